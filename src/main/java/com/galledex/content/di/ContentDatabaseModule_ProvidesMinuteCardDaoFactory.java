package com.galledex.content.di;

import com.galledex.content.db.ContentDatabase;
import com.galledex.content.db.dao.MinuteCardDao;

import gi.c_2;
import gi.e_2;

import xk.a_2;

/**
 * Supplies a MinuteCardDao. The provider is consulted on every get(), so this class never holds a
 * database or DAO beyond one call.
 */
public final class ContentDatabaseModule_ProvidesMinuteCardDaoFactory implements c_2<MinuteCardDao> {
  private final a_2<ContentDatabase> dbProvider;

  public ContentDatabaseModule_ProvidesMinuteCardDaoFactory(a_2<ContentDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  public static ContentDatabaseModule_ProvidesMinuteCardDaoFactory create(
      a_2<ContentDatabase> dbProvider) {
    return new ContentDatabaseModule_ProvidesMinuteCardDaoFactory(dbProvider);
  }

  /**
   * Static so that a database already at hand can be passed straight in. The module's DAO goes
   * through e_2.d on the way out.
   */
  public static MinuteCardDao providesMinuteCardDao(ContentDatabase db) {
    return e_2.d(ContentDatabaseModule.INSTANCE.providesMinuteCardDao(db));
  }

  @Override
  public MinuteCardDao get() {
    return providesMinuteCardDao(dbProvider.get());
  }
}
