/*
 * Wraps a layout whose root is a RecyclerView; list and root are the same object taken straight
 * from rootView, with no child lookups and so no missing-id error path.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding implementation of {@link ViewBinding}.
 */
public final class RecyclerViewBinding2 implements ViewBinding {
  @NonNull
  public final RecyclerView root;

  @NonNull
  public final RecyclerView list;

  public RecyclerViewBinding2(@NonNull RecyclerView root, @NonNull RecyclerView list) {
    this.root = root;
    this.list = list;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return root;
  }

  @NonNull
  public static RecyclerViewBinding2 bind(@NonNull View rootView) {
    // A null rootView fails here with the message "rootView", before either cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView list = (RecyclerView) rootView;

    return new RecyclerViewBinding2((RecyclerView) rootView, list);
  }
}
