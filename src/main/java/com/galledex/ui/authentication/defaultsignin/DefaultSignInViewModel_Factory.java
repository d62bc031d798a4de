/*
 * Builds DefaultSignInViewModel objects from four providers of repositories and preferences. Each
 * get call takes one value from every provider and hands them to newInstance, which passes them to
 * the constructor in a fixed order. newInstance can also be called on its own with ready values,
 * skipping the providers.
 */
package com.galledex.ui.authentication.defaultsignin;

import com.galledex.account.repository.UserInfoRepository;
import com.galledex.content.repository.TrendingTopicsRepository;

import dagger.internal.Factory;

import app.repository.AuthenticationRepository;

import onboarding.prefs.OnboardingPrefs;

import javax.inject.Provider;

public final class DefaultSignInViewModel_Factory implements Factory<DefaultSignInViewModel> {
  /**
   * Providers are stored instead of values, so nothing is resolved until get is called.
   */
  private final Provider<AuthenticationRepository> authRepositoryProvider;

  private final Provider<OnboardingPrefs> onBoardingRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepoProvider;

  private final Provider<TrendingTopicsRepository> trendingTopicsRepoProvider;

  public DefaultSignInViewModel_Factory(
      Provider<AuthenticationRepository> authRepositoryProvider,
      Provider<OnboardingPrefs> onBoardingRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepoProvider,
      Provider<TrendingTopicsRepository> trendingTopicsRepoProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
    this.trendingTopicsRepoProvider = trendingTopicsRepoProvider;
  }

  @Override
  public DefaultSignInViewModel get() {
    // Builds a new view model on every call; whether the four dependencies are shared between
    // calls depends on each provider.
    return newInstance(authRepositoryProvider.get(), onBoardingRepositoryProvider.get(), userInfoRepoProvider.get(), trendingTopicsRepoProvider.get());
  }

  public static DefaultSignInViewModel_Factory create(
      Provider<AuthenticationRepository> authRepositoryProvider,
      Provider<OnboardingPrefs> onBoardingRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepoProvider,
      Provider<TrendingTopicsRepository> trendingTopicsRepoProvider) {
    return new DefaultSignInViewModel_Factory(authRepositoryProvider, onBoardingRepositoryProvider, userInfoRepoProvider, trendingTopicsRepoProvider);
  }

  public static DefaultSignInViewModel newInstance(AuthenticationRepository authRepository,
      OnboardingPrefs onBoardingRepository, UserInfoRepository userInfoRepo,
      TrendingTopicsRepository trendingTopicsRepo) {
    // The order here must match the constructor's parameters; the OnboardingPrefs value goes in
    // the slot named onBoardingRepository.
    return new DefaultSignInViewModel(authRepository, onBoardingRepository, userInfoRepo, trendingTopicsRepo);
  }
}
