package com.galledex.content.di;

import com.galledex.content.db.ContentDatabase;
import com.galledex.content.db.dao.ComponentDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ComponentDao by way of the module's providesLandingDao. get() fetches a ContentDatabase
 * from dbProvider and passes it to the static providesLandingDao. The bound type is ComponentDao,
 * so injection sites ask for ComponentDao, not a type named after landing.
 */
public final class ContentDatabaseModule_ProvidesLandingDaoFactory implements Factory<ComponentDao> {
  private final Provider<ContentDatabase> dbProvider;

  public ContentDatabaseModule_ProvidesLandingDaoFactory(Provider<ContentDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  public static ContentDatabaseModule_ProvidesLandingDaoFactory create(
      Provider<ContentDatabase> dbProvider) {
    return new ContentDatabaseModule_ProvidesLandingDaoFactory(dbProvider);
  }

  /**
   * Takes the database directly and passes the module's ComponentDao through
   * Preconditions.checkNotNullFromProvides before returning it.
   */
  public static ComponentDao providesLandingDao(ContentDatabase db) {
    return Preconditions.checkNotNullFromProvides(ContentDatabaseModule.INSTANCE.providesLandingDao(db));
  }

  @Override
  public ComponentDao get() {
    // No caching here. Every get() repeats the provider lookup and the module call, and a null DAO
    // ends in a NullPointerException.
    return providesLandingDao(dbProvider.get());
  }
}
