/*
 * Binds a video list item layout: a barrier, a divider, an indicator, a thumbnail and four
 * caption-related views, all under a ConstraintLayout root. bind checks all eight IDs in the fixed
 * order barrier, divider, indicator, iv_thumbnail, tv_description, tv_duration,
 * tv_image_src_caption, v_image_src_caption. The first null result breaks to a single throw that
 * names that ID. Every field is required, so a constructed holder never contains a null reference
 * obtained through bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sg.mc.android.itoday.R;

public final class VideoItemBinding8 implements ViewBinding {

    public final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Barrier. It is required here even though it is a layout helper rather
     * than visible content.
     */
    public final Barrier barrier;

    public final View divider;

    /**
     * Typed as plain View, so callers get no subtype-specific methods for it.
     */
    public final View indicator;

    public final ShapeableImageView ivThumbnail;

    public final TextView tvDescription;

    public final TextView tvDuration;

    public final TextView tvImageSrcCaption;

    /**
     * Plain View counterpart of tvImageSrcCaption. Both are required by bind.
     */
    public final View vImageSrcCaption;

    public VideoItemBinding8(ConstraintLayout rootView, Barrier barrier, View divider,
            View indicator, ShapeableImageView ivThumbnail, TextView tvDescription,
            TextView tvDuration, TextView tvImageSrcCaption, View vImageSrcCaption) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.divider = divider;
        this.indicator = indicator;
        this.ivThumbnail = ivThumbnail;
        this.tvDescription = tvDescription;
        this.tvDuration = tvDuration;
        this.tvImageSrcCaption = tvImageSrcCaption;
        this.vImageSrcCaption = vImageSrcCaption;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Requires a ConstraintLayout root, which the final cast enforces. If both tv_duration and
     * v_image_src_caption were missing, the break at tv_duration means only that name is reported.
     */
    public static VideoItemBinding8 bind(View rootView) {
        int id;
        missingId: {
            // Checked first, so a layout missing every view reports barrier.
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.indicator;
            View indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.iv_thumbnail;
            ShapeableImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (ivThumbnail == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_duration;
            TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tv_image_src_caption;
            TextView tvImageSrcCaption = ViewBindings.findChildViewById(rootView, id);
            if (tvImageSrcCaption == null) {
                break missingId;
            }

            // Last required lookup. Passing this check means all eight have been found.
            id = R.id.v_image_src_caption;
            View vImageSrcCaption = ViewBindings.findChildViewById(rootView, id);
            if (vImageSrcCaption == null) {
                break missingId;
            }

            // Reached only after every check passes, so all constructor arguments are non-null
            // here.
            return new VideoItemBinding8((ConstraintLayout) rootView, barrier, divider, indicator,
                    ivThumbnail, tvDescription, tvDuration, tvImageSrcCaption, vImageSrcCaption);
        }
        // Turns the ID held at the break into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
