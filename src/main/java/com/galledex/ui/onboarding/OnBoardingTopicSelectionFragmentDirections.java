/*
 * Lists the exits from onboarding topic selection: the notification step as a plain action, or
 * authentication.
 */
package com.galledex.ui.onboarding;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sg.mc.android.itoday.R;
import com.galledex.ui.PendingAction;

public class OnBoardingTopicSelectionFragmentDirections {
  private OnBoardingTopicSelectionFragmentDirections() {
  }

  public static NavDirections openOnboardingNotification() {
    return new ActionOnlyNavDirections(R.id.openOnboardingNotification);
  }

  /**
   * Authentication is built by the shared app.di.NavDirections factory, which takes the pending
   * action, not by a local class.
   */
  public static app.di.NavDirections.OpenAuthentication openAuthentication(@NonNull PendingAction pendingAction) {
    return app.di.NavDirections.toAuthentication(pendingAction);
  }
}
