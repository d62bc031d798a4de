/*
 * Binds a ConstraintLayout-rooted list item for a category: a divider, a shaped image, an options
 * icon and the category name. bind looks up the four children in that order. It either builds the
 * binding or throws a NullPointerException naming the first ID it could not find.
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

public final class CategoryItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final ShapeableImageView ivImage;

    /**
     * Typed as AppCompatImageView, so if the view under R.id.iv_options is of another type, the
     * assignment in bind throws ClassCastException instead of reporting the view as absent.
     */
    @NonNull
    public final AppCompatImageView ivOptions;

    @NonNull
    public final TextView tvCategory;

    public CategoryItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
            @NonNull ShapeableImageView ivImage, @NonNull AppCompatImageView ivOptions,
            @NonNull TextView tvCategory) {
        this.rootView = rootView;
        this.divider = divider;
        this.ivImage = ivImage;
        this.ivOptions = ivOptions;
        this.tvCategory = tvCategory;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CategoryItemBinding bind(@NonNull View rootView) {
        int id;
        // Each step overwrites id before its lookup, so at a break id holds exactly the failing
        // ID. The return at the end is reached only when all four views were found.
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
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

            id = R.id.tv_category;
            TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvCategory == null) {
                break missingId;
            }

            return new CategoryItemBinding((ConstraintLayout) rootView, divider, ivImage, ivOptions,
                tvCategory);
        }
        // For example, with divider and iv_image present but iv_options absent, id is
        // R.id.iv_options and the message ends with "id/iv_options".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
