/*
 * Wraps an already inflated item_details_preview root in a binding. There is no inflate method
 * here, so callers inflate the layout themselves and pass the root to bind, which casts it without
 * any lookup by id.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds {@code R.layout.item_details_preview}: one minute preview, a RecyclerView of its rows.
 */
public final class ItemDetailsPreviewBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public ItemDetailsPreviewBinding(@NonNull RecyclerView rootView,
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
  public static ItemDetailsPreviewBinding bind(@NonNull View rootView) {
    // Guards callers that ignore @NonNull; the exception message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root is the RecyclerView itself.
    RecyclerView recyclerView = (RecyclerView) rootView;
    // Both fields hold the same RecyclerView; a view that is not a RecyclerView fails at the cast
    // above with ClassCastException.
    return new ItemDetailsPreviewBinding(recyclerView, recyclerView);
  }
}
