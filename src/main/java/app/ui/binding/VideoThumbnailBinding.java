/*
 * Binds a video thumbnail layout with a ConstraintLayout root: a play button, a divider, an
 * ImageFilterView for the thumbnail and a RelativeLayout container. bind looks up all four
 * children by id in a fixed order and throws a NullPointerException naming the first missing one.
 * Only when all are present does it build the binding, whose getRoot returns the root it was
 * given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class VideoThumbnailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btPlay;

  /**
   * A plain View; only its presence under the root is required.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageFilterView ivThumbnail;

  /**
   * Found by id below the root, so it is a child container rather than rootView itself.
   */
  @NonNull
  public final RelativeLayout parentRl;

  public VideoThumbnailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btPlay,
      @NonNull View divider, @NonNull ImageFilterView ivThumbnail,
      @NonNull RelativeLayout parentRl) {
    this.rootView = rootView;
    this.btPlay = btPlay;
    this.divider = divider;
    this.ivThumbnail = ivThumbnail;
    this.parentRl = parentRl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The order is play button, divider, thumbnail, container; because the method stops at the first
   * gap, a layout missing both the divider and the thumbnail reports only divider.
   */
  @NonNull
  public static VideoThumbnailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.bt_play;
      ImageView btPlay = ViewBindings.findChildViewById(rootView, id);
      if (btPlay == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      ImageFilterView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.parent_rl;
      RelativeLayout parentRl = ViewBindings.findChildViewById(rootView, id);
      if (parentRl == null) {
        break missingId;
      }

      // All children are non-null here; the unchecked root cast can still throw
      // ClassCastException.
      return new VideoThumbnailBinding((ConstraintLayout) rootView, btPlay, divider, ivThumbnail,
          parentRl);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
