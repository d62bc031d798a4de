/*
 * Builds BookmarkViewModel objects from an authentication repository and a user info repository
 * held as providers. get() resolves both providers and passes them to newInstance, which calls the
 * constructor with the same argument order.
 */
package com.galledex.ui;

import com.galledex.account.repository.UserInfoRepository;

import dagger.internal.Factory;

import app.repository.AuthenticationRepository;

import javax.inject.Provider;

public final class BookmarkViewModel_Factory implements Factory<BookmarkViewModel> {
    private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

    private final Provider<UserInfoRepository> userInfoRepositoryProvider;

    public BookmarkViewModel_Factory(Provider<AuthenticationRepository> authenticationRepositoryProvider,
            Provider<UserInfoRepository> userInfoRepositoryProvider) {
        this.authenticationRepositoryProvider = authenticationRepositoryProvider;
        this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    }

    @Override
    public BookmarkViewModel get() {
        // The values go in as authentication first and user info second, and newInstance and the
        // constructor must keep that order. Java evaluates the two get() calls left to right, so
        // if the first provider throws, the second is never asked.
        return newInstance(authenticationRepositoryProvider.get(), userInfoRepositoryProvider.get());
    }

    public static BookmarkViewModel_Factory create(Provider<AuthenticationRepository> authenticationRepositoryProvider,
            Provider<UserInfoRepository> userInfoRepositoryProvider) {
        // Only stores the providers; nothing is resolved until get() is called on the new factory.
        return new BookmarkViewModel_Factory(authenticationRepositoryProvider, userInfoRepositoryProvider);
    }

    public static BookmarkViewModel newInstance(AuthenticationRepository authenticationRepository,
            UserInfoRepository userInfoRepository) {
        return new BookmarkViewModel(authenticationRepository, userInfoRepository);
    }
}
