/*
 * Offers the welcome screen's three exits, each an action id with no arguments.
 */
package com.galledex.ui.onboarding;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sg.mc.android.itoday.R;

public class OnBoardingWelcomeFragmentDirections {
  private OnBoardingWelcomeFragmentDirections() {
  }

  /**
   * Uses the same R.id.openMain action as the onboarding screen.
   */
  public static NavDirections openMain() {
    return new ActionOnlyNavDirections(R.id.openMain);
  }

  public static NavDirections openOnboarding() {
    return new ActionOnlyNavDirections(R.id.openOnboarding);
  }

  public static NavDirections openPersonalisationSelection() {
    return new ActionOnlyNavDirections(R.id.openPersonalisationSelection);
  }
}
