/*
 * Provides SeasonDao. get() takes the database from dbProvider and hands it to providesSeasonDao,
 * which asks ContentDatabaseModule.INSTANCE for the DAO.
 */
package com.galledex.content.di;

import com.galledex.content.db.ContentDatabase;
import com.galledex.content.db.dao.SeasonDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentDatabaseModule_ProvidesSeasonDaoFactory implements Factory<SeasonDao> {
  /**
   * Stored as given and read only in get(), so the constructor does no lookup.
   */
  private final Provider<ContentDatabase> dbProvider;

  public ContentDatabaseModule_ProvidesSeasonDaoFactory(Provider<ContentDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  public static ContentDatabaseModule_ProvidesSeasonDaoFactory create(
      Provider<ContentDatabase> dbProvider) {
    return new ContentDatabaseModule_ProvidesSeasonDaoFactory(dbProvider);
  }

  /**
   * Static form that takes the database directly. Its return value is what
   * Preconditions.checkNotNullFromProvides yields for the module's SeasonDao.
   */
  public static SeasonDao providesSeasonDao(ContentDatabase db) {
    return Preconditions.checkNotNullFromProvides(ContentDatabaseModule.INSTANCE.providesSeasonDao(db));
  }

  @Override
  public SeasonDao get() {
    // No instance is kept, so each call reaches the provider and the module again. A null result
    // becomes a NullPointerException.
    return providesSeasonDao(dbProvider.get());
  }
}
