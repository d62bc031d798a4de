/*
 * Binds the selected subscription category item: a topics RecyclerView, an expanded container, a
 * group-name container and the group-name label. inflate builds the view from
 * R.layout.item_my_subscription_category_selected and hands it to bind. bind resolves the four
 * children in order and throws on the first missing one. getRoot returns the outer
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class TopicCategoryBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTopics;

  @NonNull
  public final ConstraintLayout topicsExpandedContainer;

  @NonNull
  public final LinearLayout tvCategoryGroupContainer;

  @NonNull
  public final TextView tvCategoryGroupName;

  public TopicCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvTopics,
      @NonNull ConstraintLayout topicsExpandedContainer,
      @NonNull LinearLayout tvCategoryGroupContainer, @NonNull TextView tvCategoryGroupName) {
    this.rootView = rootView;
    this.rvTopics = rvTopics;
    this.topicsExpandedContainer = topicsExpandedContainer;
    this.tvCategoryGroupContainer = tvCategoryGroupContainer;
    this.tvCategoryGroupName = tvCategoryGroupName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the item's own root rather than the
    // parent. parent still supplies the layout parameters, and the addView below performs the
    // attach when asked.
    View root = inflater.inflate(R.layout.item_my_subscription_category_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind always receives the inflated root, so a layout missing one of the four ids throws even
    // after the view was already added to parent.
    return bind(root);
  }

  @NonNull
  public static TopicCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_topics;
      RecyclerView rvTopics = ViewBindings.findChildViewById(rootView, id);
      if (rvTopics == null) {
        break missingId;
      }

      id = R.id.topics_expanded_container;
      ConstraintLayout topicsExpandedContainer = ViewBindings.findChildViewById(rootView, id);
      if (topicsExpandedContainer == null) {
        break missingId;
      }

      id = R.id.tv_category_group_container;
      LinearLayout tvCategoryGroupContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryGroupContainer == null) {
        break missingId;
      }

      id = R.id.tv_category_group_name;
      TextView tvCategoryGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryGroupName == null) {
        break missingId;
      }

      // The root cast is the final step; a root other than a ConstraintLayout throws
      // ClassCastException only after all four children were found.
      return new TopicCategoryBinding((ConstraintLayout) rootView, rvTopics, topicsExpandedContainer, tvCategoryGroupContainer, tvCategoryGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
