// Stand-in for Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile:media): MediaTracker.
// It tracks nothing.
package com.adobe.marketing.mobile;

import java.util.Map;

/**
 * Every method is empty, whereas the SDK's tracker reports each of these calls.
 */
public class MediaTracker {

    public void trackSessionStart(Map<String, Object> mediaInfo, Map<String, String> contextData) {
    }

    public void trackEvent(Media.Event event, Map<String, Object> info, Map<String, String> data) {
    }

    public void updateCurrentPlayhead(double time) {
    }

    public void trackComplete() {
    }

    public void trackPause() {
    }

    public void trackPlay() {
    }

    public void trackSessionEnd() {
    }

    public void updateQoEObject(Map<String, Object> qoeObject) {
    }
}
