/*
 * Builds FeedbackViewModel instances for Dagger: the factory keeps a Provider of
 * UserInfoRepository and, on each get(), asks it for a repository and passes that to newInstance.
 * The static create and newInstance let callers build the factory or the view model directly.
 */
package com.galledex.ui.main.user_info;

import com.galledex.account.repository.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {

    private final Provider<UserInfoRepository> userInfoRepositoryProvider;

    public FeedbackViewModel_Factory(Provider<UserInfoRepository> userInfoRepositoryProvider) {
        this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    }

    public static FeedbackViewModel_Factory create(Provider<UserInfoRepository> userInfoRepositoryProvider) {
        return new FeedbackViewModel_Factory(userInfoRepositoryProvider);
    }

    public static FeedbackViewModel newInstance(UserInfoRepository userInfoRepository) {
        return new FeedbackViewModel(userInfoRepository);
    }

    @Override public FeedbackViewModel get() {
        return newInstance(userInfoRepositoryProvider.get());
    }
}
