/*
 * Gives typed access to a button bar made of a barrier, a button, top and bottom dividers and an
 * indicator view, all of them required. bind finds each one by ID in a fixed order and throws on
 * the first one missing, naming its resource. Otherwise it casts the root to ConstraintLayout and
 * builds the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class ButtonBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btMore;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View indicator;

  public ButtonBarBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Button btMore, @NonNull View dividerBottom, @NonNull View dividerTop,
      @NonNull View indicator) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btMore = btMore;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonBarBinding bind(@NonNull View rootView) {
    // Set before each lookup so the shared failure path at the end can report whichever ID broke
    // out of the block. Of the five required IDs, the first one absent is the one reported.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bt_more;
      Button btMore = ViewBindings.findChildViewById(rootView, id);
      if (btMore == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      return new ButtonBarBinding((ConstraintLayout) rootView, barrier, btMore, dividerBottom,
          dividerTop, indicator);
    }
    // getResourceName turns the numeric ID into its package, type and entry name, so the exception
    // text identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
