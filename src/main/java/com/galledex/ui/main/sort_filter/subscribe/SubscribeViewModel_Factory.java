/*
 * Builds SubscribeViewModel for dependency injection from an AuthenticationRepository provider and
 * a SubscribeRepository provider. get() draws one instance from each provider and hands both to
 * newInstance, which calls the constructor with the authentication repository first. create is the
 * static way to build the factory.
 */
package com.galledex.ui.main.sort_filter.subscribe;

import com.galledex.content.repository.SubscribeRepository;

import dagger.internal.Factory;

import app.repository.AuthenticationRepository;

import javax.inject.Provider;

public final class SubscribeViewModel_Factory implements Factory<SubscribeViewModel> {
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<SubscribeRepository> subscribeRepositoryProvider;

  public SubscribeViewModel_Factory(Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<SubscribeRepository> subscribeRepositoryProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.subscribeRepositoryProvider = subscribeRepositoryProvider;
  }

  @Override
  public SubscribeViewModel get() {
    // Both providers are queried on each get(), left to right, matching the constructor's
    // parameter order: authentication first, then subscribe.
    return newInstance(authenticationRepositoryProvider.get(), subscribeRepositoryProvider.get());
  }

  public static SubscribeViewModel_Factory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<SubscribeRepository> subscribeRepositoryProvider) {
    return new SubscribeViewModel_Factory(authenticationRepositoryProvider, subscribeRepositoryProvider);
  }

  /**
   * Calls the constructor directly, for callers that already hold both repositories and do not
   * need providers.
   */
  public static SubscribeViewModel newInstance(AuthenticationRepository authenticationRepository,
      SubscribeRepository subscribeRepository) {
    return new SubscribeViewModel(authenticationRepository, subscribeRepository);
  }
}
