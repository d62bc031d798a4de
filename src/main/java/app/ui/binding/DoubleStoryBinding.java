/*
 * Binds a layout whose ConstraintLayout root holds one required RecyclerView, and keeps the root
 * under both rootView and contentLayout. bind needs no labelled block because there is a single
 * lookup: if rv_double_story is missing, it throws at once with that ID's resource name.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class DoubleStoryBinding implements ViewBinding {
    public final ConstraintLayout rootView;

  public final ConstraintLayout contentLayout;

  public final RecyclerView rvDoubleStory;

  public DoubleStoryBinding(ConstraintLayout rootView, ConstraintLayout contentLayout,
      RecyclerView rvDoubleStory) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.rvDoubleStory = rvDoubleStory;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DoubleStoryBinding bind(View rootView) {
    // The cast runs before the lookup, so a root of another type fails with a ClassCastException
    // even when the list is present.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;

    int id = R.id.rv_double_story;
    RecyclerView rvDoubleStory = ViewBindings.findChildViewById(rootView, id);
    if (rvDoubleStory == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DoubleStoryBinding((ConstraintLayout) rootView, contentLayout, rvDoubleStory);
  }
}
