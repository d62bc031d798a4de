/*
 * Thin view model that writes onboarding flags through OnboardingPrefs: one call marks onboarding
 * done, the other records that a preference was selected.
 */
package com.galledex.ui.onboarding

import androidx.lifecycle.ViewModel
import onboarding.prefs.OnboardingPrefs

class OnBoardingWelcomeViewModel (
    private val onBoardingRepository: OnboardingPrefs
) : ViewModel() {

    fun setHasOnBoarded() {
        onBoardingRepository.setOnboardingDone()
    }

    fun setPrefSelected() {
        onBoardingRepository.setSelected(true)
    }
}
