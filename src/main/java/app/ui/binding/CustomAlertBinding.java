/*
 * Binds a custom alert layout of five text views: a title, a description and three button entries.
 * All five are required. bind checks the three buttons first, then the description, then the
 * title, and throws on the first one missing with its resource name. The root is cast to
 * ConstraintLayout, so that must be the layout's top view type.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class CustomAlertBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as AppCompatTextView rather than as a button class, so only TextView behaviour is
   * available through this and the other two button fields.
   */
  @NonNull
  public final AppCompatTextView firstButton;

  @NonNull
  public final AppCompatTextView secondButton;

  @NonNull
  public final AppCompatTextView thirdButton;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView title;

  public CustomAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView firstButton, @NonNull AppCompatTextView secondButton,
      @NonNull AppCompatTextView thirdButton, @NonNull AppCompatTextView description,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertBinding bind(@NonNull View rootView) {
    // Tracks the current lookup. For example, if layout_custom_alert_tv_description is missing,
    // the three buttons were already found, the title is never searched, and id names the
    // description in the exception.
    int id;
    missingId: {
      id = R.id.layout_custom_alert_tv_button_1;
      AppCompatTextView firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.layout_custom_alert_tv_button_2;
      AppCompatTextView secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.layout_custom_alert_tv_button_3;
      AppCompatTextView thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.layout_custom_alert_tv_description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.layout_custom_alert_tv_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, so every constructor argument is non-null.
      return new CustomAlertBinding((ConstraintLayout) rootView, firstButton, secondButton,
          thirdButton, description, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
