/*
 * Represents a LinearLayout row holding two included video-item layouts, each wrapped in its own
 * VideoItemBinding. bind finds each included root by id and binds it at once, so the first item is
 * fully bound before the second is looked up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class FullWidthBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested binding for the first included item; its child views are reached through this object.
   */
  @NonNull
  public final VideoItemBinding fullWidthOne;

  @NonNull
  public final VideoItemBinding fullWidthTwo;

  public FullWidthBinding(@NonNull LinearLayout rootView,
      @NonNull VideoItemBinding fullWidthOne, @NonNull VideoItemBinding fullWidthTwo) {
    this.rootView = rootView;
    this.fullWidthOne = fullWidthOne;
    this.fullWidthTwo = fullWidthTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullWidthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.full_width_one;
      View fullWidthOne = ViewBindings.findChildViewById(rootView, id);
      if (fullWidthOne == null) {
        break missingId;
      }
      // Binding here, before the second lookup, means a failure inside the first item surfaces
      // before a missing full_width_two is noticed. Each nested bind searches only its own item
      // root, so the two items can reuse the same child ids without clashing.
      VideoItemBinding binding_fullWidthOne = VideoItemBinding.bind(fullWidthOne);

      id = R.id.full_width_two;
      View fullWidthTwo = ViewBindings.findChildViewById(rootView, id);
      if (fullWidthTwo == null) {
        break missingId;
      }
      VideoItemBinding binding_fullWidthTwo = VideoItemBinding.bind(fullWidthTwo);

      // Both nested bindings are complete at this point; only the cast of the root to LinearLayout
      // can still fail.
      return new FullWidthBinding((LinearLayout) rootView, binding_fullWidthOne,
          binding_fullWidthTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
