// Stand-in for the Brightcove Player SDK for Android (not served by the registry).
package com.brightcove.player.mediacontroller;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.view.BaseVideoView;

/**
 * The player controls: the layout is inflated into the video view at once, so its views can be
 * looked up there. showMediaControls and hideMediaControls show and hide it, followed by
 * didShowMediaControls and didHideMediaControls. A view with the id "play" starts and pauses.
 */
public class BrightcoveMediaController {
    private final BaseVideoView videoView;

    public BrightcoveMediaController(BaseVideoView videoView, int layoutId) {
        this.videoView = videoView;
        Context context = videoView.getContext();
        View controls = LayoutInflater.from(context).inflate(layoutId, videoView, false);
        videoView.addView(controls);
        EventEmitter emitter = videoView.getEventEmitter();
        emitter.on("showMediaControls", event -> {
            controls.setVisibility(View.VISIBLE);
            emitter.emit("didShowMediaControls");
        });
        emitter.on("hideMediaControls", event -> {
            controls.setVisibility(View.GONE);
            emitter.emit("didHideMediaControls");
        });
        int playId = context.getResources().getIdentifier("play", "id", context.getPackageName());
        View play = playId == 0 ? null : controls.findViewById(playId);
        if (play != null) {
            play.setOnClickListener(view -> {
                if (videoView.isPlaying()) {
                    videoView.pause();
                } else {
                    videoView.start();
                }
            });
        }
    }

    public EventEmitter getEventEmitter() {
        return videoView.getEventEmitter();
    }

    public int addListener(String type, EventListener listener) {
        return videoView.getEventEmitter().on(type, listener);
    }
}
