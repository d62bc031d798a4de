/*
 * Binds a heading block in a ConstraintLayout root: a barrier, a divider, an indicator view and
 * two selectable HTML text views for heading and description. bind looks up barrier, divider,
 * indicator, tv_description and tv_heading in that order. It builds the binding only when all five
 * are found, and otherwise throws a NullPointerException naming the first absent id.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.SelectableHtmlTextView;

public final class IndicatorHeadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  /**
   * divider and indicator are plain Views, so any view class with those ids satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View indicator;

  @NonNull
  public final SelectableHtmlTextView tvDescription;

  /**
   * Same type as tvDescription, so the two must not be swapped in the constructor call; the
   * compiler would not catch it.
   */
  @NonNull
  public final SelectableHtmlTextView tvHeading;

  public IndicatorHeadingBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull View divider, @NonNull View indicator,
      @NonNull SelectableHtmlTextView tvDescription, @NonNull SelectableHtmlTextView tvHeading) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.divider = divider;
    this.indicator = indicator;
    this.tvDescription = tvDescription;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndicatorHeadingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Order matters only for reporting: with both barrier and tv_heading missing, barrier is
      // named because it is checked first.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tv_description;
      SelectableHtmlTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      SelectableHtmlTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // The ConstraintLayout cast is applied only after the five children are found. A wrong root
      // type therefore surfaces as ClassCastException, not as a missing id.
      return new IndicatorHeadingBinding((ConstraintLayout) rootView, barrier, divider, indicator,
          tvDescription, tvHeading);
    }
    // The resource name, in "package:id/name" form, makes the message readable instead of showing
    // a raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
