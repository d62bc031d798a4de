/*
 * Builds GamesRepository objects from one GamesService provider. The constructor or create()
 * stores it, get() resolves it on each call, and newInstance wraps the service in a new
 * repository.
 */
package com.galledex.content.repository;

import com.galledex.content.network.GamesService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GamesRepository_Factory implements Factory<GamesRepository> {
  private final Provider<GamesService> gamesServiceProvider;

  public GamesRepository_Factory(Provider<GamesService> gamesServiceProvider) {
    this.gamesServiceProvider = gamesServiceProvider;
  }

  @Override
  public GamesRepository get() {
    return newInstance(gamesServiceProvider.get());
  }

  public static GamesRepository_Factory create(Provider<GamesService> gamesServiceProvider) {
    return new GamesRepository_Factory(gamesServiceProvider);
  }

  /**
   * Skips the provider when a GamesService is already resolved.
   */
  public static GamesRepository newInstance(GamesService gamesService) {
    return new GamesRepository(gamesService);
  }
}
