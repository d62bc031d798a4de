/*
 * Binds a story list layout whose root ConstraintLayout also serves as the container field and
 * holds a RecyclerView under rv_story. bind makes one lookup and throws with its resource name if
 * the list is absent.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class StoryListBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * The same object as root; bind fills both fields from one cast.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView storyList;

  public StoryListBinding2(@NonNull ConstraintLayout root, @NonNull ConstraintLayout container,
      @NonNull RecyclerView storyList) {
    this.root = root;
    this.container = container;
    this.storyList = storyList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static StoryListBinding2 bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The container is the root itself, so it is taken by cast instead of a lookup and can never
      // trigger the missing-ID path. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.rv_story;
      RecyclerView storyList = ViewBindings.findChildViewById(rootView, id);
      if (storyList == null) {
        break missingId;
      }

      return new StoryListBinding2((ConstraintLayout) rootView, container, storyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
