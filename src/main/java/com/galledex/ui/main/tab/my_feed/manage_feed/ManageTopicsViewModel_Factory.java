/*
 * Dagger factory for ManageTopicsViewModel. It stores a provider for a UserInfoRepository and one
 * for a TrendingTopicsRepository. get resolves both and passes them to newInstance, and create is
 * the static way to build the factory from those providers.
 */
package com.galledex.ui.main.tab.my_feed.manage_feed;

import com.galledex.account.repository.UserInfoRepository;
import com.galledex.content.repository.TrendingTopicsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManageTopicsViewModel_Factory implements Factory<ManageTopicsViewModel> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<TrendingTopicsRepository> trendingTopicsRepositoryProvider;

  public ManageTopicsViewModel_Factory(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<TrendingTopicsRepository> trendingTopicsRepositoryProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.trendingTopicsRepositoryProvider = trendingTopicsRepositoryProvider;
  }

  @Override
  public ManageTopicsViewModel get() {
    // Queries both providers on every call, user info first, so instance sharing depends on how
    // each provider is scoped.
    return newInstance(userInfoRepositoryProvider.get(), trendingTopicsRepositoryProvider.get());
  }

  public static ManageTopicsViewModel_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<TrendingTopicsRepository> trendingTopicsRepositoryProvider) {
    return new ManageTopicsViewModel_Factory(userInfoRepositoryProvider, trendingTopicsRepositoryProvider);
  }

  public static ManageTopicsViewModel newInstance(UserInfoRepository userInfoRepository,
      TrendingTopicsRepository trendingTopicsRepository) {
    // The argument order must match the view model constructor: user info repository first, then
    // trending topics repository.
    return new ManageTopicsViewModel(userInfoRepository, trendingTopicsRepository);
  }
}
