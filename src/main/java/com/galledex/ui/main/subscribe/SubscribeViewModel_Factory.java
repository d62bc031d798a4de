/*
 * Builds SubscribeViewModel instances from two providers held since construction. get() pulls one
 * AuthenticationRepository and one SubscribeRepository, in that order, and hands them to
 * newInstance, so each call yields a new view model. Whether the repositories are shared depends
 * on the providers.
 */
package com.galledex.ui.main.subscribe;

import dagger.internal.Factory;

import com.galledex.content.repository.SubscribeRepository;

import app.repository.AuthenticationRepository;

import javax.inject.Provider;

public final class SubscribeViewModel_Factory implements Factory<SubscribeViewModel> {
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<SubscribeRepository> subscribeRepositoryProvider;

  public SubscribeViewModel_Factory(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<SubscribeRepository> subscribeRepositoryProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.subscribeRepositoryProvider = subscribeRepositoryProvider;
  }

  @Override
  public SubscribeViewModel get() {
    return newInstance(authenticationRepositoryProvider.get(), subscribeRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. Neither it nor the constructor checks the
   * providers for null, so a null provider fails only when get() runs.
   */
  public static SubscribeViewModel_Factory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<SubscribeRepository> subscribeRepositoryProvider) {
    return new SubscribeViewModel_Factory(authenticationRepositoryProvider, subscribeRepositoryProvider);
  }

  public static SubscribeViewModel newInstance(AuthenticationRepository authenticationRepository,
      SubscribeRepository subscribeRepository) {
    return new SubscribeViewModel(authenticationRepository, subscribeRepository);
  }
}
