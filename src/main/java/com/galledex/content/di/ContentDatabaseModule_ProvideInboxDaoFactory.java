package com.galledex.content.di;

import com.galledex.content.db.ContentDatabase;

import gi.c_2;
import gi.e_2;

import app.inbox2.InboxDao;

import xk.a_2;

/**
 * Supplies an InboxDao from whatever ContentDatabase dbProvider yields. No DAO is cached here, so
 * every get() goes through the module again.
 */
public final class ContentDatabaseModule_ProvideInboxDaoFactory implements c_2<InboxDao> {
  private final a_2<ContentDatabase> dbProvider;

  public ContentDatabaseModule_ProvideInboxDaoFactory(a_2<ContentDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  public static ContentDatabaseModule_ProvideInboxDaoFactory create(a_2<ContentDatabase> dbProvider) {
    return new ContentDatabaseModule_ProvideInboxDaoFactory(dbProvider);
  }

  /**
   * Static so a caller that already holds a database can skip the provider. The module's result
   * passes through e_2.d before it is returned.
   */
  public static InboxDao provideInboxDao(ContentDatabase db) {
    return e_2.d(ContentDatabaseModule.INSTANCE.provideInboxDao(db));
  }

  @Override
  public InboxDao get() {
    return provideInboxDao(dbProvider.get());
  }
}
