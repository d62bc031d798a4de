/*
 * Binds a bar under a LinearLayout root holding a delete text view and a divider. bind requires
 * both, checks the delete view first, and throws a NullPointerException naming the first id it
 * could not find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class DeleteBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final View divider;

  public DeleteBarBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDelete,
      @NonNull View divider) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after both lookups succeed, so a missing child
      // is reported before a wrong root type.
      return new DeleteBarBinding((LinearLayout) rootView, btnDelete, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
