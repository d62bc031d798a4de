/*
 * Builds FiltersRepository objects from one FilterService provider. The constructor or create()
 * stores it, and each get() resolves it anew before calling newInstance.
 */
package com.galledex.content.repository;

import com.galledex.content.network.FilterService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FiltersRepository_Factory implements Factory<FiltersRepository> {
  private final Provider<FilterService> apiServiceProvider;

  public FiltersRepository_Factory(Provider<FilterService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FiltersRepository get() {
    // Every call constructs a new repository; only the provider's own scoping decides whether the
    // service is shared.
    return newInstance(apiServiceProvider.get());
  }

  public static FiltersRepository_Factory create(Provider<FilterService> apiServiceProvider) {
    return new FiltersRepository_Factory(apiServiceProvider);
  }

  public static FiltersRepository newInstance(FilterService apiService) {
    return new FiltersRepository(apiService);
  }
}
