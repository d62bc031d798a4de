/*
 * Creates SDKConfigViewModel instances for Dagger from one SDKConfigRepository provider; get()
 * resolves the repository at call time and delegates to newInstance.
 */
package com.galledex.ui;

import com.galledex.content.repository.SDKConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SDKConfigViewModel_Factory implements Factory<SDKConfigViewModel> {
  private final Provider<SDKConfigRepository> sdkConfigRepositoryProvider;

  public SDKConfigViewModel_Factory(Provider<SDKConfigRepository> sdkConfigRepositoryProvider) {
    this.sdkConfigRepositoryProvider = sdkConfigRepositoryProvider;
  }

  @Override
  public SDKConfigViewModel get() {
    // Each call builds a new view model; whether the repository is shared depends on the
    // provider's scope.
    return newInstance(sdkConfigRepositoryProvider.get());
  }

  public static SDKConfigViewModel_Factory create(
      Provider<SDKConfigRepository> sdkConfigRepositoryProvider) {
    return new SDKConfigViewModel_Factory(sdkConfigRepositoryProvider);
  }

  /**
   * Usable without providers when the repository is already at hand.
   */
  public static SDKConfigViewModel newInstance(SDKConfigRepository sdkConfigRepository) {
    return new SDKConfigViewModel(sdkConfigRepository);
  }
}
