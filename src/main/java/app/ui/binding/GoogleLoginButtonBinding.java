/*
 * Binds a Google sign-in button layout: a ConstraintLayout root with an AppCompat button and icon.
 * googleLoginLayout and rootView are the same object, so changes made through either field affect
 * one view.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class GoogleLoginButtonBinding implements ViewBinding {
  /** The root view. */
  public final ConstraintLayout rootView;

  public final AppCompatButton btnSocialLoginGoogle;

  /** The root view again, exposed as the layout container. */
  public final ConstraintLayout googleLoginLayout;

  public final AppCompatImageView ivGoogleIcon;

  public GoogleLoginButtonBinding(ConstraintLayout rootView, AppCompatButton btnSocialLoginGoogle,
      ConstraintLayout googleLoginLayout, AppCompatImageView ivGoogleIcon) {
    this.rootView = rootView;
    this.btnSocialLoginGoogle = btnSocialLoginGoogle;
    this.googleLoginLayout = googleLoginLayout;
    this.ivGoogleIcon = ivGoogleIcon;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static GoogleLoginButtonBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.btn_social_login_google;
      AppCompatButton btnSocialLoginGoogle = ViewBindings.findChildViewById(view, id);
      if (btnSocialLoginGoogle == null) {
        break missingId;
      }

      // The root is cast here, before the icon lookup, so a root of another type throws
      // ClassCastException even when iv_google_icon is also missing. The root is not searched for
      // by id because findChildViewById only looks below it.
      ConstraintLayout googleLoginLayout = (ConstraintLayout) view;

      id = R.id.iv_google_icon;
      AppCompatImageView ivGoogleIcon = ViewBindings.findChildViewById(view, id);
      if (ivGoogleIcon == null) {
        break missingId;
      }

      return new GoogleLoginButtonBinding((ConstraintLayout) view, btnSocialLoginGoogle,
          googleLoginLayout, ivGoogleIcon);
    }
    // Names the first id in lookup order that was not found: btn_social_login_google, then
    // iv_google_icon.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
