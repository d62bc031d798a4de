/*
 * Supplies ArticleSwipeRepository instances for Dagger: get asks the stored provider for a
 * SharedPreferences and passes it to newInstance, which calls the repository constructor, so each
 * get call builds a new repository.
 */
package com.galledex.ui.main.details.article_swipe;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ArticleSwipeRepository_Factory implements Factory<ArticleSwipeRepository> {
  private final Provider<SharedPreferences> sharePrefProvider;

  public ArticleSwipeRepository_Factory(Provider<SharedPreferences> sharePrefProvider) {
    this.sharePrefProvider = sharePrefProvider;
  }

  @Override
  public ArticleSwipeRepository get() {
    return newInstance(sharePrefProvider.get());
  }

  public static ArticleSwipeRepository_Factory create(
      Provider<SharedPreferences> sharePrefProvider) {
    return new ArticleSwipeRepository_Factory(sharePrefProvider);
  }

  public static ArticleSwipeRepository newInstance(SharedPreferences sharePref) {
    return new ArticleSwipeRepository(sharePref);
  }
}
