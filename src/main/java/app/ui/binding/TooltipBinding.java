/*
 * Inflates or binds the tooltip layout, a LinearLayout holding a close icon, a left icon and a
 * text view. Both inflate overloads load R.layout.layout_tooltip and end in bind. bind resolves
 * the three children by id and throws, naming the first one missing. The root is stored twice, as
 * rootView and as container.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sg.mc.android.itoday.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TooltipBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout container;

  public final ImageView ivClose;

  public final ImageView ivLeft;

  public final TextView tvText;

  public TooltipBinding(LinearLayout rootView, LinearLayout container,
      ImageView ivClose, ImageView ivLeft, TextView tvText) {
    this.rootView = rootView;
    this.container = container;
    this.ivClose = ivClose;
    this.ivLeft = ivLeft;
    this.tvText = tvText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to add getRoot to a view
   * hierarchy.
   */
  public static TooltipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TooltipBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the tooltip's own root rather than the parent,
    // and bind needs that root. A parent, when given, only supplies layout parameters, and
    // attaching is done by hand on the next line. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.layout_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TooltipBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The root cast happens before any lookup. A root that is not a LinearLayout therefore fails
      // with ClassCastException before the missing-id checks run.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new TooltipBinding((LinearLayout) rootView, container, ivClose, ivLeft, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
