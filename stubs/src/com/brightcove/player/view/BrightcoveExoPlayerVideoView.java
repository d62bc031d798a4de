// Stand-in for the Brightcove Player SDK for Android (not served by the registry).
package com.brightcove.player.view;

import android.content.Context;
import android.util.AttributeSet;

/** The ExoPlayer-backed player view; here it is the plain {@link BaseVideoView}. */
public class BrightcoveExoPlayerVideoView extends BaseVideoView {
    public BrightcoveExoPlayerVideoView(Context context) {
        super(context);
    }

    public BrightcoveExoPlayerVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BrightcoveExoPlayerVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
