/*
 * Binds a splash layout with two image views, an app logo and a background, under a
 * ConstraintLayout root. bind finds iv_app_logo, then iv_background. A miss breaks to the tail
 * that throws with the missing ID's resource name; success returns the binding with the cast root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class SplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView appLogo;

  @NonNull
  public final AppCompatImageView background;

  public SplashBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView appLogo,
      @NonNull AppCompatImageView background) {
    this.root = root;
    this.appLogo = appLogo;
    this.background = background;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_app_logo;
      AppCompatImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.iv_background;
      AppCompatImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      return new SplashBinding((ConstraintLayout) rootView, appLogo, background);
    }
    // Reached only by a break; if the logo is found but the background is not, id is still
    // R.id.iv_background.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
