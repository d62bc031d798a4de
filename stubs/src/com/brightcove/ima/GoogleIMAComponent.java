// Stand-in for the Brightcove Google IMA plugin for Android (not served by the registry).
package com.brightcove.ima;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.view.BaseVideoView;
import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;

import java.util.HashMap;
import java.util.Map;

/**
 * Ads for a player. When a video is set it emits adsRequestForVideo; once the app responds with
 * its "adsRequests", it emits didFailToPlayAd, as the real plugin does when no ad can be fetched:
 * this build reaches no ad server. No ad is loaded, so the ad display container is null.
 */
public class GoogleIMAComponent {
    private final GoogleIMAVideoAdPlayer videoAdPlayer = new GoogleIMAVideoAdPlayer();

    GoogleIMAComponent(BaseVideoView videoView, EventEmitter eventEmitter) {
        eventEmitter.on("didSetVideo", event -> eventEmitter.request("adsRequestForVideo", event.properties,
                response -> {
                    Map<String, Object> properties = new HashMap<>();
                    properties.put("adsRequests", response.properties.get("adsRequests"));
                    properties.put("error", "no ad server is reachable from this build");
                    eventEmitter.emit("didFailToPlayAd", properties);
                }));
    }

    /** The ad display container of the loaded ads; null, as no ad is loaded. */
    public AdDisplayContainer getAdDisplayContainer() {
        return null;
    }

    /** The ad player. */
    public GoogleIMAVideoAdPlayer getVideoAdPlayer() {
        return videoAdPlayer;
    }

    public static class Builder {
        private final BaseVideoView videoView;
        private final EventEmitter eventEmitter;

        public Builder(BaseVideoView videoView, EventEmitter eventEmitter) {
            this.videoView = videoView;
            this.eventEmitter = eventEmitter;
        }

        /** Whether the ad response holds ad rules; no ad response comes here. */
        public Builder setUseAdRules(boolean useAdRules) {
            return this;
        }

        public Builder setImaSdkSettings(ImaSdkSettings imaSdkSettings) {
            return this;
        }

        public GoogleIMAComponent build() {
            return new GoogleIMAComponent(videoView, eventEmitter);
        }
    }
}
