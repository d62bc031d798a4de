/*
 * Binds a titled text field with error display: a title, a TextInputLayout wrapping a
 * SecuredTextInputEditText, and two AppCompatTextViews for the error image and message. bind
 * checks the five children in a set order, from image_view_error to text_view_title. It reports
 * the first missing one by resource name through a NullPointerException. The found views are kept
 * in final public fields that callers can read and update.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.SecuredTextInputEditText;

public final class InputFieldBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Declared and looked up as an AppCompatTextView under image_view_error, so callers work with it
   * through the TextView API.
   */
  @NonNull
  public final AppCompatTextView errorImage;

  @NonNull
  public final SecuredTextInputEditText inputEditText;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final AppCompatTextView titleText;

  public InputFieldBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView errorImage,
      @NonNull SecuredTextInputEditText inputEditText, @NonNull TextInputLayout inputLayout,
      @NonNull AppCompatTextView errorText, @NonNull AppCompatTextView titleText) {
    this.root = root;
    this.errorImage = errorImage;
    this.inputEditText = inputEditText;
    this.inputLayout = inputLayout;
    this.errorText = errorText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * The lookups are independent, so their order affects only which ID is reported when several are
   * absent. With both error views missing, image_view_error is named because it is checked first.
   */
  @NonNull
  public static InputFieldBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.image_view_error;
      AppCompatTextView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.text_input_editText;
      SecuredTextInputEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.text_view_error;
      AppCompatTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new InputFieldBinding((ConstraintLayout) rootView, errorImage, inputEditText,
          inputLayout, errorText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
