/*
 * Binds the views of a follow row: a barrier, a follow button, a divider, a label indicator and a
 * name text, all of them required. bind checks them in that order and throws, naming the first id
 * it could not find. The root serves both as rootView and as layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.FollowButtonView;

public final class FollowItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final Barrier barrier;

  public final FollowButtonView followButton;

  public final View divider;

  /**
   * Same object as rootView. bind fills both from a cast of the root, so this is never a separate
   * child.
   */
  public final ConstraintLayout layout;

  public final AppCompatImageView labelIndicator;

  public final TextView nameText;

  public FollowItemBinding(ConstraintLayout rootView, Barrier barrier,
      FollowButtonView followButton, View divider, ConstraintLayout layout,
      AppCompatImageView labelIndicator, TextView nameText) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.followButton = followButton;
    this.divider = divider;
    this.layout = layout;
    this.labelIndicator = labelIndicator;
    this.nameText = nameText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Requires a ConstraintLayout root. The cast at layout comes after the divider check, so a root
   * of another type that holds barrier, button and divider fails with ClassCastException before
   * the last two lookups run.
   */
  public static FollowItemBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      FollowButtonView followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Taken from the root by cast rather than looked up by id, so the missing-view message can
      // never name it.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.iv_label_indicator;
      AppCompatImageView labelIndicator = ViewBindings.findChildViewById(rootView, id);
      if (labelIndicator == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new FollowItemBinding((ConstraintLayout) rootView, barrier, followButton, divider,
          layout, labelIndicator, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
