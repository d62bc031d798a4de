/*
 * Builds MyFeedViewModel instances for Dagger from five Providers. The constructor only stores the
 * Providers. Each call to get() asks every Provider for a value and passes the five values, in a
 * fixed order, to newInstance, which calls the MyFeedViewModel constructor. create is the static
 * way to wire the factory, and newInstance builds a view model from dependencies already in hand.
 * Whether each get() receives shared or fresh dependencies depends on how each Provider is bound.
 */
package com.galledex.ui.main.tab.my_feed;

import com.galledex.account.repository.UserInfoRepository;
import com.galledex.app_config.AppConfig;
import com.galledex.content.repository.TrendingTopicsRepository;

import dagger.internal.Factory;

import onboarding.prefs.OnboardingPrefs;

import app.repository.AuthenticationRepository;

import javax.inject.Provider;

/**
 * Each field is final and set once in the constructor, so one factory always draws from the same
 * five Providers.
 */
public final class MyFeedViewModel_Factory implements Factory<MyFeedViewModel> {
  private final Provider<AuthenticationRepository> authenticateRepoProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<OnboardingPrefs> onBoardingRepositoryProvider;

  private final Provider<TrendingTopicsRepository> trendingTopicsRepoProvider;

  public MyFeedViewModel_Factory(Provider<AuthenticationRepository> authenticateRepoProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<OnboardingPrefs> onBoardingRepositoryProvider,
      Provider<TrendingTopicsRepository> trendingTopicsRepoProvider) {
    this.authenticateRepoProvider = authenticateRepoProvider;
    this.appConfigProvider = appConfigProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
    this.trendingTopicsRepoProvider = trendingTopicsRepoProvider;
  }

  @Override
  public MyFeedViewModel get() {
    // Providers are resolved in argument order on every call, and newInstance uses new, so each
    // get() returns a new MyFeedViewModel. The OnboardingPrefs value lands in the parameter named
    // onBoardingRepository.
    return newInstance(authenticateRepoProvider.get(), appConfigProvider.get(), userInfoRepositoryProvider.get(), onBoardingRepositoryProvider.get(), trendingTopicsRepoProvider.get());
  }

  public static MyFeedViewModel_Factory create(
      Provider<AuthenticationRepository> authenticateRepoProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<OnboardingPrefs> onBoardingRepositoryProvider,
      Provider<TrendingTopicsRepository> trendingTopicsRepoProvider) {
    return new MyFeedViewModel_Factory(authenticateRepoProvider, appConfigProvider, userInfoRepositoryProvider, onBoardingRepositoryProvider, trendingTopicsRepoProvider);
  }

  public static MyFeedViewModel newInstance(AuthenticationRepository authenticateRepo,
      AppConfig appConfig, UserInfoRepository userInfoRepository,
      OnboardingPrefs onBoardingRepository, TrendingTopicsRepository trendingTopicsRepo) {
    return new MyFeedViewModel(authenticateRepo, appConfig, userInfoRepository, onBoardingRepository, trendingTopicsRepo);
  }
}
