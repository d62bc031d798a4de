/*
 * Binds a notification onboarding screen whose root is a LinearLayout and which has seven required
 * children, among them a setup button and a notification switch. bind looks the children up in
 * field order and passes them to the constructor, and getRoot returns the root. Nothing here
 * inflates the layout, so callers must inflate it first and hand its root to bind. A missing id
 * makes bind throw with that id's resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.sg.mc.android.itoday.R;

public final class NotificationOnboardingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnSetupBtn;

  /**
   * The view with id cb_notification must be a SwitchMaterial, because the lookup result is
   * assigned to that type.
   */
  @NonNull
  public final SwitchMaterial cbNotification;

  @NonNull
  public final AppCompatImageView onboardingIv;

  /**
   * A nested LinearLayout, separate from rootView even though both have the same type.
   */
  @NonNull
  public final LinearLayout onboardingSwitchContainer;

  @NonNull
  public final TextView onboardingTv1;

  @NonNull
  public final TextView onboardingTv2;

  @NonNull
  public final TextView tvSubInfo;

  public NotificationOnboardingBinding(@NonNull LinearLayout rootView, @NonNull Button btnSetupBtn,
      @NonNull SwitchMaterial cbNotification, @NonNull AppCompatImageView onboardingIv,
      @NonNull LinearLayout onboardingSwitchContainer, @NonNull TextView onboardingTv1,
      @NonNull TextView onboardingTv2, @NonNull TextView tvSubInfo) {
    this.rootView = rootView;
    this.btnSetupBtn = btnSetupBtn;
    this.cbNotification = cbNotification;
    this.onboardingIv = onboardingIv;
    this.onboardingSwitchContainer = onboardingSwitchContainer;
    this.onboardingTv1 = onboardingTv1;
    this.onboardingTv2 = onboardingTv2;
    this.tvSubInfo = tvSubInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationOnboardingBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in the same order as the constructor parameters. When one returns null the block
    // is left at once and id names that view; for example, a missing onboarding_tv2 is reported
    // while tv_sub_info is never searched.
    missingId: {
      id = R.id.btn_setup_btn;
      Button btnSetupBtn = ViewBindings.findChildViewById(rootView, id);
      if (btnSetupBtn == null) {
        break missingId;
      }

      id = R.id.cb_notification;
      SwitchMaterial cbNotification = ViewBindings.findChildViewById(rootView, id);
      if (cbNotification == null) {
        break missingId;
      }

      id = R.id.onboarding_iv;
      AppCompatImageView onboardingIv = ViewBindings.findChildViewById(rootView, id);
      if (onboardingIv == null) {
        break missingId;
      }

      id = R.id.onboarding_switch_container;
      LinearLayout onboardingSwitchContainer = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSwitchContainer == null) {
        break missingId;
      }

      id = R.id.onboarding_tv1;
      TextView onboardingTv1 = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTv1 == null) {
        break missingId;
      }

      id = R.id.onboarding_tv2;
      TextView onboardingTv2 = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTv2 == null) {
        break missingId;
      }

      id = R.id.tv_sub_info;
      TextView tvSubInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSubInfo == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws after every lookup has already
      // succeeded.
      return new NotificationOnboardingBinding((LinearLayout) rootView, btnSetupBtn, cbNotification,
          onboardingIv, onboardingSwitchContainer, onboardingTv1, onboardingTv2, tvSubInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
