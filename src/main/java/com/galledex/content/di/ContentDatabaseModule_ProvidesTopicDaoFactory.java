package com.galledex.content.di;

import com.galledex.content.db.ContentDatabase;
import com.galledex.content.db.dao.TopicDao;

import gi.c_2;
import gi.e_2;

import xk.a_2;

/**
 * Hands out a TopicDao built from whatever database dbProvider returns. Nothing is held between
 * calls besides that provider.
 */
public final class ContentDatabaseModule_ProvidesTopicDaoFactory implements c_2<TopicDao> {
  private final a_2<ContentDatabase> dbProvider;

  public ContentDatabaseModule_ProvidesTopicDaoFactory(a_2<ContentDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  public static ContentDatabaseModule_ProvidesTopicDaoFactory create(
      a_2<ContentDatabase> dbProvider) {
    return new ContentDatabaseModule_ProvidesTopicDaoFactory(dbProvider);
  }

  /**
   * Static route for callers with a database in hand. The module creates the DAO, and e_2.d
   * receives it on the way out.
   */
  public static TopicDao providesTopicDao(ContentDatabase db) {
    return e_2.d(ContentDatabaseModule.INSTANCE.providesTopicDao(db));
  }

  @Override
  public TopicDao get() {
    return providesTopicDao(dbProvider.get());
  }
}
