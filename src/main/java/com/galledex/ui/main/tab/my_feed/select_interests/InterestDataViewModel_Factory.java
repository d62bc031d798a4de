/*
 * Dagger factory that builds InterestDataViewModel from a UserInfoRepository provider and a
 * TrendingTopicsRepository provider. get resolves both providers on each call and forwards the
 * results to the static newInstance. create builds the factory itself from the same two providers.
 */
package com.galledex.ui.main.tab.my_feed.select_interests;

import com.galledex.account.repository.UserInfoRepository;
import com.galledex.content.repository.TrendingTopicsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InterestDataViewModel_Factory implements Factory<InterestDataViewModel> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<TrendingTopicsRepository> trendingTopicsRepositoryProvider;

  public InterestDataViewModel_Factory(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<TrendingTopicsRepository> trendingTopicsRepositoryProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.trendingTopicsRepositoryProvider = trendingTopicsRepositoryProvider;
  }

  @Override
  public InterestDataViewModel get() {
    // Each call reads both providers afresh, so whether repositories are shared across view models
    // depends on provider scoping.
    return newInstance(userInfoRepositoryProvider.get(), trendingTopicsRepositoryProvider.get());
  }

  public static InterestDataViewModel_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<TrendingTopicsRepository> trendingTopicsRepositoryProvider) {
    return new InterestDataViewModel_Factory(userInfoRepositoryProvider, trendingTopicsRepositoryProvider);
  }

  public static InterestDataViewModel newInstance(UserInfoRepository userInfoRepository,
      TrendingTopicsRepository trendingTopicsRepository) {
    // Lets callers construct the view model from ready repositories, in the same order the
    // constructor declares them.
    return new InterestDataViewModel(userInfoRepository, trendingTopicsRepository);
  }
}
