/*
 * Builds SubscribeRepository instances around a SubscribeService from a provider; create() or the
 * constructor stores the provider, and get() reads it and delegates to newInstance(), which calls
 * the repository constructor.
 */
package com.galledex.content.repository;

import com.galledex.content.network.SubscribeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribeRepository_Factory implements Factory<SubscribeRepository> {
  private final Provider<SubscribeService> subscribeServiceProvider;

  public SubscribeRepository_Factory(Provider<SubscribeService> subscribeServiceProvider) {
    this.subscribeServiceProvider = subscribeServiceProvider;
  }

  @Override
  public SubscribeRepository get() {
    return newInstance(subscribeServiceProvider.get());
  }

  public static SubscribeRepository_Factory create(
      Provider<SubscribeService> subscribeServiceProvider) {
    return new SubscribeRepository_Factory(subscribeServiceProvider);
  }

  /**
   * Lets a caller pass a SubscribeService it already holds, bypassing the provider.
   */
  public static SubscribeRepository newInstance(SubscribeService subscribeService) {
    return new SubscribeRepository(subscribeService);
  }
}
