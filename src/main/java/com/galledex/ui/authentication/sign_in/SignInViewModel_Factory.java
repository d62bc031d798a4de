/*
 * Builds a SignInViewModel from an AuthenticationRepository supplied by a stored Provider. get()
 * fetches the repository and hands it to newInstance, and the static create and newInstance let
 * callers build either the factory or the view model directly.
 */
package com.galledex.ui.authentication.sign_in;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.repository.AuthenticationRepository;

public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  private final Provider<AuthenticationRepository> authRepositoryProvider;

  public SignInViewModel_Factory(Provider<AuthenticationRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public SignInViewModel get() {
    // Each call constructs a new view model; nothing is cached here.
    return newInstance(authRepositoryProvider.get());
  }

  public static SignInViewModel_Factory create(
      Provider<AuthenticationRepository> authRepositoryProvider) {
    return new SignInViewModel_Factory(authRepositoryProvider);
  }

  public static SignInViewModel newInstance(AuthenticationRepository authRepository) {
    return new SignInViewModel(authRepository);
  }
}
