package com.galledex.content.di;

import com.galledex.content.db.ContentDatabase;
import com.galledex.content.db.dao.ComponentDao;

import gi.c_2;
import gi.e_2;

import xk.a_2;

/**
 * Named for a landing DAO, but it yields a ComponentDao from the module's providesLandingDao. Keep
 * both names in mind when searching.
 */
public final class ContentDatabaseModule_ProvidesLandingDaoFactory implements c_2<ComponentDao> {
  private final a_2<ContentDatabase> dbProvider;

  public ContentDatabaseModule_ProvidesLandingDaoFactory(a_2<ContentDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  public static ContentDatabaseModule_ProvidesLandingDaoFactory create(
      a_2<ContentDatabase> dbProvider) {
    return new ContentDatabaseModule_ProvidesLandingDaoFactory(dbProvider);
  }

  /**
   * Takes the database directly and passes the module's ComponentDao through e_2.d before
   * returning it.
   */
  public static ComponentDao providesLandingDao(ContentDatabase db) {
    return e_2.d(ContentDatabaseModule.INSTANCE.providesLandingDao(db));
  }

  @Override
  public ComponentDao get() {
    return providesLandingDao(dbProvider.get());
  }
}
