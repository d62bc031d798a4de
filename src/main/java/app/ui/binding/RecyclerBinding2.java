/*
 * Wraps a layout consisting only of a RecyclerView; rootView and rvArticles are one object. bind
 * rejects a null view with a NullPointerException carrying the text rootView. A view of another
 * class fails at the cast with ClassCastException.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding2 implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvArticles;

  public RecyclerBinding2(@NonNull RecyclerView rootView, @NonNull RecyclerView rvArticles) {
    this.rootView = rootView;
    this.rvArticles = rvArticles;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerBinding2 bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView rvArticles = (RecyclerView) rootView;

    return new RecyclerBinding2((RecyclerView) rootView, rvArticles);
  }
}
