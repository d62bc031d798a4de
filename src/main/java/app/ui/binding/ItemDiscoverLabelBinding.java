/*
 * Inflates item_discover_label and binds its one required text view. Both inflate overloads finish
 * in bind. If tv_label is absent, bind throws a NullPointerException that names the id, so a
 * binding is returned only when the label exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

/**
 * Binding for item_discover_label: a label row with one required text view.
 */
public final class ItemDiscoverLabelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLabel;

  public ItemDiscoverLabelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent-derived layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind sees the root itself; it is added to parent afterwards if
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_discover_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverLabelBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that the message after the labeled block can name it.
    int id;
    // A break leaves id holding the view that was not found, for the message below.
    missingId: {
      id = R.id.tv_label;
      // Searches the views below rootView for R.id.tv_label.
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException.
      return new ItemDiscoverLabelBinding((ConstraintLayout) rootView, tvLabel);
    }
    // For example, a missing label gives a message ending in "<package>:id/tv_label".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
