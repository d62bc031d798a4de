/*
 * Binds a video item layout with a background image, an options icon, a play icon and an
 * HtmlTextView title, all under a ConstraintLayout root. The static bind looks the four ids up in
 * order, and the first one not found ends the labeled block and throws a NullPointerException
 * naming it. The cast of the root happens only after every lookup has passed.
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

public final class VideoItemBinding4 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView background;

  @NonNull
  public final AppCompatImageView ivOptions;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final HtmlTextView tvTitle;

  public VideoItemBinding4(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView background, @NonNull AppCompatImageView ivOptions,
      @NonNull AppCompatImageView ivPlay, @NonNull HtmlTextView tvTitle) {
    this.rootView = rootView;
    this.background = background;
    this.ivOptions = ivOptions;
    this.ivPlay = ivPlay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemBinding4 bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the error after a break names the exact missing
    // view.
    int id;
    missingId: {
      id = R.id.background;
      ShapeableImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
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

      return new VideoItemBinding4((ConstraintLayout) rootView, background, ivOptions, ivPlay,
          tvTitle);
    }
    // Only reached by break; e.g. a missing play icon yields a message ending in
    // "<package>:id/iv_play".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
