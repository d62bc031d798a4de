/*
 * Supplies FollowingViewModel instances for Dagger from three injected providers: a
 * SearchRepository, text size preferences and SharedPreferences. create wraps the providers in a
 * factory. get reads each provider and hands the values to newInstance, which calls the view model
 * constructor in that fixed argument order.
 */
package com.galledex.ui.main.tab.my_feed.following;

import android.content.SharedPreferences;

import com.galledex.search.repository.SearchRepository;

import dagger.internal.Factory;

import app.settings.TextSizePreferences;

import javax.inject.Provider;

public final class FollowingViewModel_Factory implements Factory<FollowingViewModel> {
  private final Provider<SearchRepository> searchRepoProvider;

  private final Provider<TextSizePreferences> textSizeRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public FollowingViewModel_Factory(Provider<SearchRepository> searchRepoProvider,
      Provider<TextSizePreferences> textSizeRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.searchRepoProvider = searchRepoProvider;
    this.textSizeRepositoryProvider = textSizeRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public FollowingViewModel get() {
    // Asks every provider again on each call, so whether instances are shared depends on how the
    // providers are scoped.
    return newInstance(searchRepoProvider.get(), textSizeRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static FollowingViewModel_Factory create(Provider<SearchRepository> searchRepoProvider,
      Provider<TextSizePreferences> textSizeRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FollowingViewModel_Factory(searchRepoProvider, textSizeRepositoryProvider, sharedPreferencesProvider);
  }

  public static FollowingViewModel newInstance(SearchRepository searchRepo,
      TextSizePreferences textSizeRepository, SharedPreferences sharedPreferences) {
    // Static path for building the view model directly from ready values, without going through
    // providers.
    return new FollowingViewModel(searchRepo, textSizeRepository, sharedPreferences);
  }
}
