/*
 * Binds a ConstraintLayout section holding a divider and a RecyclerView of thumbnail stories. bind
 * checks the divider first, then the list, and reports the first missing one by resource name.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class ThumbnailStoriesBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Only the list view itself; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvThumbnailStories;

  public ThumbnailStoriesBinding2(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull RecyclerView rvThumbnailStories) {
    this.rootView = rootView;
    this.divider = divider;
    this.rvThumbnailStories = rvThumbnailStories;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThumbnailStoriesBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      // Typed as plain View, so any widget class under the divider id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rv_thumbnail_stories;
      RecyclerView rvThumbnailStories = ViewBindings.findChildViewById(rootView, id);
      if (rvThumbnailStories == null) {
        break missingId;
      }

      // Both children are non-null here; a root that is not a ConstraintLayout still fails the
      // cast.
      return new ThumbnailStoriesBinding2((ConstraintLayout) rootView, divider, rvThumbnailStories);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
