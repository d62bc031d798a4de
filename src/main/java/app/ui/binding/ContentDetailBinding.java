/*
 * Collects the ten children of an inflated content detail layout into final typed fields: two
 * guidelines, the image and its container, an options icon, a content RecyclerView, a time info
 * view, and the category, description and title texts. bind resolves them one by one under the
 * root and throws the exception built by missingId for the first absent id. A layout lacking
 * several ids therefore reports only the earliest in this order. Once all are found, bind casts
 * the root and hands everything to the constructor in declaration order; the binding keeps these
 * references and never looks them up again.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.TimeInfoView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds a {@link ConstraintLayout} root holding an image with its options, a content
 * list, time info and the category, title and description texts.
 */
public final class ContentDetailBinding implements ViewBinding {

    @NonNull public final ConstraintLayout root;

    @NonNull public final Guideline guidelineEnd;
    @NonNull public final Guideline guidelineStart;
    @NonNull public final ShapeableImageView ivImage;
    /**
     * Unlike root, this ConstraintLayout is looked up by its own id, so it is a separate view
     * nested under the root.
     */
    @NonNull public final ConstraintLayout ivImageContainer;
    @NonNull public final AppCompatImageView ivOptions;
    @NonNull public final RecyclerView rvContent;
    @NonNull public final TimeInfoView timeInfoView;
    @NonNull public final TextView tvCategory;
    @NonNull public final TextView tvDescription;
    @NonNull public final TextView tvTitle;

    public ContentDetailBinding(
            @NonNull ConstraintLayout root,
            @NonNull Guideline guidelineEnd,
            @NonNull Guideline guidelineStart,
            @NonNull ShapeableImageView ivImage,
            @NonNull ConstraintLayout ivImageContainer,
            @NonNull AppCompatImageView ivOptions,
            @NonNull RecyclerView rvContent,
            @NonNull TimeInfoView timeInfoView,
            @NonNull TextView tvCategory,
            @NonNull TextView tvDescription,
            @NonNull TextView tvTitle) {
        this.root = root;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.ivImage = ivImage;
        this.ivImageContainer = ivImageContainer;
        this.ivOptions = ivOptions;
        this.rvContent = rvContent;
        this.timeInfoView = timeInfoView;
        this.tvCategory = tvCategory;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The order of the lookups below sets which id appears in the error: with both iv_options and
     * tv_title absent, the message names iv_options, since it is checked first.
     */
    @NonNull
    public static ContentDetailBinding bind(@NonNull View rootView) {
        // Guidelines are views too, so they are looked up and null-checked like the visible
        // children; a view of another class under this id fails the cast with ClassCastException.
        Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline_end);
        if (guidelineEnd == null) throw missingId(rootView, R.id.guideline_end);
        Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline_start);
        if (guidelineStart == null) throw missingId(rootView, R.id.guideline_start);
        ShapeableImageView ivImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.iv_image);
        if (ivImage == null) throw missingId(rootView, R.id.iv_image);
        ConstraintLayout ivImageContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.iv_image_container);
        if (ivImageContainer == null) throw missingId(rootView, R.id.iv_image_container);
        AppCompatImageView ivOptions = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_options);
        if (ivOptions == null) throw missingId(rootView, R.id.iv_options);
        RecyclerView rvContent = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_content);
        if (rvContent == null) throw missingId(rootView, R.id.rv_content);
        TimeInfoView timeInfoView = (TimeInfoView) ViewBindings.findChildViewById(rootView, R.id.time_info_view);
        if (timeInfoView == null) throw missingId(rootView, R.id.time_info_view);
        TextView tvCategory = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_category);
        if (tvCategory == null) throw missingId(rootView, R.id.tv_category);
        TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_description);
        if (tvDescription == null) throw missingId(rootView, R.id.tv_description);
        TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
        if (tvTitle == null) throw missingId(rootView, R.id.tv_title);

        // The constructor takes its arguments by position, and guidelineEnd precedes
        // guidelineStart here as in the field list; several parameters share a type, so swapping
        // two of them would compile and bind the wrong views.
        return new ContentDetailBinding(
                (ConstraintLayout) rootView,
                guidelineEnd,
                guidelineStart,
                ivImage,
                ivImageContainer,
                ivOptions,
                rvContent,
                timeInfoView,
                tvCategory,
                tvDescription,
                tvTitle);
    }

    /**
     * Gives the full resource name of the id for the message; getResourceName throws
     * Resources.NotFoundException if the root's resources do not know the id.
     */
    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int viewId) {
        String idName = rootView.getResources().getResourceName(viewId);
        return new NullPointerException("Missing required view with ID: " + idName);
    }
}
