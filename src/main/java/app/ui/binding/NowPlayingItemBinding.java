/*
 * Binds a now-playing list item rooted in a ConstraintLayout, giving typed access to its divider,
 * group, icons, images and four text views. bind resolves the ten children by id in a fixed order
 * and constructs the binding only when every one is found; the first missing id ends the search
 * and is reported by name in a NullPointerException. getRoot returns the same root the lookups ran
 * under.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sg.mc.android.itoday.R;

public final class NowPlayingItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    /**
     * A ConstraintLayout Group; it is bound like the visible views and must be present for bind to
     * succeed.
     */
    @NonNull
    public final Group gNowPlaying;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final ShapeableImageView ivImage;

    @NonNull
    public final AppCompatImageView ivOptions;

    @NonNull
    public final ShapeableImageView ivVideoPlaying;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNowPlaying;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWatchDuration;

    /**
     * Takes views that were already found; it does no lookups or checks, so code building it
     * directly must supply non-null views itself.
     */
    public NowPlayingItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
            @NonNull Group gNowPlaying, @NonNull AppCompatImageView ivIcon,
            @NonNull ShapeableImageView ivImage, @NonNull AppCompatImageView ivOptions,
            @NonNull ShapeableImageView ivVideoPlaying, @NonNull TextView tvName,
            @NonNull TextView tvNowPlaying, @NonNull TextView tvTitle,
            @NonNull TextView tvWatchDuration) {
        this.rootView = rootView;
        this.divider = divider;
        this.gNowPlaying = gNowPlaying;
        this.ivIcon = ivIcon;
        this.ivImage = ivImage;
        this.ivOptions = ivOptions;
        this.ivVideoPlaying = ivVideoPlaying;
        this.tvName = tvName;
        this.tvNowPlaying = tvNowPlaying;
        this.tvTitle = tvTitle;
        this.tvWatchDuration = tvWatchDuration;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NowPlayingItemBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the error.
        int id;
        // Lookups run from divider to tv_watch_duration; if, say, iv_image and tv_name are both
        // absent, the checks stop at iv_image and the message names only that id.
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.g_now_playing;
            Group gNowPlaying = ViewBindings.findChildViewById(rootView, id);
            if (gNowPlaying == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // ivImage and ivVideoPlaying share the ShapeableImageView type, as do ivIcon and
            // ivOptions with AppCompatImageView, so only the id decides which field each view
            // lands in.
            id = R.id.iv_image;
            ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_options;
            AppCompatImageView ivOptions = ViewBindings.findChildViewById(rootView, id);
            if (ivOptions == null) {
                break missingId;
            }

            id = R.id.iv_video_playing;
            ShapeableImageView ivVideoPlaying = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoPlaying == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_now_playing;
            TextView tvNowPlaying = ViewBindings.findChildViewById(rootView, id);
            if (tvNowPlaying == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_watch_duration;
            TextView tvWatchDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvWatchDuration == null) {
                break missingId;
            }

            // Four TextView arguments sit next to each other here; their order must follow the
            // constructor's parameters, since a swap compiles and silently mixes up the fields.
            return new NowPlayingItemBinding((ConstraintLayout) rootView, divider, gNowPlaying,
                    ivIcon, ivImage, ivOptions, ivVideoPlaying, tvName, tvNowPlaying, tvTitle,
                    tvWatchDuration);
        }
        // Reached only through a break, with id naming the failed lookup; the root's Resources
        // convert it to a resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
