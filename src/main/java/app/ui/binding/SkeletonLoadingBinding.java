/*
 * Binds a loading placeholder layout whose root is a LinearLayout and which holds one required
 * child, found by the id skeleton_loading_view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class SkeletonLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View skeletonLoadingView;

  public SkeletonLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull View skeletonLoadingView) {
    this.rootView = rootView;
    this.skeletonLoadingView = skeletonLoadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonLoadingBinding bind(@NonNull View rootView) {
    // Only one view is needed, so its lookup is checked directly, and the fixed id is passed to
    // getResourceName for the error message instead of being tracked in a variable.
    View skeletonLoadingView = ViewBindings.findChildViewById(rootView, R.id.skeleton_loading_view);
    if (skeletonLoadingView == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.skeleton_loading_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout for this cast.
    return new SkeletonLoadingBinding((LinearLayout) rootView, skeletonLoadingView);
  }
}
