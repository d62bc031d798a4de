package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.HtmlTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds an article row. categoryText is the only field that may be null after bind, so callers
 * must check it before use.
 */
public final class ArticleItemBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final AppCompatImageView playIcon;
    public final ShapeableImageView contentImage;
    public final AppCompatImageView optionsIcon;
    public final TextView timeInfoText;
    public final TextView categoryText;
    public final HtmlTextView titleText;

    public ArticleItemBinding(ConstraintLayout rootLayout, AppCompatImageView playIcon, ShapeableImageView contentImage, AppCompatImageView optionsIcon, TextView timeInfoText, TextView categoryText, HtmlTextView titleText) {
        this.rootLayout = rootLayout;
        this.playIcon = playIcon;
        this.contentImage = contentImage;
        this.optionsIcon = optionsIcon;
        this.timeInfoText = timeInfoText;
        this.categoryText = categoryText;
        this.titleText = titleText;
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
        int viewId = R.id.ic_play;
        AppCompatImageView playIcon = ViewBindings.findChildViewById(rootView, viewId);
        if (playIcon != null) {
            viewId = R.id.iv_content;
            ShapeableImageView contentImage = ViewBindings.findChildViewById(rootView, viewId);
            if (contentImage != null) {
                viewId = R.id.iv_options;
                AppCompatImageView optionsIcon = ViewBindings.findChildViewById(rootView, viewId);
                if (optionsIcon != null) {
                    viewId = R.id.time_info_view;
                    TextView timeInfoText = ViewBindings.findChildViewById(rootView, viewId);
                    if (timeInfoText != null) {
                        // The category view is optional, so it may be null
                        TextView categoryText = ViewBindings.findChildViewById(rootView, R.id.tv_category);
                        // The optional tv_category lookup leaves viewId alone, so it is set again
                        // here. A missing title therefore reports tv_title.
                        viewId = R.id.tv_title;
                        HtmlTextView titleText = ViewBindings.findChildViewById(rootView, viewId);
                        if (titleText != null) {
                            return new ArticleItemBinding((ConstraintLayout) rootView, playIcon, contentImage, optionsIcon, timeInfoText, categoryText, titleText);
                        }
                    }
                }
            }
        }
        // viewId names the failed required lookup. It never names tv_category.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
