package com.galledex.content.di;

import com.galledex.content.db.ContentDatabase;
import com.galledex.content.db.dao.CategoryDao;

import gi.c_2;
import gi.e_2;

import xk.a_2;

/**
 * Gives out a CategoryDao built from the ContentDatabase. Each get() asks dbProvider again rather
 * than holding on to an earlier DAO.
 */
public final class ContentDatabaseModule_ProvidesCategoryDaoFactory implements c_2<CategoryDao> {
  private final a_2<ContentDatabase> dbProvider;

  public ContentDatabaseModule_ProvidesCategoryDaoFactory(a_2<ContentDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  public static ContentDatabaseModule_ProvidesCategoryDaoFactory create(
      a_2<ContentDatabase> dbProvider) {
    return new ContentDatabaseModule_ProvidesCategoryDaoFactory(dbProvider);
  }

  /**
   * Static form for callers that already have the database. The module call comes first and its
   * result goes through e_2.d.
   */
  public static CategoryDao providesCategoryDao(ContentDatabase db) {
    return e_2.d(ContentDatabaseModule.INSTANCE.providesCategoryDao(db));
  }

  @Override
  public CategoryDao get() {
    return providesCategoryDao(dbProvider.get());
  }
}
