/*
 * Dagger factory that builds SelectInterestsViewModel from a single TrendingTopicsRepository
 * provider; get resolves the provider and passes the repository to newInstance.
 */
package com.galledex.ui.main.tab.my_feed.select_interests;

import com.galledex.content.repository.TrendingTopicsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectInterestsViewModel_Factory implements Factory<SelectInterestsViewModel> {
  private final Provider<TrendingTopicsRepository> trendingTopicsRepositoryProvider;

  public SelectInterestsViewModel_Factory(
      Provider<TrendingTopicsRepository> trendingTopicsRepositoryProvider) {
    this.trendingTopicsRepositoryProvider = trendingTopicsRepositoryProvider;
  }

  @Override
  public SelectInterestsViewModel get() {
    // Reads the provider on every call, so whether the repository is shared depends on how it is
    // scoped.
    return newInstance(trendingTopicsRepositoryProvider.get());
  }

  public static SelectInterestsViewModel_Factory create(
      Provider<TrendingTopicsRepository> trendingTopicsRepositoryProvider) {
    return new SelectInterestsViewModel_Factory(trendingTopicsRepositoryProvider);
  }

  public static SelectInterestsViewModel newInstance(
      TrendingTopicsRepository trendingTopicsRepository) {
    // Static constructor path that needs no provider.
    return new SelectInterestsViewModel(trendingTopicsRepository);
  }
}
