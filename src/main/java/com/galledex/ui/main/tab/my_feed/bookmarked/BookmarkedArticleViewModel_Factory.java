/*
 * Creates BookmarkedArticleViewModel instances for Dagger. The constructor stores two Providers,
 * and each get() resolves both and passes them, search repository first, to newInstance, which
 * calls the view model constructor.
 */
package com.galledex.ui.main.tab.my_feed.bookmarked;

import com.galledex.search.repository.SearchRepository;

import app.settings.TextSizePreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookmarkedArticleViewModel_Factory implements Factory<BookmarkedArticleViewModel> {
  private final Provider<SearchRepository> searchRepoProvider;

  private final Provider<TextSizePreferences> textSizeRepositoryProvider;

  public BookmarkedArticleViewModel_Factory(Provider<SearchRepository> searchRepoProvider,
      Provider<TextSizePreferences> textSizeRepositoryProvider) {
    this.searchRepoProvider = searchRepoProvider;
    this.textSizeRepositoryProvider = textSizeRepositoryProvider;
  }

  @Override
  public BookmarkedArticleViewModel get() {
    // A new view model is built on every call, using whatever the two Providers return at that
    // moment.
    return newInstance(searchRepoProvider.get(), textSizeRepositoryProvider.get());
  }

  public static BookmarkedArticleViewModel_Factory create(
      Provider<SearchRepository> searchRepoProvider,
      Provider<TextSizePreferences> textSizeRepositoryProvider) {
    return new BookmarkedArticleViewModel_Factory(searchRepoProvider, textSizeRepositoryProvider);
  }

  public static BookmarkedArticleViewModel newInstance(SearchRepository searchRepo,
      TextSizePreferences textSizeRepository) {
    return new BookmarkedArticleViewModel(searchRepo, textSizeRepository);
  }
}
