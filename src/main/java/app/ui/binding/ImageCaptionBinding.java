/*
 * Binds an image-with-caption layout: a close button, an image view and a description text, all
 * under a ConstraintLayout root. bind checks the three lookups in order. It throws an error naming
 * the first absent ID, and returns the holder only when all three exist.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sg.mc.android.itoday.R;

public final class ImageCaptionBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    /**
     * Typed as Button even though the name suggests an image. The lookup casts to Button, so the
     * layout must supply a Button here.
     */
    public final Button imgClose;

    public final ShapeableImageView ivImage;

    public final AppCompatTextView tvDescription;

    public ImageCaptionBinding(ConstraintLayout rootView, Button imgClose,
            ShapeableImageView ivImage, AppCompatTextView tvDescription) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.ivImage = ivImage;
        this.tvDescription = tvDescription;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Order is img_close, iv_image, tv_description. With the image and description both missing,
     * the break fires at iv_image and only that name is reported.
     */
    public static ImageCaptionBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.img_close;
            Button imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_description;
            AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            // Reached only after all three non-null checks pass. The root cast still fails for a
            // non-ConstraintLayout root.
            return new ImageCaptionBinding((ConstraintLayout) rootView, imgClose, ivImage,
                    tvDescription);
        }
        // Maps the failed ID to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
