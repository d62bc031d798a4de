/*
 * Wraps a layout whose root is itself the RecyclerView, so there are no children to look up; bind
 * only checks and casts the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class GalleryRecyclerBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public GalleryRecyclerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryRecyclerBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, instead of producing a binding that holds
    // nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // recyclerView and rootView end up as the same object, reached under two names.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new GalleryRecyclerBinding((RecyclerView) rootView, recyclerView);
  }
}
