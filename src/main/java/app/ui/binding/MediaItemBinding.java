/*
 * Binds a media item layout made of an image, an options icon, a play icon and an HTML title view,
 * all of them required. bind looks them up in that order under the given root and throws a
 * NullPointerException naming the first id it cannot find. Otherwise it casts the root to
 * ConstraintLayout and builds the binding. There is no inflate method, so the caller supplies an
 * already inflated view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.HtmlTextView;

public final class MediaItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final AppCompatImageView optionsIcon;

  @NonNull
  public final AppCompatImageView playIcon;

  @NonNull
  public final HtmlTextView title;

  public MediaItemBinding(@NonNull ConstraintLayout root, @NonNull ShapeableImageView image,
      @NonNull AppCompatImageView optionsIcon, @NonNull AppCompatImageView playIcon,
      @NonNull HtmlTextView title) {
    this.root = root;
    this.image = image;
    this.optionsIcon = optionsIcon;
    this.playIcon = playIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MediaItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_image;
      // The lookup result is cast to ShapeableImageView on assignment, so a plain ImageView under
      // iv_image throws ClassCastException rather than the missing-view error.
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_options;
      AppCompatImageView optionsIcon = ViewBindings.findChildViewById(rootView, id);
      if (optionsIcon == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      HtmlTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new MediaItemBinding((ConstraintLayout) rootView, image, optionsIcon, playIcon,
          title);
    }
    // Only the first absent id is named, since the lookups stop at the first break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
