/*
 * Produces CategoryDao on demand. get() obtains the database from dbProvider, then
 * providesCategoryDao asks ContentDatabaseModule.INSTANCE to build the DAO from it. No instance is
 * held here, so repeated get() calls each reach the module again.
 */
package com.galledex.content.di;

import com.galledex.content.db.ContentDatabase;
import com.galledex.content.db.dao.CategoryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentDatabaseModule_ProvidesCategoryDaoFactory implements Factory<CategoryDao> {
  private final Provider<ContentDatabase> dbProvider;

  public ContentDatabaseModule_ProvidesCategoryDaoFactory(Provider<ContentDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  public static ContentDatabaseModule_ProvidesCategoryDaoFactory create(
      Provider<ContentDatabase> dbProvider) {
    return new ContentDatabaseModule_ProvidesCategoryDaoFactory(dbProvider);
  }

  /**
   * Static form for callers that already have the database. The module call comes first and its
   * result goes through Preconditions.checkNotNullFromProvides.
   */
  public static CategoryDao providesCategoryDao(ContentDatabase db) {
    return Preconditions.checkNotNullFromProvides(ContentDatabaseModule.INSTANCE.providesCategoryDao(db));
  }

  @Override
  public CategoryDao get() {
    // The provider is queried first. If the module then returns null, checkNotNullFromProvides
    // throws NullPointerException instead of returning it.
    return providesCategoryDao(dbProvider.get());
  }
}
