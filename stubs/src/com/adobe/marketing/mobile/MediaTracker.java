// Stand-in for Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile:media): MediaTracker,
// with the short member names the app calls (b = trackComplete, d = trackPause, e = trackPlay,
// f = trackSessionEnd, g = trackSessionStart, h = updateCurrentPlayhead, i = updateQoEObject).
// It tracks nothing.
package com.adobe.marketing.mobile;

import java.util.Map;

public class MediaTracker {

    public void trackSessionStart(Map<String, Object> mediaInfo, Map<String, String> contextData) {
    }

    public void trackEvent(Media.Event event, Map<String, Object> info, Map<String, String> data) {
    }

    public void updateCurrentPlayhead(double time) {
    }

    public void b() {
    }

    public void d() {
    }

    public void e() {
    }

    public void f() {
    }

    public void g(Map<String, Object> mediaInfo, Map<String, String> contextData) {
        trackSessionStart(mediaInfo, contextData);
    }

    public void h(double time) {
        updateCurrentPlayhead(time);
    }

    public void i(Map<String, Object> qoeObject) {
    }
}
