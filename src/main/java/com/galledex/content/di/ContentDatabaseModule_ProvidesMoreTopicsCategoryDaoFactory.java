package com.galledex.content.di;

import com.galledex.content.db.ContentDatabase;
import com.galledex.content.db.dao.MoreTopicsCategoryDao;

import gi.c_2;
import gi.e_2;

import xk.a_2;

/**
 * Produces a MoreTopicsCategoryDao, which is separate from the CategoryDao factory. Each get()
 * asks dbProvider afresh, and no result is stored between calls.
 */
public final class ContentDatabaseModule_ProvidesMoreTopicsCategoryDaoFactory implements c_2<MoreTopicsCategoryDao> {
  private final a_2<ContentDatabase> dbProvider;

  public ContentDatabaseModule_ProvidesMoreTopicsCategoryDaoFactory(
      a_2<ContentDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  public static ContentDatabaseModule_ProvidesMoreTopicsCategoryDaoFactory create(
      a_2<ContentDatabase> dbProvider) {
    return new ContentDatabaseModule_ProvidesMoreTopicsCategoryDaoFactory(dbProvider);
  }

  /**
   * Static entry taking the database directly. The module builds the DAO, and e_2.d receives it
   * before it is returned to the caller.
   */
  public static MoreTopicsCategoryDao providesMoreTopicsCategoryDao(ContentDatabase db) {
    return e_2.d(ContentDatabaseModule.INSTANCE.providesMoreTopicsCategoryDao(db));
  }

  @Override
  public MoreTopicsCategoryDao get() {
    return providesMoreTopicsCategoryDao(dbProvider.get());
  }
}
