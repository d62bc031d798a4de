/*
 * Supplies LiveEventDao. get() reads a ContentDatabase from dbProvider and forwards it to
 * providesLiveEventDao, which has ContentDatabaseModule.INSTANCE build the DAO. The factory keeps
 * nothing but the provider, so each get() returns whatever the module produces on that call.
 */
package com.galledex.content.di;

import com.galledex.content.db.ContentDatabase;
import com.galledex.content.db.dao.LiveEventDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentDatabaseModule_ProvidesLiveEventDaoFactory implements Factory<LiveEventDao> {
  /**
   * Left unresolved until get(), so construction does not touch the database.
   */
  private final Provider<ContentDatabase> dbProvider;

  public ContentDatabaseModule_ProvidesLiveEventDaoFactory(Provider<ContentDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  public static ContentDatabaseModule_ProvidesLiveEventDaoFactory create(
      Provider<ContentDatabase> dbProvider) {
    return new ContentDatabaseModule_ProvidesLiveEventDaoFactory(dbProvider);
  }

  /**
   * Static route for a caller already holding a ContentDatabase. The module's result is returned
   * only after going through Preconditions.checkNotNullFromProvides.
   */
  public static LiveEventDao providesLiveEventDao(ContentDatabase db) {
    return Preconditions.checkNotNullFromProvides(ContentDatabaseModule.INSTANCE.providesLiveEventDao(db));
  }

  @Override
  public LiveEventDao get() {
    return providesLiveEventDao(dbProvider.get());
  }
}
