package com.galledex.content.di;

import com.galledex.content.db.ContentDatabase;
import com.galledex.content.db.dao.RadioScheduleDao;

import gi.c_2;
import gi.e_2;

import xk.a_2;

/**
 * Gives out a RadioScheduleDao from the ContentDatabase. dbProvider is the only state, so sharing
 * of the database across calls depends on it alone.
 */
public final class ContentDatabaseModule_ProvidesRadioScheduleDaoFactory implements c_2<RadioScheduleDao> {
  private final a_2<ContentDatabase> dbProvider;

  public ContentDatabaseModule_ProvidesRadioScheduleDaoFactory(a_2<ContentDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  public static ContentDatabaseModule_ProvidesRadioScheduleDaoFactory create(
      a_2<ContentDatabase> dbProvider) {
    return new ContentDatabaseModule_ProvidesRadioScheduleDaoFactory(dbProvider);
  }

  /**
   * Callers holding a database can skip the provider by using this static method. The module's DAO
   * passes through e_2.d first.
   */
  public static RadioScheduleDao providesRadioScheduleDao(ContentDatabase db) {
    return e_2.d(ContentDatabaseModule.INSTANCE.providesRadioScheduleDao(db));
  }

  @Override
  public RadioScheduleDao get() {
    return providesRadioScheduleDao(dbProvider.get());
  }
}
