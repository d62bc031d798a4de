/*
 * Supplies RadioScheduleDao. get() resolves a ContentDatabase through dbProvider and passes it to
 * providesRadioScheduleDao, which delegates to ContentDatabaseModule.INSTANCE. The factory keeps
 * only the provider, so each repeated get() returns the module's result for that call.
 */
package com.galledex.content.di;

import com.galledex.content.db.ContentDatabase;
import com.galledex.content.db.dao.RadioScheduleDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentDatabaseModule_ProvidesRadioScheduleDaoFactory implements Factory<RadioScheduleDao> {
  private final Provider<ContentDatabase> dbProvider;

  public ContentDatabaseModule_ProvidesRadioScheduleDaoFactory(Provider<ContentDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  public static ContentDatabaseModule_ProvidesRadioScheduleDaoFactory create(
      Provider<ContentDatabase> dbProvider) {
    return new ContentDatabaseModule_ProvidesRadioScheduleDaoFactory(dbProvider);
  }

  /**
   * Callers holding a database can skip the provider by using this static method. The module's DAO
   * passes through Preconditions.checkNotNullFromProvides first.
   */
  public static RadioScheduleDao providesRadioScheduleDao(ContentDatabase db) {
    return Preconditions.checkNotNullFromProvides(ContentDatabaseModule.INSTANCE.providesRadioScheduleDao(db));
  }

  @Override
  public RadioScheduleDao get() {
    // The provider is called first and the module second. A null from the module is turned into a
    // NullPointerException by checkNotNullFromProvides.
    return providesRadioScheduleDao(dbProvider.get());
  }
}
