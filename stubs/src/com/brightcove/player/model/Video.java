// Stand-in for the Brightcove Player SDK for Android (not served by the registry).
package com.brightcove.player.model;

/**
 * A video: its catalog id (null when not from a catalog), its source URL, how it is delivered and
 * its length (ms; -1 when not known).
 */
public class Video {
    private final String id;
    private final String url;
    private final DeliveryType deliveryType;
    private final int duration;

    private Video(String id, String url, DeliveryType deliveryType, int duration) {
        this.id = id;
        this.url = url;
        this.deliveryType = deliveryType;
        this.duration = duration;
    }

    /** A video of unknown length, played from its URL. */
    public static Video createVideo(String url, DeliveryType deliveryType) {
        return new Video(null, url, deliveryType, -1);
    }

    /** A video as the catalog describes it, with its id and its length in ms. */
    public static Video createVideo(String id, String url, DeliveryType deliveryType, int duration) {
        return new Video(id, url, deliveryType, duration);
    }

    public String getId() {
        return id;
    }

    public int getDuration() {
        return duration;
    }

    @Override
    public String toString() {
        return "Video{" + id + ", " + url + ", " + deliveryType + ", " + duration + " ms}";
    }
}
