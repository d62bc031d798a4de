/*
 * Wraps a layout with a ConstraintLayout root and a single HtmlTextView with id tv_brief; bind
 * either returns the binding or throws with the missing id in the message.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.HtmlTextView;

public final class BriefBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final HtmlTextView tvBrief;

  public BriefBinding(@NonNull ConstraintLayout root, @NonNull HtmlTextView tvBrief) {
    this.root = root;
    this.tvBrief = tvBrief;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BriefBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_brief;
      // findChildViewById searches the root's descendants, not the root itself, so a root that
      // carries tv_brief would not satisfy this lookup.
      HtmlTextView tvBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvBrief == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new BriefBinding((ConstraintLayout) rootView, tvBrief);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
