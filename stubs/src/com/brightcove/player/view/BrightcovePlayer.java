// Stand-in for the Brightcove Player SDK for Android (not served by the registry).
package com.brightcove.player.view;

import android.app.Activity;
import android.os.Bundle;

/**
 * An activity that hosts a player view. Subclasses set brightcoveVideoView (or baseVideoView);
 * the view is paused when the activity pauses and stopped when it is destroyed.
 */
public class BrightcovePlayer extends Activity {
    protected BaseVideoView brightcoveVideoView;
    protected BaseVideoView baseVideoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (baseVideoView == null) {
            baseVideoView = brightcoveVideoView;
        }
        if (brightcoveVideoView == null) {
            brightcoveVideoView = baseVideoView;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (baseVideoView != null && baseVideoView.isPlaying()) {
            baseVideoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        if (baseVideoView != null) {
            baseVideoView.stopPlayback();
        }
        super.onDestroy();
    }
}
