/*
 * Creates MinuteSwipeViewModel instances from three providers stored at construction. Each get()
 * call asks every provider for a value in the order article, text size, ad, and passes them to
 * newInstance, producing a new view model per call.
 */
package com.galledex.ui.main.tab.minute;

import dagger.internal.Factory;

import com.galledex.content.repository.AdRepository;
import com.galledex.content.repository.ArticleRepository;

import app.settings.TextSizePreferences;

import javax.inject.Provider;

public final class MinuteSwipeViewModel_Factory implements Factory<MinuteSwipeViewModel> {
  private final Provider<ArticleRepository> articleRepositoryProvider;

  /**
   * Supplies TextSizePreferences; its value feeds the second constructor argument of the view
   * model.
   */
  private final Provider<TextSizePreferences> textSizeRepositoryProvider;

  private final Provider<AdRepository> adRepositoryProvider;

  public MinuteSwipeViewModel_Factory(Provider<ArticleRepository> articleRepositoryProvider,
      Provider<TextSizePreferences> textSizeRepositoryProvider, Provider<AdRepository> adRepositoryProvider) {
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.textSizeRepositoryProvider = textSizeRepositoryProvider;
    this.adRepositoryProvider = adRepositoryProvider;
  }

  @Override
  public MinuteSwipeViewModel get() {
    return newInstance(articleRepositoryProvider.get(), textSizeRepositoryProvider.get(), adRepositoryProvider.get());
  }

  public static MinuteSwipeViewModel_Factory create(
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<TextSizePreferences> textSizeRepositoryProvider, Provider<AdRepository> adRepositoryProvider) {
    return new MinuteSwipeViewModel_Factory(articleRepositoryProvider, textSizeRepositoryProvider, adRepositoryProvider);
  }

  /**
   * Bypasses the providers entirely, so a caller that already holds the three dependencies can
   * build the view model directly. Argument order must match the constructor: article, text size,
   * ad.
   */
  public static MinuteSwipeViewModel newInstance(ArticleRepository articleRepository,
      TextSizePreferences textSizeRepository, AdRepository adRepository) {
    return new MinuteSwipeViewModel(articleRepository, textSizeRepository, adRepository);
  }
}
