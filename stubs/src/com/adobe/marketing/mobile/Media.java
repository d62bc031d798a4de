// Stand-in for Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile:media): Media.
package com.adobe.marketing.mobile;

import java.util.HashMap;

public final class Media {

    private Media() {
    }

    /**
     * Empty here, whereas the Adobe SDK registers the Media extension with MobileCore.
     */
    public static void registerExtension() {
    }

    /**
     * The tracker returned sends nothing, unlike the SDK's tracker, which reports media sessions.
     */
    public static MediaTracker createTracker() {
        return new MediaTracker();
    }

    public static HashMap<String, Object> createMediaObject(String name, String mediaId, double length,
            String streamType, MediaType mediaType) {
        HashMap<String, Object> media = new HashMap<>();
        media.put("media.name", name);
        media.put("media.id", mediaId);
        media.put("media.length", length);
        media.put("media.streamtype", streamType);
        media.put("media.type", mediaType == MediaType.Audio ? "audio" : "video");
        return media;
    }

    public static HashMap<String, Object> createQoEObject(long bitrate, double startupTime, double fps, long droppedFrames) {
        HashMap<String, Object> qoe = new HashMap<>();
        qoe.put("qoe.bitrate", bitrate);
        qoe.put("qoe.startuptime", startupTime);
        qoe.put("qoe.fps", fps);
        qoe.put("qoe.droppedframes", droppedFrames);
        return qoe;
    }

    public enum MediaType {
        Audio,
        Video
    }

    public enum Event {
        SeekStart,
        SeekComplete
    }
}
