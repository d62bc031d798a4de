/*
 * Supplies CredentialsViewModel instances for Dagger. It holds providers for the authentication
 * repository and the Context, and get resolves both and builds the view model through newInstance;
 * create is the static way to obtain the factory.
 */
package com.galledex.ui.authentication.registration;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.repository.AuthenticationRepository;

public final class CredentialsViewModel_Factory implements Factory<CredentialsViewModel> {
  private final Provider<AuthenticationRepository> authRepositoryProvider;

  private final Provider<Context> contextProvider;

  public CredentialsViewModel_Factory(Provider<AuthenticationRepository> authRepositoryProvider,
      Provider<Context> contextProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CredentialsViewModel get() {
    // Both providers are queried on every call, and newInstance calls the constructor each time,
    // so each get returns a separate CredentialsViewModel.
    return newInstance(authRepositoryProvider.get(), contextProvider.get());
  }

  public static CredentialsViewModel_Factory create(
      Provider<AuthenticationRepository> authRepositoryProvider,
      Provider<Context> contextProvider) {
    return new CredentialsViewModel_Factory(authRepositoryProvider, contextProvider);
  }

  public static CredentialsViewModel newInstance(AuthenticationRepository authRepository,
      Context context) {
    return new CredentialsViewModel(authRepository, context);
  }
}
