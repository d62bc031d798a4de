/*
 * Holds the story-list page's ConstraintLayout root, kept both as rootView and as contentLayout,
 * plus its RecyclerView rv_story, all found by the static bind.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class StoryListPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView rvStory;

  public StoryListPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView rvStory) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.rvStory = rvStory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryListPageBinding bind(@NonNull View rootView) {
    // The cast comes first: a root of any other type throws ClassCastException before the list is
    // looked up.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;

    int id = R.id.rv_story;
    RecyclerView rvStory = ViewBindings.findChildViewById(rootView, id);
    // A missing rv_story throws a NullPointerException whose message ends with its resource name,
    // "<package>:id/rv_story"; no other view is required.
    if (rvStory == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new StoryListPageBinding((ConstraintLayout) rootView, contentLayout, rvStory);
  }
}
