package com.galledex.ui.main.user_info;

import com.galledex.account.repository.UserInfoRepository;

import gi.c_2;

import xk.a_2;

public final class FeedbackViewModel_Factory implements c_2<FeedbackViewModel> {

    private final a_2<UserInfoRepository> userInfoRepositoryProvider;

    public FeedbackViewModel_Factory(a_2<UserInfoRepository> userInfoRepositoryProvider) {
        this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    }

    public static FeedbackViewModel_Factory create(a_2<UserInfoRepository> userInfoRepositoryProvider) {
        return new FeedbackViewModel_Factory(userInfoRepositoryProvider);
    }

    /**
     * Static so a caller that already holds a repository can build the view model without going
     * through the provider.
     */
    public static FeedbackViewModel newInstance(UserInfoRepository userInfoRepository) {
        return new FeedbackViewModel(userInfoRepository);
    }

    /**
     * Asks the provider again on every call and builds a new FeedbackViewModel each time.
     */
    @Override public FeedbackViewModel get() {
        return newInstance(userInfoRepositoryProvider.get());
    }
}
