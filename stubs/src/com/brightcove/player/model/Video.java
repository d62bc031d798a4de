// Stand-in for the Brightcove Player SDK for Android (not served by the registry).
package com.brightcove.player.model;

/** A video: its source URL, how it is delivered and its length (ms; -1 when not known). */
public class Video {
    private final String url;
    private final DeliveryType deliveryType;
    private final int duration;

    private Video(String url, DeliveryType deliveryType, int duration) {
        this.url = url;
        this.deliveryType = deliveryType;
        this.duration = duration;
    }

    /** A video of unknown length, played from its URL. */
    public static Video createVideo(String url, DeliveryType deliveryType) {
        return new Video(url, deliveryType, -1);
    }

    /** A video as the catalog describes it, with its length in ms. */
    public static Video createVideo(String url, DeliveryType deliveryType, int duration) {
        return new Video(url, deliveryType, duration);
    }

    public int getDuration() {
        return duration;
    }

    @Override
    public String toString() {
        return "Video{" + url + ", " + deliveryType + ", " + duration + " ms}";
    }
}
