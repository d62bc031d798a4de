/*
 * A Dagger factory that builds a ForgotViewModel from an AuthenticationRepository and a Context.
 * Each get call asks both providers again and constructs a new view model. create only wraps the
 * providers, while newInstance builds from values already at hand.
 */
package com.galledex.ui.authentication.forgot;

import android.content.Context;

import dagger.internal.Factory;

import app.repository.AuthenticationRepository;

import javax.inject.Provider;

public final class ForgotViewModel_Factory implements Factory<ForgotViewModel> {
  private final Provider<AuthenticationRepository> authRepositoryProvider;

  private final Provider<Context> contextProvider;

  public ForgotViewModel_Factory(Provider<AuthenticationRepository> authRepositoryProvider,
      Provider<Context> contextProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ForgotViewModel get() {
    // Repository first, then context, matching the ForgotViewModel constructor order.
    return newInstance(authRepositoryProvider.get(), contextProvider.get());
  }

  public static ForgotViewModel_Factory create(
      Provider<AuthenticationRepository> authRepositoryProvider,
      Provider<Context> contextProvider) {
    return new ForgotViewModel_Factory(authRepositoryProvider, contextProvider);
  }

  public static ForgotViewModel newInstance(AuthenticationRepository authRepository,
      Context context) {
    return new ForgotViewModel(authRepository, context);
  }
}
