/*
 * Gives typed access to a LinearLayout root and six views under it: two AppCompatButtons, a nested
 * LinearLayout, a RecyclerView and two TextViews. bind searches btn_save, btn_view_all,
 * item_label, rv_topic_list, tv_name and tv_select_topic in that order and stops at the first one
 * that returns null. A returned instance therefore has all seven fields set, and the failure path
 * reports one id, never a list.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.sg.mc.android.itoday.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding implementation of {@link ViewBinding}.
 */
public final class TopicSelectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatButton btnViewAll;

  /**
   * A LinearLayout found under the root by item_label; it is a separate object from root, which is
   * the LinearLayout passed to bind.
   */
  @NonNull
  public final LinearLayout itemLabel;

  @NonNull
  public final RecyclerView topicList;

  /**
   * Bound from tv_name, the same id name ExpandableItemBinding2 uses; each lookup searches only
   * under the root it is given, so the two layouts do not interfere.
   */
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView selectTopic;

  public TopicSelectionBinding(@NonNull LinearLayout root, @NonNull AppCompatButton btnSave,
      @NonNull AppCompatButton btnViewAll, @NonNull LinearLayout itemLabel,
      @NonNull RecyclerView topicList, @NonNull TextView name, @NonNull TextView selectTopic) {
    this.root = root;
    this.btnSave = btnSave;
    this.btnViewAll = btnViewAll;
    this.itemLabel = itemLabel;
    this.topicList = topicList;
    this.name = name;
    this.selectTopic = selectTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TopicSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_view_all;
      AppCompatButton btnViewAll = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAll == null) {
        break missingId;
      }

      id = R.id.item_label;
      LinearLayout itemLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemLabel == null) {
        break missingId;
      }

      id = R.id.rv_topic_list;
      RecyclerView topicList = ViewBindings.findChildViewById(rootView, id);
      if (topicList == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_select_topic;
      TextView selectTopic = ViewBindings.findChildViewById(rootView, id);
      if (selectTopic == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; the cast throws ClassCastException
      // otherwise.
      return new TopicSelectionBinding((LinearLayout) rootView, btnSave, btnViewAll, itemLabel,
          topicList, name, selectTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
