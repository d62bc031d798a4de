/*
 * Binds a video playback layout whose root is itself a BrightcoveExoPlayerVideoView, exposed as
 * both rootView and videoView, plus two child image views. inflate builds the layout from
 * R.layout.activity_play_video and passes the result to bind. bind checks bt_play_ad and then
 * iv_close, and throws a NullPointerException naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brightcove.player.view.BrightcoveExoPlayerVideoView;
import com.sg.mc.android.itoday.R;

public final class PlayVideoBinding implements ViewBinding {
    public final BrightcoveExoPlayerVideoView rootView;

    public final AppCompatImageView ivClose;

    public final ImageView playAdButton;

    public final BrightcoveExoPlayerVideoView videoView;

    /**
     * The parameters come in a different order from the field declarations: videoView is second,
     * playAdButton third and ivClose last.
     */
    public PlayVideoBinding(BrightcoveExoPlayerVideoView rootView,
            BrightcoveExoPlayerVideoView videoView, ImageView playAdButton,
            AppCompatImageView ivClose) {
        this.rootView = rootView;
        this.videoView = videoView;
        this.playAdButton = playAdButton;
        this.ivClose = ivClose;
    }

    @Override
    public BrightcoveExoPlayerVideoView getRoot() {
        return rootView;
    }

    public static PlayVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always passes false, so the inflater uses parent only for layout parameters. When
     * requested, the view is attached afterwards by hand, which needs a non-null parent.
     */
    public static PlayVideoBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_play_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PlayVideoBinding bind(View rootView) {
        int id;
        missingId: {
            // The root is cast before any lookup. A root of the wrong type fails with
            // ClassCastException instead of the missing-view message.
            BrightcoveExoPlayerVideoView videoView = (BrightcoveExoPlayerVideoView) rootView;
            id = R.id.bt_play_ad;
            ImageView playAdButton = ViewBindings.findChildViewById(rootView, id);
            if (playAdButton == null) {
                break missingId;
            }

            id = R.id.iv_close;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            return new PlayVideoBinding((BrightcoveExoPlayerVideoView) rootView, videoView,
                    playAdButton, ivClose);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
