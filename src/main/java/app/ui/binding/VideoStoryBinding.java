/*
 * Binds a video story item: an HTML title, a shaped image, and play and options icons inside a
 * ConstraintLayout root. bind casts the root first, then finds the four children by id in order.
 * It throws a NullPointerException with the first missing id, and contentLayout and root are the
 * same view.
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

public final class VideoStoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Alias of root, set from the cast in bind rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final AppCompatImageView ivOptions;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final HtmlTextView tvTitle;

  public VideoStoryBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout contentLayout,
      @NonNull ShapeableImageView ivImage, @NonNull AppCompatImageView ivOptions,
      @NonNull AppCompatImageView ivPlay, @NonNull HtmlTextView tvTitle) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.ivImage = ivImage;
    this.ivOptions = ivOptions;
    this.ivPlay = ivPlay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoStoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type fails with
      // ClassCastException before any child is searched. It never sets id, which is fine because
      // no break comes before the first assignment.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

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

      id = R.id.iv_play;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      HtmlTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new VideoStoryBinding((ConstraintLayout) rootView, contentLayout, ivImage, ivOptions,
          ivPlay, tvTitle);
    }
    // Only an id from one of the four lookups can reach here. For example, it is R.id.iv_play when
    // the image and options icon exist but the play icon does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
