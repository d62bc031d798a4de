/*
 * Gives typed access to the four children of an inflated article layout: the thumbnail, its source
 * caption, and two HTML text views, one of them selectable. bind resolves them by id in field
 * order and throws the NullPointerException from missingId as soon as one is absent. It then casts
 * the root and passes everything to the constructor. Nothing is looked up again after bind
 * returns, and the fields are final, so they stay fixed for the life of the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.HtmlTextView;
import com.galledex.ui.custom_view.SelectableHtmlTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds a {@link androidx.constraintlayout.widget.ConstraintLayout} root holding a
 * thumbnail, its source caption and two HTML descriptions.
 */
public final class ArticleBinding implements ViewBinding {

    @NonNull public final ConstraintLayout root;

    @NonNull public final ShapeableImageView ivThumbnail;
    @NonNull public final SelectableHtmlTextView tvDescription;
    @NonNull public final TextView tvImageSrcCaption;
    @NonNull public final HtmlTextView tvLongestDescription;

    public ArticleBinding(
            @NonNull ConstraintLayout root,
            @NonNull ShapeableImageView ivThumbnail,
            @NonNull SelectableHtmlTextView tvDescription,
            @NonNull TextView tvImageSrcCaption,
            @NonNull HtmlTextView tvLongestDescription) {
        this.root = root;
        this.ivThumbnail = ivThumbnail;
        this.tvDescription = tvDescription;
        this.tvImageSrcCaption = tvImageSrcCaption;
        this.tvLongestDescription = tvLongestDescription;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * ViewBindings.findChildViewById searches inside the root's children, not the root itself, so
     * each id must belong to a descendant; a view found with the wrong class fails its cast with
     * ClassCastException before any null check.
     */
    @NonNull
    public static ArticleBinding bind(@NonNull View rootView) {
        ShapeableImageView ivThumbnail =
                (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.iv_thumbnail);
        if (ivThumbnail == null) throw missingId(rootView, R.id.iv_thumbnail);
        SelectableHtmlTextView tvDescription =
                (SelectableHtmlTextView) ViewBindings.findChildViewById(rootView, R.id.tv_description);
        if (tvDescription == null) throw missingId(rootView, R.id.tv_description);
        TextView tvImageSrcCaption = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_image_src_caption);
        if (tvImageSrcCaption == null) throw missingId(rootView, R.id.tv_image_src_caption);
        HtmlTextView tvLongestDescription =
                (HtmlTextView) ViewBindings.findChildViewById(rootView, R.id.tv_longest_description);
        if (tvLongestDescription == null) throw missingId(rootView, R.id.tv_longest_description);

        // The root cast runs after every child check, so a missing child is reported ahead of a
        // wrong root type.
        return new ArticleBinding(
                (ConstraintLayout) rootView,
                ivThumbnail,
                tvDescription,
                tvImageSrcCaption,
                tvLongestDescription);
    }

    /**
     * The message carries the name from getResourceName in package:id/name form, such as one
     * ending in id/tv_description, so the absent view can be traced to its layout id.
     */
    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int viewId) {
        String idName = rootView.getResources().getResourceName(viewId);
        return new NullPointerException("Missing required view with ID: " + idName);
    }
}
