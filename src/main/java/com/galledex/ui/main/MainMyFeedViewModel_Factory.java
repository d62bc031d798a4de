/*
 * Creates MainMyFeedViewModel for Dagger from four providers: user info repository, search
 * repository, clock and shared preferences. get() resolves all four on each call and hands them to
 * newInstance, which calls the constructor directly. Callers that already hold the dependencies
 * can therefore use newInstance without any providers.
 */
package com.galledex.ui.main;

import android.content.SharedPreferences;

import com.galledex.account.repository.UserInfoRepository;
import com.galledex.search.repository.SearchRepository;

import dagger.internal.Factory;

import org.threeten.bp.Clock;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class MainMyFeedViewModel_Factory implements Factory<MainMyFeedViewModel> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<SearchRepository> searchRepoProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MainMyFeedViewModel_Factory(Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<SearchRepository> searchRepoProvider, Provider<Clock> clockProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.searchRepoProvider = searchRepoProvider;
    this.clockProvider = clockProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MainMyFeedViewModel get() {
    // Values are fetched in constructor order. Taking a Clock from a provider means the view
    // model's idea of the current time comes from whatever Clock is bound.
    return newInstance(userInfoRepositoryProvider.get(), searchRepoProvider.get(), clockProvider.get(), sharedPreferencesProvider.get());
  }

  public static MainMyFeedViewModel_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<SearchRepository> searchRepoProvider, Provider<Clock> clockProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MainMyFeedViewModel_Factory(userInfoRepositoryProvider, searchRepoProvider, clockProvider, sharedPreferencesProvider);
  }

  // The parameters map positionally onto the MainMyFeedViewModel constructor, so their order here
  // must stay in step with it.
  public static MainMyFeedViewModel newInstance(UserInfoRepository userInfoRepository,
      SearchRepository searchRepo, Clock clock, SharedPreferences sharedPreferences) {
    return new MainMyFeedViewModel(userInfoRepository, searchRepo, clock, sharedPreferences);
  }
}
