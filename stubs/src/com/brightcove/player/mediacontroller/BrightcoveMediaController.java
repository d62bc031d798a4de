// Stand-in for the Brightcove Player SDK for Android (not served by the registry).
package com.brightcove.player.mediacontroller;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.view.BaseVideoView;

import java.util.Locale;

/**
 * The player controls: the layout is inflated into the video view at once, so its views can be
 * looked up there. showMediaControls and hideMediaControls show and hide it, followed by
 * didShowMediaControls and didHideMediaControls. A view with the id "play" starts and pauses, and
 * a button there reads the string brightcove_controls_pause while the video plays and
 * brightcove_controls_play when it does not; a text with the id "position" shows the playhead and
 * the length when known ("0:04 / 1:20"), as the view plays, pauses, stops, seeks and reports progress.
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
        int positionId = context.getResources().getIdentifier("position", "id", context.getPackageName());
        TextView position = positionId == 0 ? null : controls.findViewById(positionId);
        EventListener showState = event -> {
            if (play instanceof Button) {
                String label = videoView.isPlaying() ? "brightcove_controls_pause" : "brightcove_controls_play";
                int labelId = context.getResources().getIdentifier(label, "string", context.getPackageName());
                if (labelId != 0) {
                    ((Button) play).setText(labelId);
                }
            }
            if (position != null) {
                int length = videoView.getDuration();
                position.setText(time(videoView.getCurrentPosition()) + (length < 0 ? "" : " / " + time(length)));
            }
        };
        for (String type : new String[] {"didSetVideo", "didPlay", "didPause", "didStop", "completed", "didSeekTo", "progress"}) {
            emitter.on(type, showState);
        }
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

    private static String time(int ms) {
        return String.format(Locale.ROOT, "%d:%02d", ms / 60000, ms / 1000 % 60);
    }

    public EventEmitter getEventEmitter() {
        return videoView.getEventEmitter();
    }

    public int addListener(String type, EventListener listener) {
        return videoView.getEventEmitter().on(type, listener);
    }
}
