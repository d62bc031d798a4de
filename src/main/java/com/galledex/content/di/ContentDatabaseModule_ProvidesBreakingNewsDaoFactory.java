package com.galledex.content.di;

import com.galledex.content.db.ContentDatabase;
import com.galledex.content.db.dao.BreakingNewsDao;

import gi.c_2;
import gi.e_2;

import xk.a_2;

/**
 * Produces a BreakingNewsDao on every get(). The only state is dbProvider, so whether two calls
 * share a database is up to that provider.
 */
public final class ContentDatabaseModule_ProvidesBreakingNewsDaoFactory implements c_2<BreakingNewsDao> {
  private final a_2<ContentDatabase> dbProvider;

  public ContentDatabaseModule_ProvidesBreakingNewsDaoFactory(a_2<ContentDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  public static ContentDatabaseModule_ProvidesBreakingNewsDaoFactory create(
      a_2<ContentDatabase> dbProvider) {
    return new ContentDatabaseModule_ProvidesBreakingNewsDaoFactory(dbProvider);
  }

  /**
   * Static entry that takes the database directly. The module's DAO is not returned as is but
   * handed to e_2.d first.
   */
  public static BreakingNewsDao providesBreakingNewsDao(ContentDatabase db) {
    return e_2.d(ContentDatabaseModule.INSTANCE.providesBreakingNewsDao(db));
  }

  @Override
  public BreakingNewsDao get() {
    return providesBreakingNewsDao(dbProvider.get());
  }
}
