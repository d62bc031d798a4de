/*
 * Binds a related-topics block: a LinearLayout root holding a name label, a Material ChipGroup and
 * a bottom divider. bind finds the three children by id in the order divider, chip group, name. It
 * throws with the first missing id in the message, or returns a binding whose fields stay fixed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.sg.mc.android.itoday.R;

public final class RelatedTopicsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ChipGroup groupRelatedTopics;

  @NonNull
  public final TextView tvName;

  public RelatedTopicsBinding(@NonNull LinearLayout root, @NonNull View bottomDivider,
      @NonNull ChipGroup groupRelatedTopics, @NonNull TextView tvName) {
    this.root = root;
    this.bottomDivider = bottomDivider;
    this.groupRelatedTopics = groupRelatedTopics;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RelatedTopicsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.group_related_topics;
      // findChildViewById is generic, so the cast to ChipGroup happens at this assignment: a view
      // of another class under group_related_topics fails with ClassCastException rather than
      // returning null.
      ChipGroup groupRelatedTopics = ViewBindings.findChildViewById(rootView, id);
      if (groupRelatedTopics == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new RelatedTopicsBinding((LinearLayout) rootView, bottomDivider, groupRelatedTopics,
          tvName);
    }
    // Because the lookups run in order, a missing bottom_divider is reported even if the other two
    // views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
