package com.galledex.content.di;

import com.galledex.content.db.ContentDatabase;
import com.galledex.content.db.dao.SeasonDao;

import gi.c_2;
import gi.e_2;

import xk.a_2;

/**
 * Yields a SeasonDao on each get(). The factory stores only dbProvider, so every call asks the
 * provider and the module again.
 */
public final class ContentDatabaseModule_ProvidesSeasonDaoFactory implements c_2<SeasonDao> {
  private final a_2<ContentDatabase> dbProvider;

  public ContentDatabaseModule_ProvidesSeasonDaoFactory(a_2<ContentDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  public static ContentDatabaseModule_ProvidesSeasonDaoFactory create(
      a_2<ContentDatabase> dbProvider) {
    return new ContentDatabaseModule_ProvidesSeasonDaoFactory(dbProvider);
  }

  /**
   * Static form that takes the database directly. Its return value is what e_2.d yields for the
   * module's SeasonDao.
   */
  public static SeasonDao providesSeasonDao(ContentDatabase db) {
    return e_2.d(ContentDatabaseModule.INSTANCE.providesSeasonDao(db));
  }

  @Override
  public SeasonDao get() {
    return providesSeasonDao(dbProvider.get());
  }
}
