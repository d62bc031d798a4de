/*
 * Supplies SignUpViewModel instances through a stored Provider of AuthenticationRepository. get()
 * asks the Provider for a repository and passes it to newInstance, and the static create and
 * newInstance build the factory or the view model without an existing factory.
 */
package com.galledex.ui.authentication.sign_up;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.repository.AuthenticationRepository;

public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  private final Provider<AuthenticationRepository> authRepositoryProvider;

  public SignUpViewModel_Factory(Provider<AuthenticationRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public SignUpViewModel get() {
    // A fresh view model is built on every call; the factory keeps no instance.
    return newInstance(authRepositoryProvider.get());
  }

  public static SignUpViewModel_Factory create(
      Provider<AuthenticationRepository> authRepositoryProvider) {
    return new SignUpViewModel_Factory(authRepositoryProvider);
  }

  public static SignUpViewModel newInstance(AuthenticationRepository authRepository) {
    return new SignUpViewModel(authRepository);
  }
}
