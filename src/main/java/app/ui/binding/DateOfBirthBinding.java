/*
 * Binds the date-of-birth input layout. It holds a nested ConstraintLayout, three edit fields
 * (etDobDd, etDobMm, etDobYy), two slash text views, an error text with its icon, and a title.
 * bind checks nine ids in order and throws for the first one it cannot find, naming it by resource
 * name. The root is cast to ConstraintLayout only after all nine lookups succeed. The resulting
 * object just holds those references, and getRoot hands back the root given to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sg.mc.android.itoday.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DateOfBirthBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * clDob is a child ConstraintLayout found by its own id and is a different object from rootView.
   * Both have the same type, so take care not to mix them up when wiring views.
   */
  public final ConstraintLayout clDob;

  public final AppCompatEditText etDobDd;

  public final AppCompatEditText etDobMm;

  public final AppCompatEditText etDobYy;

  public final AppCompatTextView slash1;

  public final AppCompatTextView slash2;

  /**
   * tvDobError is typed as a plain TextView while its neighbours are AppCompat views. The layout
   * element only needs to be a TextView or a subclass for the cast in bind to hold.
   */
  public final TextView tvDobError;

  public final AppCompatTextView tvDobErrorIcon;

  public final AppCompatTextView tvDobTitle;

  public DateOfBirthBinding(ConstraintLayout rootView, ConstraintLayout clDob,
      AppCompatEditText etDobDd, AppCompatEditText etDobMm,
      AppCompatEditText etDobYy, AppCompatTextView slash1,
      AppCompatTextView slash2, TextView tvDobError,
      AppCompatTextView tvDobErrorIcon, AppCompatTextView tvDobTitle) {
    this.rootView = rootView;
    this.clDob = clDob;
    this.etDobDd = etDobDd;
    this.etDobMm = etDobMm;
    this.etDobYy = etDobYy;
    this.slash1 = slash1;
    this.slash2 = slash2;
    this.tvDobError = tvDobError;
    this.tvDobErrorIcon = tvDobErrorIcon;
    this.tvDobTitle = tvDobTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each child cast assumes the layout declares that id with a compatible class. A mismatched type
   * throws ClassCastException at that cast, rather than the NullPointerException used for views
   * that are absent.
   */
  public static DateOfBirthBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.cl_dob;
      ConstraintLayout clDob = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clDob == null) {
        break missingId;
      }

      id = R.id.et_dob_dd;
      AppCompatEditText etDobDd = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etDobDd == null) {
        break missingId;
      }

      id = R.id.et_dob_mm;
      AppCompatEditText etDobMm = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etDobMm == null) {
        break missingId;
      }

      id = R.id.et_dob_yy;
      AppCompatEditText etDobYy = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etDobYy == null) {
        break missingId;
      }

      id = R.id.slash1;
      AppCompatTextView slash1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (slash1 == null) {
        break missingId;
      }

      id = R.id.slash2;
      AppCompatTextView slash2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (slash2 == null) {
        break missingId;
      }

      // Lookups run in field order, so if both error views are missing only tv_dob_error is
      // reported. Adding it and binding again then reports tv_dob_error_icon.
      id = R.id.tv_dob_error;
      TextView tvDobError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDobError == null) {
        break missingId;
      }

      id = R.id.tv_dob_error_icon;
      AppCompatTextView tvDobErrorIcon = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDobErrorIcon == null) {
        break missingId;
      }

      id = R.id.tv_dob_title;
      AppCompatTextView tvDobTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDobTitle == null) {
        break missingId;
      }

      return new DateOfBirthBinding((ConstraintLayout) rootView, clDob, etDobDd, etDobMm, etDobYy,
          slash1, slash2, tvDobError, tvDobErrorIcon, tvDobTitle);
    }
    // The resource name turns the failing numeric id back into a readable package:id/name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
