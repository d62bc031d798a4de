/*
 * Binds an inflated article-header layout whose root is a ConstraintLayout, holding one field per
 * required child view so callers reach them without their own id lookups. The static bind method
 * looks up each child by resource id in a fixed order and builds the binding only when every
 * lookup succeeds; getRoot then hands back that same root. Any missing child ends the lookups and
 * raises a NullPointerException naming that child's resource.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.HtmlTextView;
import com.galledex.ui.custom_view.TimeInfoView;
import com.galledex.util.ArticleEmbedWebView;

/**
 * All fields are final and set once in the constructor, so a binding stays tied to the one
 * inflated view tree it was made from.
 */
public final class ArticleHeaderBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clHeaderStory;

    @NonNull
    public final ConstraintLayout clHeaderVideo;

    @NonNull
    public final AppCompatImageView icPlay;

    @NonNull
    public final ConstraintLayout ivContent;

    @NonNull
    public final ShapeableImageView ivImage;

    @NonNull
    public final AppCompatImageView ivOptions;

    @NonNull
    public final TimeInfoView timeInfoView;

    @NonNull
    public final HtmlTextView tvBrief;

    @NonNull
    public final TextView tvImageSrcCaption;

    @NonNull
    public final TextView tvIndicator;

    @NonNull
    public final HtmlTextView tvTitle;

    @NonNull
    public final ArticleEmbedWebView wvContent;

    /**
     * Stores the views as given, with no checks; bind is the path that ensures each one is
     * non-null and was found under the same root.
     */
    public ArticleHeaderBinding2(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clHeaderStory, @NonNull ConstraintLayout clHeaderVideo,
            @NonNull AppCompatImageView icPlay, @NonNull ConstraintLayout ivContent,
            @NonNull ShapeableImageView ivImage, @NonNull AppCompatImageView ivOptions,
            @NonNull TimeInfoView timeInfoView, @NonNull HtmlTextView tvBrief,
            @NonNull TextView tvImageSrcCaption, @NonNull TextView tvIndicator,
            @NonNull HtmlTextView tvTitle, @NonNull ArticleEmbedWebView wvContent) {
        this.rootView = rootView;
        this.clHeaderStory = clHeaderStory;
        this.clHeaderVideo = clHeaderVideo;
        this.icPlay = icPlay;
        this.ivContent = ivContent;
        this.ivImage = ivImage;
        this.ivOptions = ivOptions;
        this.timeInfoView = timeInfoView;
        this.tvBrief = tvBrief;
        this.tvImageSrcCaption = tvImageSrcCaption;
        this.tvIndicator = tvIndicator;
        this.tvTitle = tvTitle;
        this.wvContent = wvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ArticleHeaderBinding2 bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the error.
        int id;
        // The labeled block lets every failed lookup jump straight to the error code below with id
        // still holding the failing resource; reaching the return inside the block means all
        // lookups passed.
        missingId: {
            // The lookup order sets which id is reported when several children are absent; for
            // example, if both cl_header_story and tv_title are missing, only cl_header_story is
            // named.
            id = R.id.cl_header_story;
            ConstraintLayout clHeaderStory = ViewBindings.findChildViewById(rootView, id);
            if (clHeaderStory == null) {
                break missingId;
            }

            id = R.id.cl_header_video;
            ConstraintLayout clHeaderVideo = ViewBindings.findChildViewById(rootView, id);
            if (clHeaderVideo == null) {
                break missingId;
            }

            id = R.id.ic_play;
            AppCompatImageView icPlay = ViewBindings.findChildViewById(rootView, id);
            if (icPlay == null) {
                break missingId;
            }

            // ivContent is not looked up by id: it is the root itself cast to ConstraintLayout, so
            // it is the same object as rootView and never triggers the missing-view error. A root
            // of another type fails here with ClassCastException before the remaining lookups run.
            ConstraintLayout ivContent = (ConstraintLayout) rootView;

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

            id = R.id.tv_brief;
            HtmlTextView tvBrief = ViewBindings.findChildViewById(rootView, id);
            if (tvBrief == null) {
                break missingId;
            }

            id = R.id.tv_image_src_caption;
            TextView tvImageSrcCaption = ViewBindings.findChildViewById(rootView, id);
            if (tvImageSrcCaption == null) {
                break missingId;
            }

            id = R.id.tv_indicator;
            TextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
            if (tvIndicator == null) {
                break missingId;
            }

            id = R.id.tv_title;
            HtmlTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.wv_content;
            ArticleEmbedWebView wvContent = ViewBindings.findChildViewById(rootView, id);
            if (wvContent == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameters; several share a type (three
            // ConstraintLayouts, two HtmlTextViews, two TextViews), so a swap would still compile
            // but put views in the wrong fields.
            return new ArticleHeaderBinding2((ConstraintLayout) rootView, clHeaderStory,
                    clHeaderVideo, icPlay, ivContent, ivImage, ivOptions, timeInfoView, tvBrief,
                    tvImageSrcCaption, tvIndicator, tvTitle, wvContent);
        }
        // getResourceName turns the integer id into its full resource name, so the message shows
        // the layout's id rather than a number; it needs the root's Resources, which is why
        // rootView is consulted here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
