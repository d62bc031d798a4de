// Stand-in for the Brightcove Player SDK for Android (not served by the registry).
package com.brightcove.player.appcompat;

import androidx.appcompat.app.AppCompatActivity;

import com.brightcove.player.view.BaseVideoView;

/**
 * An AppCompat activity that hosts a player view. Subclasses set baseVideoView; the view is
 * paused when the activity pauses and stopped when it is destroyed.
 */
public class BrightcovePlayerActivity extends AppCompatActivity {
    protected BaseVideoView baseVideoView;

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
