/*
 * Binds a description item laid out in a ConstraintLayout, with a barrier, divider, indicator,
 * thumbnail and selectable HTML text as fields. bind finds each by id under the given root and
 * builds the binding only when all five exist, otherwise throwing a NullPointerException that
 * names the first missing resource.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.SelectableHtmlTextView;

public final class ItemDescriptionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final View divider;

    @NonNull
    public final View indicator;

    @NonNull
    public final ShapeableImageView ivThumbnail;

    @NonNull
    public final SelectableHtmlTextView tvDescription;

    public ItemDescriptionBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
            @NonNull View divider, @NonNull View indicator, @NonNull ShapeableImageView ivThumbnail,
            @NonNull SelectableHtmlTextView tvDescription) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.divider = divider;
        this.indicator = indicator;
        this.ivThumbnail = ivThumbnail;
        this.tvDescription = tvDescription;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDescriptionBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the error.
        int id;
        missingId: {
            id = R.id.barrier;
            // Barrier is a ConstraintLayout helper, yet it is looked up and required like any
            // other child, so a layout without R.id.barrier fails to bind.
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.divider;
            // divider and indicator are typed as plain View, so any view class carrying these ids
            // satisfies the lookup.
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
            SelectableHtmlTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after every child was found; a root
            // of another type then throws ClassCastException.
            return new ItemDescriptionBinding((ConstraintLayout) rootView, barrier, divider,
                    indicator, ivThumbnail, tvDescription);
        }
        // id still holds the resource of the lookup that broke out of the block, and
        // getResourceName turns it into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
