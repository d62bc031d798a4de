/*
 * Binds an edit toolbar under a ConstraintLayout root with a divider, a back icon, an edit label
 * and a select-all label. bind finds all four in that order, breaks out at the first one missing
 * so the recorded id goes into a NullPointerException message, and otherwise returns a binding
 * whose fields are all non-null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class EditToolbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvSelectAll;

  public EditToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView ivBack, @NonNull TextView tvEdit,
      @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivBack = ivBack;
    this.tvEdit = tvEdit;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditToolbarBinding bind(@NonNull View rootView) {
    int id;
    // The block label lets any failed lookup jump to the shared error path below; id holds the id
    // of the lookup that just ran.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      return new EditToolbarBinding((ConstraintLayout) rootView, divider, ivBack, tvEdit,
          tvSelectAll);
    }
    // Reached only by a break, after which id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
