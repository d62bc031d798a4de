/*
 * Holds typed references to the views of an Apple sign-in layout whose root is a ConstraintLayout.
 * bind looks up each required child by id in a fixed order and stops at the first one it cannot
 * find, throwing with that id's resource name; otherwise it passes every view to the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class AppleLoginBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatButton btnSocialLoginApple;

  public final ConstraintLayout contentLayout;

  public final AppCompatImageView icAppleIcon;

  public AppleLoginBinding(ConstraintLayout rootView,
      AppCompatButton btnSocialLoginApple, ConstraintLayout contentLayout,
      AppCompatImageView icAppleIcon) {
    this.rootView = rootView;
    this.btnSocialLoginApple = btnSocialLoginApple;
    this.contentLayout = contentLayout;
    this.icAppleIcon = icAppleIcon;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AppleLoginBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so after a break out of this block it still names the view
    // that was not found.
    missingId: {
      id = R.id.btn_social_login_apple;
      AppCompatButton btnSocialLoginApple = ViewBindings.findChildViewById(rootView, id);
      if (btnSocialLoginApple == null) {
        break missingId;
      }

      // The root itself serves as contentLayout, so both fields refer to one object; a root of
      // another type throws ClassCastException here, after the button lookup has passed.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.ic_apple_icon;
      AppCompatImageView icAppleIcon = ViewBindings.findChildViewById(rootView, id);
      if (icAppleIcon == null) {
        break missingId;
      }

      return new AppleLoginBinding((ConstraintLayout) rootView, btnSocialLoginApple, contentLayout,
          icAppleIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
