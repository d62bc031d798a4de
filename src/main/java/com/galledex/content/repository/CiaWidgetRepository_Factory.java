/*
 * Builds CiaWidgetRepository objects from a single TrackService provider. The constructor or
 * create() stores it, and each get() resolves it and passes the service to newInstance, which
 * constructs a new repository.
 */
package com.galledex.content.repository;

import com.galledex.content.network.TrackService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CiaWidgetRepository_Factory implements Factory<CiaWidgetRepository> {
  private final Provider<TrackService> trackServiceProvider;

  public CiaWidgetRepository_Factory(Provider<TrackService> trackServiceProvider) {
    this.trackServiceProvider = trackServiceProvider;
  }

  @Override
  public CiaWidgetRepository get() {
    return newInstance(trackServiceProvider.get());
  }

  public static CiaWidgetRepository_Factory create(
      Provider<TrackService> trackServiceProvider) {
    return new CiaWidgetRepository_Factory(trackServiceProvider);
  }

  /**
   * Usable directly when a TrackService is already at hand.
   */
  public static CiaWidgetRepository newInstance(TrackService trackService) {
    return new CiaWidgetRepository(trackService);
  }
}
