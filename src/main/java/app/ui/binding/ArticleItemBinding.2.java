package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.HtmlTextView;
import com.galledex.ui.custom_view.TimeInfoView;

/**
 * Views of one article item layout. The two Guidelines must exist under the root even though they
 * only position other views.
 */
public final class ArticleItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final Guideline guidelineEnd;

    public final Guideline guidelineStart;

    public final AppCompatImageView icPlay;

    public final ShapeableImageView ivImage;

    public final AppCompatImageView ivOptions;

    public final TimeInfoView timeInfoView;

    public final TextView tvCategory;

    public final HtmlTextView tvDescription;

    public final HtmlTextView tvTitle;

    /**
     * Several parameters share a type: guidelineEnd and guidelineStart, icPlay and ivOptions, and
     * tvDescription and tvTitle. The end guideline comes before the start one. Swapping any pair
     * compiles without warning.
     */
    public ArticleItemBinding(ConstraintLayout rootView,
            Guideline guidelineEnd, Guideline guidelineStart,
            AppCompatImageView icPlay, ShapeableImageView ivImage,
            AppCompatImageView ivOptions, TimeInfoView timeInfoView,
            TextView tvCategory, HtmlTextView tvDescription,
            HtmlTextView tvTitle) {
        this.rootView = rootView;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.icPlay = icPlay;
        this.ivImage = ivImage;
        this.ivOptions = ivOptions;
        this.timeInfoView = timeInfoView;
        this.tvCategory = tvCategory;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Nine required children are checked in the order below. Only the first missing one is
     * reported and later ones are not looked up, so fixing one id can reveal the next.
     */
    public static ArticleItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.guideline_end;
            Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = R.id.guideline_start;
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = R.id.ic_play;
            AppCompatImageView icPlay = ViewBindings.findChildViewById(rootView, id);
            if (icPlay == null) {
                break missingId;
            }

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

            id = R.id.time_info_view;
            TimeInfoView timeInfoView = ViewBindings.findChildViewById(rootView, id);
            if (timeInfoView == null) {
                break missingId;
            }

            id = R.id.tv_category;
            TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvCategory == null) {
                break missingId;
            }

            id = R.id.tv_description;
            HtmlTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_title;
            HtmlTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ArticleItemBinding((ConstraintLayout) rootView, guidelineEnd, guidelineStart,
                    icPlay, ivImage, ivOptions, timeInfoView, tvCategory, tvDescription, tvTitle);
        }
        // getResourceName needs a real resource id. The message reads like "Missing required view
        // with ID: ...:id/tv_category".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
