/*
 * Gives the splash screen the onboarding flags read from OnboardingPrefs. hasOnboarded also runs a
 * one-time tooltip update: the first time tooltips are not yet marked as updated, users who
 * already finished onboarding get every tooltip marked as seen. The update flag is then set, so
 * this never repeats.
 */
package com.galledex.ui.splash

import androidx.lifecycle.ViewModel
import onboarding.prefs.OnboardingPrefs

class SplashViewModel(private val onBoardingRepository: OnboardingPrefs) : ViewModel() {

    fun hasOnboarded(): Boolean {
        val value = onBoardingRepository.isPrefOnboarding()
        if (!onBoardingRepository.hasUpdatedOnboardingTooltips()) {
            if (value) {
                onBoardingRepository.markAllTooltipsSeen()
            }
            onBoardingRepository.setOnboardingTooltipsUpdated()
        }
        return value
    }

    fun hasPrefSelected(): Boolean {
        return onBoardingRepository.isPrefSelected()
    }

    fun setFirstLaunch() {
        onBoardingRepository.setFirstLaunch(true)
        onBoardingRepository.setReadyToShowNextTooltip(true)
    }

    fun hasOnBoardNotification(): Boolean {
        return onBoardingRepository.isOnboardNotification()
    }
}
