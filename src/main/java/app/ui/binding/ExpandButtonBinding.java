/*
 * Binds a small layout that holds an expand button and a progress bar under a ConstraintLayout
 * root. bind checks the button first, then the progress bar, and throws a NullPointerException
 * naming the first missing id. Otherwise it returns a binding whose getRoot gives back the root
 * view it was given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class ExpandButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btExpand;

  @NonNull
  public final ProgressBar progressBar;

  public ExpandButtonBinding(@NonNull ConstraintLayout rootView, @NonNull Button btExpand,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btExpand = btExpand;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * If both children are missing, only bt_expand is reported, because the method stops at the
   * first failed check.
   */
  @NonNull
  public static ExpandButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.bt_expand;
      Button btExpand = ViewBindings.findChildViewById(rootView, id);
      if (btExpand == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Both children are known non-null here; the unchecked cast of the root can still throw
      // ClassCastException if the layout root is another type.
      return new ExpandButtonBinding((ConstraintLayout) rootView, btExpand, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
