// Stand-in for the Brightcove Player SDK for Android (not served by the registry).
package com.brightcove.player.model;

/** A video: its source URL and how it is delivered. */
public class Video {
    private final String url;
    private final DeliveryType deliveryType;

    private Video(String url, DeliveryType deliveryType) {
        this.url = url;
        this.deliveryType = deliveryType;
    }

    public static Video createVideo(String url, DeliveryType deliveryType) {
        return new Video(url, deliveryType);
    }

    @Override
    public String toString() {
        return "Video{" + url + ", " + deliveryType + "}";
    }
}
