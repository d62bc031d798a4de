/*
 * Binds a dialog content layout. bind looks up the content container, the close icon and the body
 * text under the given root, in that order, and throws a NullPointerException naming the first id
 * it cannot find. Otherwise it hands the views to the constructor. The root itself is cast to
 * ConstraintLayout, so a layout with another root type fails with ClassCastException.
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

public final class DialogContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView body;

  public DialogContentBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout content, @NonNull ImageView closeIcon, @NonNull TextView body) {
    this.root = root;
    this.content = content;
    this.closeIcon = closeIcon;
    this.body = body;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.tv_body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      return new DialogContentBinding((ConstraintLayout) rootView, content, closeIcon, body);
    }
    // Only the first missing id is reported, because the lookups stop at the first break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
