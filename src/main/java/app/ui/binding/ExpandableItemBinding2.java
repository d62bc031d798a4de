/*
 * Wraps a ConstraintLayout root together with an AppCompatImageView found under ic_expand_collapse
 * and a TextView found under tv_name. bind searches for the image first and the text second, and
 * throws on the first one it cannot find instead of returning a partial binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sg.mc.android.itoday.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding implementation of {@link ViewBinding}.
 */
public final class ExpandableItemBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView icExpandCollapse;

  @NonNull
  public final TextView name;

  public ExpandableItemBinding2(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView icExpandCollapse, @NonNull TextView name) {
    this.root = root;
    this.icExpandCollapse = icExpandCollapse;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExpandableItemBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ic_expand_collapse;
      AppCompatImageView icExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (icExpandCollapse == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Both children are non-null by this point; the root cast assumes a ConstraintLayout.
      return new ExpandableItemBinding2((ConstraintLayout) rootView, icExpandCollapse, name);
    }
    // If ic_expand_collapse is absent, the block is left before id is reassigned, so the message
    // names that id and tv_name is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
