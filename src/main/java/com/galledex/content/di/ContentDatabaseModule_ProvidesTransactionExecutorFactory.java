package com.galledex.content.di;

import com.galledex.content.db.ContentDatabase;
import com.galledex.content.db.RoomTransactionExecutor;

import gi.c_2;
import gi.e_2;

import xk.a_2;

/**
 * Wraps the same ContentDatabase the DAO factories use in a RoomTransactionExecutor. A new request
 * to dbProvider is made on every get().
 */
public final class ContentDatabaseModule_ProvidesTransactionExecutorFactory implements c_2<RoomTransactionExecutor> {
  private final a_2<ContentDatabase> dbProvider;

  public ContentDatabaseModule_ProvidesTransactionExecutorFactory(
      a_2<ContentDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  public static ContentDatabaseModule_ProvidesTransactionExecutorFactory create(
      a_2<ContentDatabase> dbProvider) {
    return new ContentDatabaseModule_ProvidesTransactionExecutorFactory(dbProvider);
  }

  /**
   * Static so a database already in hand can be passed directly. The executor from the module goes
   * through e_2.d before it is returned.
   */
  public static RoomTransactionExecutor providesTransactionExecutor(ContentDatabase db) {
    return e_2.d(ContentDatabaseModule.INSTANCE.providesTransactionExecutor(db));
  }

  @Override
  public RoomTransactionExecutor get() {
    return providesTransactionExecutor(dbProvider.get());
  }
}
