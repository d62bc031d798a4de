/*
 * Holds typed references to the views of one article card layout and builds them from an already
 * inflated root. The static bind looks up seven required children by id in a fixed order, then
 * wraps the root and those children in a new instance. getRoot hands the root back to callers that
 * only know the ViewBinding interface. No view is created here: the caller must inflate the layout
 * first and pass its root, which must be a ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.imageview.ShapeableImageView;
import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.HtmlTextView;
import com.galledex.ui.custom_view.TimeInfoView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ArticleCardBinding implements ViewBinding {

    /**
     * The same object passed to bind as rootView, cast to ConstraintLayout; getRoot returns it.
     */
    public final ConstraintLayout rootLayout;
    /**
     * Both guidelines are required, so bind fails if either id is absent, even though a Guideline
     * draws nothing.
     */
    public final Guideline endGuideline;
    public final Guideline startGuideline;
    public final AppCompatImageView playIcon;
    public final ShapeableImageView imageView;
    public final AppCompatImageView optionsIcon;
    public final TimeInfoView timeInfo;
    public final HtmlTextView titleText;

    public ArticleCardBinding(ConstraintLayout rootLayout, Guideline endGuideline, Guideline startGuideline, AppCompatImageView playIcon, ShapeableImageView imageView, AppCompatImageView optionsIcon, TimeInfoView timeInfo, HtmlTextView titleText) {
        this.rootLayout = rootLayout;
        this.endGuideline = endGuideline;
        this.startGuideline = startGuideline;
        this.playIcon = playIcon;
        this.imageView = imageView;
        this.optionsIcon = optionsIcon;
        this.timeInfo = timeInfo;
        this.titleText = titleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static ArticleCardBinding bind(View rootView) {
        // viewId always holds the id of the lookup just tried, so when a check fails the exception
        // below names that id. For example, if ic_play is absent, the checks stop with viewId
        // equal to R.id.ic_play.
        int viewId = R.id.guideline_end;
        Guideline endGuideline = ViewBindings.findChildViewById(rootView, viewId);
        if (endGuideline != null) {
            viewId = R.id.guideline_start;
            Guideline startGuideline = ViewBindings.findChildViewById(rootView, viewId);
            if (startGuideline != null) {
                viewId = R.id.ic_play;
                AppCompatImageView playIcon = ViewBindings.findChildViewById(rootView, viewId);
                if (playIcon != null) {
                    viewId = R.id.iv_image;
                    ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, viewId);
                    if (imageView != null) {
                        viewId = R.id.iv_options;
                        AppCompatImageView optionsIcon = ViewBindings.findChildViewById(rootView, viewId);
                        if (optionsIcon != null) {
                            viewId = R.id.time_info_view;
                            TimeInfoView timeInfo = ViewBindings.findChildViewById(rootView, viewId);
                            if (timeInfo != null) {
                                viewId = R.id.tv_title;
                                HtmlTextView titleText = ViewBindings.findChildViewById(rootView, viewId);
                                if (titleText != null) {
                                    // The cast throws ClassCastException when the root is not a
                                    // ConstraintLayout, and it runs only after all seven children
                                    // were found.
                                    return new ArticleCardBinding((ConstraintLayout) rootView, endGuideline, startGuideline, playIcon, imageView, optionsIcon, timeInfo, titleText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. getResourceName turns the numeric id into its
        // "package:id/name" form, so the message ends in "id/tv_title" when only the title is
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
