/*
 * Binds a layout with a FrameLayout root whose only required child has the id view, and exposes
 * that child as divider next to the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class DividerViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View divider;

  public DividerViewBinding(@NonNull FrameLayout rootView, @NonNull View divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerViewBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labeled block as in the multi-view bindings; the fixed id
    // is named directly in the error.
    View divider = ViewBindings.findChildViewById(rootView, R.id.view);
    if (divider == null) {
      String missingId = rootView.getResources().getResourceName(R.id.view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DividerViewBinding((FrameLayout) rootView, divider);
  }
}
