/*
 * Supplies MoreTopicsCategoryDao. get() resolves dbProvider and passes the database to
 * providesMoreTopicsCategoryDao, which calls ContentDatabaseModule.INSTANCE. create() and the
 * public constructor both just wrap the given provider, so either builds an equivalent factory. No
 * DAO is cached, so each get() repeats the module call.
 */
package com.galledex.content.di;

import com.galledex.content.db.ContentDatabase;
import com.galledex.content.db.dao.MoreTopicsCategoryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentDatabaseModule_ProvidesMoreTopicsCategoryDaoFactory implements Factory<MoreTopicsCategoryDao> {
  /**
   * Dereferenced only in get(), so no database lookup happens when the factory is constructed.
   */
  private final Provider<ContentDatabase> dbProvider;

  public ContentDatabaseModule_ProvidesMoreTopicsCategoryDaoFactory(
      Provider<ContentDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  public static ContentDatabaseModule_ProvidesMoreTopicsCategoryDaoFactory create(
      Provider<ContentDatabase> dbProvider) {
    return new ContentDatabaseModule_ProvidesMoreTopicsCategoryDaoFactory(dbProvider);
  }

  /**
   * Static entry taking the database directly. The module builds the DAO, and
   * Preconditions.checkNotNullFromProvides receives it before it is returned to the caller.
   */
  public static MoreTopicsCategoryDao providesMoreTopicsCategoryDao(ContentDatabase db) {
    return Preconditions.checkNotNullFromProvides(ContentDatabaseModule.INSTANCE.providesMoreTopicsCategoryDao(db));
  }

  @Override
  public MoreTopicsCategoryDao get() {
    return providesMoreTopicsCategoryDao(dbProvider.get());
  }
}
