/*
 * Supplies BreakingNewsDao to the Dagger graph. get() pulls a ContentDatabase from dbProvider and
 * passes it to the static providesBreakingNewsDao, which asks ContentDatabaseModule.INSTANCE for
 * the DAO. The factory keeps no result, so each get() repeats both the provider lookup and the
 * module call.
 */
package com.galledex.content.di;

import com.galledex.content.db.ContentDatabase;
import com.galledex.content.db.dao.BreakingNewsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentDatabaseModule_ProvidesBreakingNewsDaoFactory implements Factory<BreakingNewsDao> {
  /**
   * Only read inside get(). The constructor stores it without calling it, so building the factory
   * does no database lookup.
   */
  private final Provider<ContentDatabase> dbProvider;

  public ContentDatabaseModule_ProvidesBreakingNewsDaoFactory(Provider<ContentDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  public static ContentDatabaseModule_ProvidesBreakingNewsDaoFactory create(
      Provider<ContentDatabase> dbProvider) {
    return new ContentDatabaseModule_ProvidesBreakingNewsDaoFactory(dbProvider);
  }

  /**
   * Static entry that takes the database directly. The module's DAO is not returned as is but
   * handed to Preconditions.checkNotNullFromProvides first.
   */
  public static BreakingNewsDao providesBreakingNewsDao(ContentDatabase db) {
    return Preconditions.checkNotNullFromProvides(ContentDatabaseModule.INSTANCE.providesBreakingNewsDao(db));
  }

  @Override
  public BreakingNewsDao get() {
    return providesBreakingNewsDao(dbProvider.get());
  }
}
