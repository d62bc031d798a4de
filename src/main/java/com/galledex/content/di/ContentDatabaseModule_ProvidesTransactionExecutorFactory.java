/*
 * Supplies a RoomTransactionExecutor built from the ContentDatabase. get() resolves dbProvider and
 * passes the database to providesTransactionExecutor, which delegates to
 * ContentDatabaseModule.INSTANCE. The factory stores no executor, so each get() asks the module
 * again, and whether that yields one shared executor is decided by the module.
 */
package com.galledex.content.di;

import com.galledex.content.db.ContentDatabase;
import com.galledex.content.db.RoomTransactionExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentDatabaseModule_ProvidesTransactionExecutorFactory implements Factory<RoomTransactionExecutor> {
  /**
   * Read only in get(), so building the factory does not touch the database.
   */
  private final Provider<ContentDatabase> dbProvider;

  public ContentDatabaseModule_ProvidesTransactionExecutorFactory(
      Provider<ContentDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  public static ContentDatabaseModule_ProvidesTransactionExecutorFactory create(
      Provider<ContentDatabase> dbProvider) {
    return new ContentDatabaseModule_ProvidesTransactionExecutorFactory(dbProvider);
  }

  /**
   * Static so a database already in hand can be passed directly. The executor from the module goes
   * through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static RoomTransactionExecutor providesTransactionExecutor(ContentDatabase db) {
    return Preconditions.checkNotNullFromProvides(ContentDatabaseModule.INSTANCE.providesTransactionExecutor(db));
  }

  @Override
  public RoomTransactionExecutor get() {
    return providesTransactionExecutor(dbProvider.get());
  }
}
