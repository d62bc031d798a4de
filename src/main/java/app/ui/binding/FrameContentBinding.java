/*
 * Binds a ConstraintLayout containing a divider View and a FrameLayout that serves as a slot for
 * content. bind finds divider, then fl_content, breaking to the error tail at the first one
 * missing. On success it casts the root and stores all three views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class FrameContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout contentFrame;

  public FrameContentBinding(@NonNull ConstraintLayout root, @NonNull View divider,
      @NonNull FrameLayout contentFrame) {
    this.root = root;
    this.divider = divider;
    this.contentFrame = contentFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FrameContentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The result is cast to FrameLayout at this assignment, so a view of another type under
      // fl_content throws ClassCastException instead of reaching the missing-ID path.
      id = R.id.fl_content;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      return new FrameContentBinding((ConstraintLayout) rootView, divider, contentFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
