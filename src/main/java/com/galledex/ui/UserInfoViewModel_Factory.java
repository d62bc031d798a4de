/*
 * Creates UserInfoViewModel instances for Dagger from a single AnalyticsRepository provider, which
 * is resolved each time get() runs and passed to newInstance.
 */
package com.galledex.ui;

import com.galledex.analytics.AnalyticsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoViewModel_Factory implements Factory<UserInfoViewModel> {
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public UserInfoViewModel_Factory(Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public UserInfoViewModel get() {
    // Each call builds a new view model; whether the repository is shared depends on the provider.
    return newInstance(analyticsRepositoryProvider.get());
  }

  public static UserInfoViewModel_Factory create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new UserInfoViewModel_Factory(analyticsRepositoryProvider);
  }

  /**
   * Direct path for callers that already hold a repository.
   */
  public static UserInfoViewModel newInstance(AnalyticsRepository analyticsRepository) {
    return new UserInfoViewModel(analyticsRepository);
  }
}
