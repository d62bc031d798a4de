/*
 * Wraps an inflated header layout whose root is a ConstraintLayout, and holds typed references to
 * its logo image, header text and divider. The static bind method looks up each child by id under
 * the given root, in a fixed order. It returns a binding only when all three children are found;
 * otherwise it throws and names the first id it could not find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class AppLogoHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final AppCompatTextView tvHeader1;

  @NonNull
  public final View vDivider;

  public AppLogoHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAppLogo,
      @NonNull AppCompatTextView tvHeader1, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivAppLogo = ivAppLogo;
    this.tvHeader1 = tvHeader1;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookup order decides which id is reported when several children are missing: the logo is
   * checked first, then the text, then the divider.
   */
  @NonNull
  public static AppLogoHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.iv_app_logo;
      ImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.tv_header_1;
      AppCompatTextView tvHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader1 == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after all three children were found.
      return new AppLogoHeaderBinding((ConstraintLayout) rootView, ivAppLogo, tvHeader1, vDivider);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
