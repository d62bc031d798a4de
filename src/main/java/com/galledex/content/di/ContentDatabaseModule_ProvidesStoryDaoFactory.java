package com.galledex.content.di;

import com.galledex.content.db.ContentDatabase;
import com.galledex.content.db.dao.StoryDao;

import gi.c_2;
import gi.e_2;

import xk.a_2;

/**
 * Supplies a StoryDao from the ContentDatabase. No DAO is cached here, so each get() asks
 * dbProvider and the module again.
 */
public final class ContentDatabaseModule_ProvidesStoryDaoFactory implements c_2<StoryDao> {
  private final a_2<ContentDatabase> dbProvider;

  public ContentDatabaseModule_ProvidesStoryDaoFactory(a_2<ContentDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  public static ContentDatabaseModule_ProvidesStoryDaoFactory create(
      a_2<ContentDatabase> dbProvider) {
    return new ContentDatabaseModule_ProvidesStoryDaoFactory(dbProvider);
  }

  /**
   * Lets a caller that already holds the database bypass dbProvider. The module's DAO is passed to
   * e_2.d before being returned.
   */
  public static StoryDao providesStoryDao(ContentDatabase db) {
    return e_2.d(ContentDatabaseModule.INSTANCE.providesStoryDao(db));
  }

  @Override
  public StoryDao get() {
    return providesStoryDao(dbProvider.get());
  }
}
