/*
 * Builds TodayEntityRepository instances around a TodayEntityService taken from a provider; get()
 * reads the provider on each call and passes the service to newInstance(), which constructs a new
 * repository.
 */
package com.galledex.content.repository;

import com.galledex.content.network.TodayEntityService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TodayEntityRepository_Factory implements Factory<TodayEntityRepository> {
  private final Provider<TodayEntityService> serviceProvider;

  public TodayEntityRepository_Factory(Provider<TodayEntityService> serviceProvider) {
    // There is no null check here; a null provider surfaces as a NullPointerException at get().
    this.serviceProvider = serviceProvider;
  }

  @Override
  public TodayEntityRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static TodayEntityRepository_Factory create(Provider<TodayEntityService> serviceProvider) {
    return new TodayEntityRepository_Factory(serviceProvider);
  }

  public static TodayEntityRepository newInstance(TodayEntityService service) {
    return new TodayEntityRepository(service);
  }
}
