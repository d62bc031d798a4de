/*
 * Supplies ConsentsViewModel instances by holding one Provider for each of the three repositories
 * the view model takes. Each get call asks every provider for a value and passes the three, in
 * constructor order, to newInstance, which calls the ConsentsViewModel constructor. create is the
 * static way to build the factory itself from the three providers.
 */
package com.galledex.ui.authentication.registration;

import com.galledex.account.repository.UserInfoRepository;
import com.galledex.content.repository.TrendingTopicsRepository;

import dagger.internal.Factory;

import app.repository.AuthenticationRepository;

import javax.inject.Provider;

public final class ConsentsViewModel_Factory implements Factory<ConsentsViewModel> {
    private final Provider<AuthenticationRepository> authRepositoryProvider;

    private final Provider<UserInfoRepository> userInfoRepoProvider;

    private final Provider<TrendingTopicsRepository> trendingTopicsRepoProvider;

    public ConsentsViewModel_Factory(Provider<AuthenticationRepository> authRepositoryProvider,
                                     Provider<UserInfoRepository> userInfoRepoProvider,
                                     Provider<TrendingTopicsRepository> trendingTopicsRepoProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
        this.userInfoRepoProvider = userInfoRepoProvider;
        this.trendingTopicsRepoProvider = trendingTopicsRepoProvider;
    }

    /**
     * Builds a new ConsentsViewModel on every call; whether the repositories are shared between
     * calls depends on what each provider returns.
     */
    @Override
    public ConsentsViewModel get() {
        return newInstance(authRepositoryProvider.get(), userInfoRepoProvider.get(), trendingTopicsRepoProvider.get());
    }

    public static ConsentsViewModel_Factory create(
            Provider<AuthenticationRepository> authRepositoryProvider,
            Provider<UserInfoRepository> userInfoRepoProvider,
            Provider<TrendingTopicsRepository> trendingTopicsRepoProvider) {
        return new ConsentsViewModel_Factory(authRepositoryProvider, userInfoRepoProvider, trendingTopicsRepoProvider);
    }

    /**
     * Can be called directly with ready-made repositories, without going through any providers.
     */
    public static ConsentsViewModel newInstance(AuthenticationRepository authRepository,
                                                UserInfoRepository userInfoRepository,
                                                TrendingTopicsRepository trendingTopicsRepository) {
        return new ConsentsViewModel(authRepository, userInfoRepository, trendingTopicsRepository);
    }
}
