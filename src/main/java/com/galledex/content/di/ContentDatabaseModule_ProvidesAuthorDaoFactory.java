package com.galledex.content.di;

import com.galledex.content.db.ContentDatabase;
import com.galledex.content.db.dao.AuthorDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Turns the ContentDatabase from dbProvider into an AuthorDao. Nothing is stored between calls, so
 * each get() asks the provider and module anew.
 */
public final class ContentDatabaseModule_ProvidesAuthorDaoFactory implements Factory<AuthorDao> {
  private final Provider<ContentDatabase> dbProvider;

  public ContentDatabaseModule_ProvidesAuthorDaoFactory(Provider<ContentDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  public static ContentDatabaseModule_ProvidesAuthorDaoFactory create(
      Provider<ContentDatabase> dbProvider) {
    return new ContentDatabaseModule_ProvidesAuthorDaoFactory(dbProvider);
  }

  /**
   * Lets callers with a database in hand bypass the provider. The returned value is whatever
   * Preconditions.checkNotNullFromProvides gives back for the module's DAO.
   */
  public static AuthorDao providesAuthorDao(ContentDatabase db) {
    return Preconditions.checkNotNullFromProvides(ContentDatabaseModule.INSTANCE.providesAuthorDao(db));
  }

  @Override
  public AuthorDao get() {
    return providesAuthorDao(dbProvider.get());
  }
}
