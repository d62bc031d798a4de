/*
 * Creates MyFeedFilterViewModel instances for Dagger. The constructor stores two Providers, and
 * each get() resolves both and passes them, search repository first, to newInstance, which calls
 * the view model constructor directly. create builds the factory from the two Providers.
 */
package com.galledex.ui.main.tab.my_feed.filter;

import com.galledex.account.repository.UserInfoRepository;
import com.galledex.search.repository.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyFeedFilterViewModel_Factory implements Factory<MyFeedFilterViewModel> {
  private final Provider<SearchRepository> searchRepoProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public MyFeedFilterViewModel_Factory(Provider<SearchRepository> searchRepoProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.searchRepoProvider = searchRepoProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public MyFeedFilterViewModel get() {
    // Every call builds a new view model, using whatever the Providers return at that time.
    return newInstance(searchRepoProvider.get(), userInfoRepositoryProvider.get());
  }

  public static MyFeedFilterViewModel_Factory create(
      Provider<SearchRepository> searchRepoProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new MyFeedFilterViewModel_Factory(searchRepoProvider, userInfoRepositoryProvider);
  }

  public static MyFeedFilterViewModel newInstance(SearchRepository searchRepo,
      UserInfoRepository userInfoRepository) {
    return new MyFeedFilterViewModel(searchRepo, userInfoRepository);
  }
}
