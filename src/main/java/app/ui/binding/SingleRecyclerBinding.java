/*
 * Binds a layout whose root is itself the RecyclerView, so bind looks nothing up and stores the
 * same object as both rootView and rvOnboarding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SingleRecyclerBinding implements ViewBinding {

  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvOnboarding;

  public SingleRecyclerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvOnboarding) {
    this.rootView = rootView;
    this.rvOnboarding = rvOnboarding;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleRecyclerBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what stops a null argument from producing a
    // binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView rvOnboarding = (RecyclerView) rootView;

    return new SingleRecyclerBinding((RecyclerView) rootView, rvOnboarding);
  }
}
