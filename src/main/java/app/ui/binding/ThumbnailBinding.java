/*
 * Binds a layout whose ConstraintLayout root holds one required ShapeableImageView with id
 * iv_thumbnail. bind throws a NullPointerException naming that id when the view is missing, and
 * otherwise casts the root and returns the binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sg.mc.android.itoday.R;

public final class ThumbnailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView thumbnail;

  public ThumbnailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView thumbnail) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThumbnailBinding bind(@NonNull View rootView) {
    // With a single required view there is no id to record, so the id constant is used directly in
    // the error path.
    ShapeableImageView thumbnail = ViewBindings.findChildViewById(rootView, R.id.iv_thumbnail);
    if (thumbnail == null) {
      String missingId = rootView.getResources().getResourceName(R.id.iv_thumbnail);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ThumbnailBinding((ConstraintLayout) rootView, thumbnail);
  }
}
