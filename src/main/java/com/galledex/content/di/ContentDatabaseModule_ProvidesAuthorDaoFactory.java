package com.galledex.content.di;

import com.galledex.content.db.ContentDatabase;
import com.galledex.content.db.dao.AuthorDao;

import gi.c_2;
import gi.e_2;

import xk.a_2;

/**
 * Turns the ContentDatabase from dbProvider into an AuthorDao. Nothing is stored between calls, so
 * each get() asks the provider and module anew.
 */
public final class ContentDatabaseModule_ProvidesAuthorDaoFactory implements c_2<AuthorDao> {
  private final a_2<ContentDatabase> dbProvider;

  public ContentDatabaseModule_ProvidesAuthorDaoFactory(a_2<ContentDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  public static ContentDatabaseModule_ProvidesAuthorDaoFactory create(
      a_2<ContentDatabase> dbProvider) {
    return new ContentDatabaseModule_ProvidesAuthorDaoFactory(dbProvider);
  }

  /**
   * Lets callers with a database in hand bypass the provider. The returned value is whatever e_2.d
   * gives back for the module's DAO.
   */
  public static AuthorDao providesAuthorDao(ContentDatabase db) {
    return e_2.d(ContentDatabaseModule.INSTANCE.providesAuthorDao(db));
  }

  @Override
  public AuthorDao get() {
    return providesAuthorDao(dbProvider.get());
  }
}
