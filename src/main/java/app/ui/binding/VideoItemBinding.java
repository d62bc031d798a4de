/*
 * Binds a video list item: options and play icons, a thumbnail, a title and a background view
 * under a ConstraintLayout root. bind casts the root first and then checks five ids in order,
 * building the binding only when every one is found. rootLayout and contentLayout end up as the
 * same object.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.HtmlTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoItemBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView optionsIcon;
    public final AppCompatImageView playIcon;
    public final AppCompatImageView thumbnail;
    public final HtmlTextView titleText;
    /**
     * A plain View looked up by v_background, which bind requires just like the icons.
     */
    public final View background;

    public VideoItemBinding(ConstraintLayout rootLayout, ConstraintLayout contentLayout, AppCompatImageView optionsIcon, AppCompatImageView playIcon, AppCompatImageView thumbnail, HtmlTextView titleText, View background) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.optionsIcon = optionsIcon;
        this.playIcon = playIcon;
        this.thumbnail = thumbnail;
        this.titleText = titleText;
        this.background = background;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static VideoItemBinding bind(View rootView) {
        ConstraintLayout root = (ConstraintLayout) rootView;
        // viewId is set before each lookup, so the message names the first absent id. For example,
        // with the icons and thumbnail present but no tv_title, it names tv_title even if
        // v_background is also missing, since the later lookup never runs.
        int viewId = R.id.iv_options;
        AppCompatImageView optionsIcon = ViewBindings.findChildViewById(rootView, viewId);
        if (optionsIcon != null) {
            viewId = R.id.iv_play;
            AppCompatImageView playIcon = ViewBindings.findChildViewById(rootView, viewId);
            if (playIcon != null) {
                viewId = R.id.iv_thumbnail;
                AppCompatImageView thumbnail = ViewBindings.findChildViewById(rootView, viewId);
                if (thumbnail != null) {
                    viewId = R.id.tv_title;
                    HtmlTextView titleText = ViewBindings.findChildViewById(rootView, viewId);
                    if (titleText != null) {
                        viewId = R.id.v_background;
                        View background = ViewBindings.findChildViewById(rootView, viewId);
                        if (background != null) {
                            return new VideoItemBinding(root, root, optionsIcon, playIcon, thumbnail, titleText, background);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
