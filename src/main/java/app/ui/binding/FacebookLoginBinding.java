/*
 * Binds a ConstraintLayout-rooted social login layout, exposing its button, an icon, and the root
 * a second time as container. bind requires the button and the icon beneath the root and otherwise
 * throws with the missing id's name; the container needs no lookup.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class FacebookLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSocialLoginFacebook;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView icFbIcon;

  public FacebookLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSocialLoginFacebook, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView icFbIcon) {
    this.rootView = rootView;
    this.btnSocialLoginFacebook = btnSocialLoginFacebook;
    this.container = container;
    this.icFbIcon = icFbIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FacebookLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_social_login_facebook;
      AppCompatButton btnSocialLoginFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnSocialLoginFacebook == null) {
        break missingId;
      }

      // container is the root itself, cast rather than searched for. So container and rootView
      // refer to the same object, and changes made through either field affect the same view.
      // Because no lookup happens, there is no null check here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The button is checked before the icon, so if both are missing the message names the button
      // id.
      id = R.id.ic_fb_icon;
      AppCompatImageView icFbIcon = ViewBindings.findChildViewById(rootView, id);
      if (icFbIcon == null) {
        break missingId;
      }

      return new FacebookLoginBinding((ConstraintLayout) rootView, btnSocialLoginFacebook,
          container, icFbIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
