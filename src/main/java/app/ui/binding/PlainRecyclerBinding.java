/*
 * Wraps a layout whose root is itself a RecyclerView and exposes it twice, as rootView and
 * rvContent, which are the same object. bind throws a NullPointerException for a null root. It
 * then casts, and a root that is not a RecyclerView throws ClassCastException.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class PlainRecyclerBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvContent;

  public PlainRecyclerBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlainRecyclerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView rvContent = (RecyclerView) rootView;

    return new PlainRecyclerBinding((RecyclerView) rootView, rvContent);
  }
}
