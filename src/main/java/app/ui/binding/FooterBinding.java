/*
 * Binds a footer with a title, a stories count label, a done icon, and dividers on the left and
 * right. bind fetches the five children in order, stops at the first absent one and throws with
 * its resource name. On success every field is set, and getRoot returns the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class FooterBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dividerLeft;

  @NonNull
  public final View dividerRight;

  @NonNull
  public final TextView footerTitle;

  @NonNull
  public final TextView storiesCount;

  @NonNull
  public final ImageView storiesDone;

  public FooterBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerLeft,
      @NonNull View dividerRight, @NonNull TextView footerTitle, @NonNull TextView storiesCount,
      @NonNull ImageView storiesDone) {
    this.rootView = rootView;
    this.dividerLeft = dividerLeft;
    this.dividerRight = dividerRight;
    this.footerTitle = footerTitle;
    this.storiesCount = storiesCount;
    this.storiesDone = storiesDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id first, so after a break id names the view that was missing; views
    // later in the list are never searched.
    missingId: {
      id = R.id.divider_left;
      View dividerLeft = ViewBindings.findChildViewById(rootView, id);
      if (dividerLeft == null) {
        break missingId;
      }

      id = R.id.divider_right;
      View dividerRight = ViewBindings.findChildViewById(rootView, id);
      if (dividerRight == null) {
        break missingId;
      }

      id = R.id.footer_title;
      TextView footerTitle = ViewBindings.findChildViewById(rootView, id);
      if (footerTitle == null) {
        break missingId;
      }

      id = R.id.stories_count;
      TextView storiesCount = ViewBindings.findChildViewById(rootView, id);
      if (storiesCount == null) {
        break missingId;
      }

      id = R.id.stories_done;
      ImageView storiesDone = ViewBindings.findChildViewById(rootView, id);
      if (storiesDone == null) {
        break missingId;
      }

      // Passing rootView through the cast fails with ClassCastException if the layout's root is
      // some other view type.
      return new FooterBinding((ConstraintLayout) rootView, dividerLeft, dividerRight, footerTitle,
          storiesCount, storiesDone);
    }
    // For example, with stories_count absent, the three earlier lookups succeeded, id is
    // R.id.stories_count, and the message ends with its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
