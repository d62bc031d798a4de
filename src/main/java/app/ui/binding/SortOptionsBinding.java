/*
 * Binds a sort panel laid out in a ConstraintLayout: a text label, an expand/collapse icon, a
 * divider and a radio group with most-recent and oldest-to-newest buttons. bind looks up the six
 * views in a fixed order, stops at the first absent one and throws with its resource name.
 * Otherwise it builds the binding with every view non-null. Unlike in RadioOptionsBinding, the
 * radio group here is a child found by id, not the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class SortOptionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView icExpandCollapse;

  /**
   * Found under the id radioGroup, whose camel-case spelling differs from the other ids here; code
   * referring to it through R.id must use that exact name.
   */
  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Kept separately from radioGroup. bind does not check that this button is inside that group,
   * only that it is somewhere under the root.
   */
  @NonNull
  public final AppCompatRadioButton radioMostRecent;

  @NonNull
  public final AppCompatRadioButton radioOldestToNewest;

  @NonNull
  public final TextView tvSort;

  public SortOptionsBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView icExpandCollapse, @NonNull RadioGroup radioGroup,
      @NonNull AppCompatRadioButton radioMostRecent,
      @NonNull AppCompatRadioButton radioOldestToNewest, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.divider = divider;
    this.icExpandCollapse = icExpandCollapse;
    this.radioGroup = radioGroup;
    this.radioMostRecent = radioMostRecent;
    this.radioOldestToNewest = radioOldestToNewest;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // divider is checked first, so when several views are absent the message names this one.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ic_expand_collapse;
      AppCompatImageView icExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (icExpandCollapse == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      // A view with this id that is not a RadioGroup fails the cast on assignment with
      // ClassCastException instead of the missing-view message.
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_most_recent;
      AppCompatRadioButton radioMostRecent = ViewBindings.findChildViewById(rootView, id);
      if (radioMostRecent == null) {
        break missingId;
      }

      id = R.id.radio_oldest_to_newest;
      AppCompatRadioButton radioOldestToNewest = ViewBindings.findChildViewById(rootView, id);
      if (radioOldestToNewest == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // All six views are non-null at this point; the cast of the root is the last check that can
      // fail.
      return new SortOptionsBinding((ConstraintLayout) rootView, divider, icExpandCollapse,
          radioGroup, radioMostRecent, radioOldestToNewest, tvSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
