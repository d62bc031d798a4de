// Stand-in for the Brightcove Player SDK for Android (not served by the registry).
package com.brightcove.player.model;

/** How a video's source is delivered. */
public enum DeliveryType {
    MP4, HLS, DASH, FLV, WVM, UNKNOWN
}
