/*
 * Binds a content screen that holds a RecyclerView, a FrameLayout and a nested story item, plus an
 * optional divider. bind resolves each view by id and builds a StoryItemBinding for the
 * item_watch_container subtree. It hands all of them to the constructor, and getRoot returns the
 * ConstraintLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class ContentRecyclerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Nullable because bind looks it up without a check, so a layout without a divider still binds
   * and leaves this field null.
   */
  @Nullable
  public final View divider;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final StoryItemBinding itemWatchContainer;

  @NonNull
  public final RecyclerView rvContent;

  public ContentRecyclerBinding(@NonNull ConstraintLayout root, @Nullable View divider,
      @NonNull FrameLayout flContent, @NonNull StoryItemBinding itemWatchContainer,
      @NonNull RecyclerView rvContent) {
    this.root = root;
    this.divider = divider;
    this.flContent = flContent;
    this.itemWatchContainer = itemWatchContainer;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ContentRecyclerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Optional view: id is not set and no break follows, so a missing divider neither fails the
      // bind nor appears in the error message.
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.item_watch_container;
      View itemWatchContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemWatchContainer == null) {
        break missingId;
      }
      // The inner binding is built from the found container before rv_content is checked, so any
      // failure inside StoryItemBinding.bind surfaces first.
      StoryItemBinding itemWatchContainerBinding = StoryItemBinding.bind(itemWatchContainer);

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      return new ContentRecyclerBinding((ConstraintLayout) rootView, divider, flContent,
          itemWatchContainerBinding, rvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
