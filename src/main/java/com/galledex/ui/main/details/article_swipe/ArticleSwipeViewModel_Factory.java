/*
 * Supplies ArticleSwipeViewModel instances for Dagger by asking the stored provider for an
 * ArticleSwipeRepository on each get call and passing it to the view model constructor through
 * newInstance. Each get therefore yields a new view model, and whether the repository is shared
 * depends on the provider given to create.
 */
package com.galledex.ui.main.details.article_swipe;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ArticleSwipeViewModel_Factory implements Factory<ArticleSwipeViewModel> {
  private final Provider<ArticleSwipeRepository> articleSwipeRepositoryProvider;

  public ArticleSwipeViewModel_Factory(
      Provider<ArticleSwipeRepository> articleSwipeRepositoryProvider) {
    this.articleSwipeRepositoryProvider = articleSwipeRepositoryProvider;
  }

  @Override
  public ArticleSwipeViewModel get() {
    return newInstance(articleSwipeRepositoryProvider.get());
  }

  public static ArticleSwipeViewModel_Factory create(
      Provider<ArticleSwipeRepository> articleSwipeRepositoryProvider) {
    return new ArticleSwipeViewModel_Factory(articleSwipeRepositoryProvider);
  }

  public static ArticleSwipeViewModel newInstance(
      ArticleSwipeRepository articleSwipeRepository) {
    return new ArticleSwipeViewModel(articleSwipeRepository);
  }
}
