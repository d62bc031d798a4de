package com.galledex.content.di;

import com.galledex.content.db.ContentDatabase;
import com.galledex.content.db.dao.MinuteCardDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a MinuteCardDao. The provider is consulted on every get(), so this class never holds a
 * database or DAO beyond one call.
 */
public final class ContentDatabaseModule_ProvidesMinuteCardDaoFactory implements Factory<MinuteCardDao> {
  private final Provider<ContentDatabase> dbProvider;

  public ContentDatabaseModule_ProvidesMinuteCardDaoFactory(Provider<ContentDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  public static ContentDatabaseModule_ProvidesMinuteCardDaoFactory create(
      Provider<ContentDatabase> dbProvider) {
    return new ContentDatabaseModule_ProvidesMinuteCardDaoFactory(dbProvider);
  }

  /**
   * Static so that a database already at hand can be passed straight in. The module's DAO goes
   * through Preconditions.checkNotNullFromProvides on the way out.
   */
  public static MinuteCardDao providesMinuteCardDao(ContentDatabase db) {
    return Preconditions.checkNotNullFromProvides(ContentDatabaseModule.INSTANCE.providesMinuteCardDao(db));
  }

  @Override
  public MinuteCardDao get() {
    return providesMinuteCardDao(dbProvider.get());
  }
}
