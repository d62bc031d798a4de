package com.galledex.content.di;

import com.galledex.content.db.ContentDatabase;
import com.galledex.content.db.dao.TopicDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out a TopicDao built from whatever database dbProvider returns. Nothing is held between
 * calls besides that provider.
 */
public final class ContentDatabaseModule_ProvidesTopicDaoFactory implements Factory<TopicDao> {
  private final Provider<ContentDatabase> dbProvider;

  public ContentDatabaseModule_ProvidesTopicDaoFactory(Provider<ContentDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  public static ContentDatabaseModule_ProvidesTopicDaoFactory create(
      Provider<ContentDatabase> dbProvider) {
    return new ContentDatabaseModule_ProvidesTopicDaoFactory(dbProvider);
  }

  /**
   * Static route for callers with a database in hand. The module creates the DAO, and
   * Preconditions.checkNotNullFromProvides receives it on the way out.
   */
  public static TopicDao providesTopicDao(ContentDatabase db) {
    return Preconditions.checkNotNullFromProvides(ContentDatabaseModule.INSTANCE.providesTopicDao(db));
  }

  @Override
  public TopicDao get() {
    return providesTopicDao(dbProvider.get());
  }
}
