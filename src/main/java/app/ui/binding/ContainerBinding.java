/*
 * Binds a layout made of a single ConstraintLayout with no checked children; bind sets rootView
 * and root to the same object.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ContainerBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  public ContainerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null argument would pass the casts
    // below and produce a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout root = (ConstraintLayout) rootView;

    return new ContainerBinding((ConstraintLayout) rootView, root);
  }
}
