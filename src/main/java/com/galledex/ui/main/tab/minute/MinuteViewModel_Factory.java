/*
 * Creates MinuteViewModel instances from three providers kept in final fields. get() resolves the
 * article, text size and ad providers in that order on every call and forwards the results to
 * newInstance, so no instance is cached here.
 */
package com.galledex.ui.main.tab.minute;

import dagger.internal.Factory;

import com.galledex.content.repository.AdRepository;
import com.galledex.content.repository.ArticleRepository;

import app.settings.TextSizePreferences;

import javax.inject.Provider;

public final class MinuteViewModel_Factory implements Factory<MinuteViewModel> {
  private final Provider<ArticleRepository> articleRepositoryProvider;

  /**
   * Holds TextSizePreferences under a repository-style name; its value is passed as the second
   * view model argument.
   */
  private final Provider<TextSizePreferences> textSizeRepositoryProvider;

  private final Provider<AdRepository> adRepositoryProvider;

  public MinuteViewModel_Factory(Provider<ArticleRepository> articleRepositoryProvider,
      Provider<TextSizePreferences> textSizeRepositoryProvider, Provider<AdRepository> adRepositoryProvider) {
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.textSizeRepositoryProvider = textSizeRepositoryProvider;
    this.adRepositoryProvider = adRepositoryProvider;
  }

  @Override
  public MinuteViewModel get() {
    return newInstance(articleRepositoryProvider.get(), textSizeRepositoryProvider.get(), adRepositoryProvider.get());
  }

  /**
   * Same as calling the constructor. No null checks are made, so a null provider surfaces only
   * when get() dereferences it.
   */
  public static MinuteViewModel_Factory create(Provider<ArticleRepository> articleRepositoryProvider,
      Provider<TextSizePreferences> textSizeRepositoryProvider, Provider<AdRepository> adRepositoryProvider) {
    return new MinuteViewModel_Factory(articleRepositoryProvider, textSizeRepositoryProvider, adRepositoryProvider);
  }

  public static MinuteViewModel newInstance(ArticleRepository articleRepository,
      TextSizePreferences textSizeRepository, AdRepository adRepository) {
    return new MinuteViewModel(articleRepository, textSizeRepository, adRepository);
  }
}
