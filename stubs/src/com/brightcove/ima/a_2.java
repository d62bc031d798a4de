// Stand-in for the Brightcove Google IMA plugin for Android (not served by the registry).
package com.brightcove.ima;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.view.BaseVideoView;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;

/**
 * {@link GoogleIMAComponent} under the short name that three callers use (with b_2 for its
 * builder). Remove it once they name GoogleIMAComponent.
 */
public class a_2 extends GoogleIMAComponent {
    a_2(BaseVideoView videoView, EventEmitter eventEmitter) {
        super(videoView, eventEmitter);
    }

    public static class b_2 extends GoogleIMAComponent.Builder {
        public b_2(BaseVideoView videoView, EventEmitter eventEmitter) {
            super(videoView, eventEmitter);
        }

        @Override
        public b_2 i(boolean useAdRules) {
            super.i(useAdRules);
            return this;
        }

        @Override
        public b_2 h(ImaSdkSettings imaSdkSettings) {
            super.h(imaSdkSettings);
            return this;
        }

        @Override
        public a_2 g() {
            return new a_2(videoView, eventEmitter);
        }
    }
}
