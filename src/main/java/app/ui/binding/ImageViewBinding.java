/*
 * Wraps a layout that is a single AppCompatImageView with no children to look up, so root and icon
 * are the same object.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding implementation of {@link ViewBinding}.
 */
public final class ImageViewBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView root;

  @NonNull
  public final AppCompatImageView icon;

  public ImageViewBinding(@NonNull AppCompatImageView root, @NonNull AppCompatImageView icon) {
    this.root = root;
    this.icon = icon;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return root;
  }

  @NonNull
  public static ImageViewBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message "rootView", despite the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast and the one below throw ClassCastException for any other view type.
    AppCompatImageView icon = (AppCompatImageView) rootView;

    return new ImageViewBinding((AppCompatImageView) rootView, icon);
  }
}
