/*
 * Builds AuthenticationViewModel objects for the dependency graph. get() pulls an
 * AuthenticationRepository from the stored provider and hands it to newInstance, which calls the
 * constructor.
 */
package com.galledex.ui;

import dagger.internal.Factory;

import app.repository.AuthenticationRepository;

import javax.inject.Provider;

public final class AuthenticationViewModel_Factory implements Factory<AuthenticationViewModel> {
    private final Provider<AuthenticationRepository> authRepositoryProvider;

    public AuthenticationViewModel_Factory(Provider<AuthenticationRepository> authRepositoryProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
    }

    @Override
    public AuthenticationViewModel get() {
        // Each call yields a new view model. Whether the repository is shared between view models
        // depends on how the provider is bound.
        return newInstance(authRepositoryProvider.get());
    }

    public static AuthenticationViewModel_Factory create(Provider<AuthenticationRepository> authRepositoryProvider) {
        return new AuthenticationViewModel_Factory(authRepositoryProvider);
    }

    public static AuthenticationViewModel newInstance(AuthenticationRepository authRepository) {
        return new AuthenticationViewModel(authRepository);
    }
}
