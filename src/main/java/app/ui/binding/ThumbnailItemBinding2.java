/*
 * Binds a thumbnail item with one image view and three text views, all required, to a
 * ConstraintLayout root; bind returns a filled instance or throws naming the first child it could
 * not find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sg.mc.android.itoday.R;

public final class ThumbnailItemBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivThumbnail;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvImageSrcCaption;

  public ThumbnailItemBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivThumbnail, @NonNull TextView tvDescription,
      @NonNull TextView tvDuration, @NonNull TextView tvImageSrcCaption) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.tvDescription = tvDescription;
    this.tvDuration = tvDuration;
    this.tvImageSrcCaption = tvImageSrcCaption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThumbnailItemBinding2 bind(@NonNull View rootView) {
    // Holds the ID being tried; after a break it names the missing view, for instance tv_duration
    // when the image and description were found but the duration text was not.
    int id;
    missingId: {
      id = R.id.iv_thumbnail;
      ShapeableImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // Checked last, so its absence is reported only after the other three children were found.
      id = R.id.tv_image_src_caption;
      TextView tvImageSrcCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvImageSrcCaption == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of another type throws
      // ClassCastException even though every lookup succeeded.
      return new ThumbnailItemBinding2((ConstraintLayout) rootView, ivThumbnail, tvDescription,
          tvDuration, tvImageSrcCaption);
    }
    // Reached only through a break; resolves id to the resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
