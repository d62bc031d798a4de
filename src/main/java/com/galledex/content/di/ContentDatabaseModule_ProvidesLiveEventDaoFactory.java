package com.galledex.content.di;

import com.galledex.content.db.ContentDatabase;
import com.galledex.content.db.dao.LiveEventDao;

import gi.c_2;
import gi.e_2;

import xk.a_2;

/**
 * Hands out a LiveEventDao per get(). The only field is dbProvider, so no DAO or database instance
 * is cached by this factory.
 */
public final class ContentDatabaseModule_ProvidesLiveEventDaoFactory implements c_2<LiveEventDao> {
  private final a_2<ContentDatabase> dbProvider;

  public ContentDatabaseModule_ProvidesLiveEventDaoFactory(a_2<ContentDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  public static ContentDatabaseModule_ProvidesLiveEventDaoFactory create(
      a_2<ContentDatabase> dbProvider) {
    return new ContentDatabaseModule_ProvidesLiveEventDaoFactory(dbProvider);
  }

  /**
   * Static route for a caller already holding a ContentDatabase. The module's result is returned
   * only after going through e_2.d.
   */
  public static LiveEventDao providesLiveEventDao(ContentDatabase db) {
    return e_2.d(ContentDatabaseModule.INSTANCE.providesLiveEventDao(db));
  }

  @Override
  public LiveEventDao get() {
    return providesLiveEventDao(dbProvider.get());
  }
}
