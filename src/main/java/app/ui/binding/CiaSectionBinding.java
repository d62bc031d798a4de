/*
 * Binds a section layout with a title TextView, a RecyclerView and a bottom divider View under a
 * ConstraintLayout root. bind checks the three children in a fixed order (divider, list, title)
 * and stops at the first absent one. The break skips the constructor call and falls into the
 * shared error tail. On success every field is final, so a binding keeps the same views for its
 * whole life.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class CiaSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Declared as a plain View, so any widget type under bottom_divider satisfies the lookup.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final RecyclerView ciaList;

  @NonNull
  public final TextView sectionName;

  public CiaSectionBinding(@NonNull ConstraintLayout root, @NonNull View bottomDivider,
      @NonNull RecyclerView ciaList, @NonNull TextView sectionName) {
    this.root = root;
    this.bottomDivider = bottomDivider;
    this.ciaList = ciaList;
    this.sectionName = sectionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CiaSectionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.rv_cia_widget;
      RecyclerView ciaList = ViewBindings.findChildViewById(rootView, id);
      if (ciaList == null) {
        break missingId;
      }

      id = R.id.tv_section_name;
      TextView sectionName = ViewBindings.findChildViewById(rootView, id);
      if (sectionName == null) {
        break missingId;
      }

      return new CiaSectionBinding((ConstraintLayout) rootView, bottomDivider, ciaList, sectionName);
    }
    // getResourceName yields the full "package:id/name" form; when only the title is missing, the
    // message ends in id/tv_section_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
