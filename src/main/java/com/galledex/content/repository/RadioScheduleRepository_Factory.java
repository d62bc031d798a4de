/*
 * Builds RadioScheduleRepository instances around a RadioScheduleDao supplied through a provider;
 * get() reads the provider and passes the DAO to newInstance(), which calls the repository
 * constructor.
 */
package com.galledex.content.repository;

import com.galledex.content.db.dao.RadioScheduleDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RadioScheduleRepository_Factory implements Factory<RadioScheduleRepository> {
  private final Provider<RadioScheduleDao> radioScheduleDaoProvider;

  public RadioScheduleRepository_Factory(Provider<RadioScheduleDao> radioScheduleDaoProvider) {
    this.radioScheduleDaoProvider = radioScheduleDaoProvider;
  }

  @Override
  public RadioScheduleRepository get() {
    // Each call reads the provider again and newInstance() constructs a fresh repository, so
    // repeated get() calls yield distinct objects.
    return newInstance(radioScheduleDaoProvider.get());
  }

  public static RadioScheduleRepository_Factory create(
      Provider<RadioScheduleDao> radioScheduleDaoProvider) {
    return new RadioScheduleRepository_Factory(radioScheduleDaoProvider);
  }

  public static RadioScheduleRepository newInstance(RadioScheduleDao radioScheduleDao) {
    return new RadioScheduleRepository(radioScheduleDao);
  }
}
