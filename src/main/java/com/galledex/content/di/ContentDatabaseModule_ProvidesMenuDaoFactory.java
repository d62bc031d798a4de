/*
 * Yields MenuDao for injection. get() takes the database from dbProvider and hands it to
 * providesMenuDao, where ContentDatabaseModule.INSTANCE creates the DAO. Nothing is stored between
 * calls.
 */
package com.galledex.content.di;

import com.galledex.content.db.ContentDatabase;
import com.galledex.content.db.dao.MenuDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentDatabaseModule_ProvidesMenuDaoFactory implements Factory<MenuDao> {
  private final Provider<ContentDatabase> dbProvider;

  public ContentDatabaseModule_ProvidesMenuDaoFactory(Provider<ContentDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  public static ContentDatabaseModule_ProvidesMenuDaoFactory create(
      Provider<ContentDatabase> dbProvider) {
    return new ContentDatabaseModule_ProvidesMenuDaoFactory(dbProvider);
  }

  /**
   * Callers with a database can use this static method directly. Its result is the module's DAO
   * passed through Preconditions.checkNotNullFromProvides.
   */
  public static MenuDao providesMenuDao(ContentDatabase db) {
    return Preconditions.checkNotNullFromProvides(ContentDatabaseModule.INSTANCE.providesMenuDao(db));
  }

  @Override
  public MenuDao get() {
    // The database is fetched before the module is called. A null DAO from the module ends in a
    // NullPointerException from checkNotNullFromProvides.
    return providesMenuDao(dbProvider.get());
  }
}
