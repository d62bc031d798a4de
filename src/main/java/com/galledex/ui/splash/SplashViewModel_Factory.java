/*
 * Dagger factory for SplashViewModel. On each call, get reads an OnboardingPrefs from the stored
 * provider and passes it to newInstance, which constructs a new view model, so two get calls yield
 * two view models.
 */
package com.galledex.ui.splash;

import dagger.internal.Factory;

import javax.inject.Provider;

import onboarding.prefs.OnboardingPrefs;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<OnboardingPrefs> onBoardingRepositoryProvider;

  public SplashViewModel_Factory(Provider<OnboardingPrefs> onBoardingRepositoryProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    return newInstance(onBoardingRepositoryProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<OnboardingPrefs> onBoardingRepositoryProvider) {
    return new SplashViewModel_Factory(onBoardingRepositoryProvider);
  }

  /**
   * Can be called directly to build a view model from a given OnboardingPrefs without a provider.
   */
  public static SplashViewModel newInstance(OnboardingPrefs onBoardingRepository) {
    return new SplashViewModel(onBoardingRepository);
  }
}
