/*
 * Supplies StoryDao. get() resolves dbProvider and calls providesStoryDao, which has
 * ContentDatabaseModule.INSTANCE build the DAO from that database. create() simply calls the
 * constructor, so both routes give the same kind of factory.
 */
package com.galledex.content.di;

import com.galledex.content.db.ContentDatabase;
import com.galledex.content.db.dao.StoryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentDatabaseModule_ProvidesStoryDaoFactory implements Factory<StoryDao> {
  private final Provider<ContentDatabase> dbProvider;

  public ContentDatabaseModule_ProvidesStoryDaoFactory(Provider<ContentDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  public static ContentDatabaseModule_ProvidesStoryDaoFactory create(
      Provider<ContentDatabase> dbProvider) {
    return new ContentDatabaseModule_ProvidesStoryDaoFactory(dbProvider);
  }

  /**
   * Lets a caller that already holds the database bypass dbProvider. The module's DAO is passed to
   * Preconditions.checkNotNullFromProvides before being returned.
   */
  public static StoryDao providesStoryDao(ContentDatabase db) {
    return Preconditions.checkNotNullFromProvides(ContentDatabaseModule.INSTANCE.providesStoryDao(db));
  }

  @Override
  public StoryDao get() {
    // Every call repeats the provider lookup and the module call, because nothing is cached in
    // this factory.
    return providesStoryDao(dbProvider.get());
  }
}
