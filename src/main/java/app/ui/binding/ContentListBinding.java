/*
 * Binds a ConstraintLayout holding a divider View and a RecyclerView for content. bind resolves
 * divider, then rv_content. A missing child breaks out of the labeled block, and the tail turns
 * the last assigned id into a NullPointerException message naming that view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class ContentListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView contentList;

  public ContentListBinding(@NonNull ConstraintLayout root, @NonNull View divider,
      @NonNull RecyclerView contentList) {
    this.root = root;
    this.divider = divider;
    this.contentList = contentList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * The root is cast to ConstraintLayout only after both children are found, so a missing child is
   * reported before any type mismatch of the root itself.
   */
  @NonNull
  public static ContentListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      return new ContentListBinding((ConstraintLayout) rootView, divider, contentList);
    }
    // Runs only after a break; if the divider was found but the list was not, id still holds
    // rv_content here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
