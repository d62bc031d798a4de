package com.galledex.content.di;

import com.galledex.content.db.ContentDatabase;
import com.galledex.content.db.dao.MenuDao;

import gi.c_2;
import gi.e_2;

import xk.a_2;

/**
 * Yields a MenuDao from the ContentDatabase that dbProvider supplies. Nothing is kept between
 * calls, so each get() asks again.
 */
public final class ContentDatabaseModule_ProvidesMenuDaoFactory implements c_2<MenuDao> {
  private final a_2<ContentDatabase> dbProvider;

  public ContentDatabaseModule_ProvidesMenuDaoFactory(a_2<ContentDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  public static ContentDatabaseModule_ProvidesMenuDaoFactory create(
      a_2<ContentDatabase> dbProvider) {
    return new ContentDatabaseModule_ProvidesMenuDaoFactory(dbProvider);
  }

  /**
   * Callers with a database can use this static method directly. Its result is the module's DAO
   * passed through e_2.d.
   */
  public static MenuDao providesMenuDao(ContentDatabase db) {
    return e_2.d(ContentDatabaseModule.INSTANCE.providesMenuDao(db));
  }

  @Override
  public MenuDao get() {
    return providesMenuDao(dbProvider.get());
  }
}
