package com.galledex.content.di;

import com.galledex.content.db.ContentDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.inbox2.InboxDao;

import javax.inject.Provider;

/**
 * Supplies an InboxDao from whatever ContentDatabase dbProvider yields. No DAO is cached here, so
 * every get() goes through the module again.
 */
public final class ContentDatabaseModule_ProvideInboxDaoFactory implements Factory<InboxDao> {
  private final Provider<ContentDatabase> dbProvider;

  public ContentDatabaseModule_ProvideInboxDaoFactory(Provider<ContentDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  public static ContentDatabaseModule_ProvideInboxDaoFactory create(Provider<ContentDatabase> dbProvider) {
    return new ContentDatabaseModule_ProvideInboxDaoFactory(dbProvider);
  }

  /**
   * Static so a caller that already holds a database can skip the provider. The module's result
   * passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static InboxDao provideInboxDao(ContentDatabase db) {
    return Preconditions.checkNotNullFromProvides(ContentDatabaseModule.INSTANCE.provideInboxDao(db));
  }

  @Override
  public InboxDao get() {
    return provideInboxDao(dbProvider.get());
  }
}
