/*
 * Inflates and binds the dialog layout shown after an inbox delete, exposing its message text
 * view. inflate creates the view tree and then calls bind, which checks for the one required
 * child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class DeleteSuccessDialogBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView tvDeleteMessage;

  public DeleteSuccessDialogBinding(ConstraintLayout rootView,
      TextView tvDeleteMessage) {
    this.rootView = rootView;
    this.tvDeleteMessage = tvDeleteMessage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DeleteSuccessDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the inflater build layout params from parent,
    // and the inflated root is returned rather than parent. Attaching is then done by addView, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_inbox_delete_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DeleteSuccessDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_delete_message;
      TextView tvDeleteMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteMessage == null) {
        break missingId;
      }

      // The root is cast without a check; a layout whose root is not a ConstraintLayout throws
      // ClassCastException here.
      return new DeleteSuccessDialogBinding((ConstraintLayout) rootView, tvDeleteMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
