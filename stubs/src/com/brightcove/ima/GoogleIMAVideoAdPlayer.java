// Stand-in for the Brightcove Google IMA plugin for Android (not served by the registry).
package com.brightcove.ima;

import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;

/** Plays the ads of a {@link GoogleIMAComponent}; no ad is ever loaded here, so none plays. */
public class GoogleIMAVideoAdPlayer {
    GoogleIMAVideoAdPlayer() {
    }

    public boolean isPlaying() {
        return false;
    }

    public void playAd(AdMediaInfo adMediaInfo) {
    }

    public void pauseAd(AdMediaInfo adMediaInfo) {
    }

    public void release() {
    }
}
