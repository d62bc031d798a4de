package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.HtmlTextView;
import com.galledex.ui.custom_view.TimeInfoView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds an article row. One class serves the three layouts that bind it: item_listen_direction (iv_content, and
 * time_info_view as a plain TextView), the watch featured item (guidelines, iv_image,
 * tv_description, time_info_view as a TimeInfoView) and item_subscription_normal (iv_image,
 * tv_indicator, v_divider, rv_following). iv_options, time_info_view and tv_title are in every
 * layout and required; a view that only some layouts have is null in the others. ivOptions and
 * optionsIcon are the same view, and so are timeInfoView and timeInfoText when its type allows.
 */
public final class ArticleItemBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final Guideline guidelineEnd;
    public final Guideline guidelineStart;
    public final AppCompatImageView icPlay;
    public final ShapeableImageView ivImage;
    public final ShapeableImageView ivContent;
    public final AppCompatImageView ivOptions;
    public final AppCompatImageView optionsIcon;
    public final TimeInfoView timeInfoView;
    public final TextView timeInfoText;
    public final TextView tvCategory;
    public final HtmlTextView tvDescription;
    public final TextView tvIndicator;
    public final HtmlTextView tvTitle;
    public final View vDivider;
    public final RecyclerView rvFollowing;

    public ArticleItemBinding(ConstraintLayout rootLayout, Guideline guidelineEnd, Guideline guidelineStart,
            AppCompatImageView icPlay, ShapeableImageView ivImage, ShapeableImageView ivContent,
            AppCompatImageView ivOptions, View timeInfo, TextView tvCategory, HtmlTextView tvDescription,
            TextView tvIndicator, HtmlTextView tvTitle, View vDivider, RecyclerView rvFollowing) {
        this.rootLayout = rootLayout;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.icPlay = icPlay;
        this.ivImage = ivImage;
        this.ivContent = ivContent;
        this.ivOptions = ivOptions;
        this.optionsIcon = ivOptions;
        this.timeInfoView = timeInfo instanceof TimeInfoView ? (TimeInfoView) timeInfo : null;
        this.timeInfoText = timeInfo instanceof TextView ? (TextView) timeInfo : null;
        this.tvCategory = tvCategory;
        this.tvDescription = tvDescription;
        this.tvIndicator = tvIndicator;
        this.tvTitle = tvTitle;
        this.vDivider = vDivider;
        this.rvFollowing = rvFollowing;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Required views are checked in order, and the first missing one raises. The root is cast only
     * after all of them are found.
     */
    public static ArticleItemBinding bind(View rootView) {
        int viewId = R.id.iv_options;
        AppCompatImageView optionsIcon = ViewBindings.findChildViewById(rootView, viewId);
        if (optionsIcon != null) {
            viewId = R.id.time_info_view;
            View timeInfo = ViewBindings.findChildViewById(rootView, viewId);
            if (timeInfo != null) {
                viewId = R.id.tv_title;
                HtmlTextView titleText = ViewBindings.findChildViewById(rootView, viewId);
                if (titleText != null) {
                    // The views below are in some of the layouts only, so each may be null
                    return new ArticleItemBinding((ConstraintLayout) rootView,
                            ViewBindings.findChildViewById(rootView, R.id.guideline_end),
                            ViewBindings.findChildViewById(rootView, R.id.guideline_start),
                            ViewBindings.findChildViewById(rootView, R.id.ic_play),
                            ViewBindings.findChildViewById(rootView, R.id.iv_image),
                            ViewBindings.findChildViewById(rootView, R.id.iv_content),
                            optionsIcon, timeInfo,
                            ViewBindings.findChildViewById(rootView, R.id.tv_category),
                            ViewBindings.findChildViewById(rootView, R.id.tv_description),
                            ViewBindings.findChildViewById(rootView, R.id.tv_indicator),
                            titleText,
                            ViewBindings.findChildViewById(rootView, R.id.v_divider),
                            ViewBindings.findChildViewById(rootView, R.id.rv_following));
                }
            }
        }
        // viewId names the failed required lookup. It never names tv_category.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
