/*
 * Builds GamesLandingViewModel instances for Dagger by pulling a GamesRepository and a
 * TextSizePreferences from the two stored providers whenever get() is called. The static create
 * method wraps providers into a factory, while newInstance skips providers and calls the
 * constructor directly with values already in hand.
 */
package com.galledex.ui.main.tab.games;

import com.galledex.content.repository.GamesRepository;

import app.settings.TextSizePreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GamesLandingViewModel_Factory implements Factory<GamesLandingViewModel> {
  private final Provider<GamesRepository> gamesRepositoryProvider;

  private final Provider<TextSizePreferences> textSizeRepositoryProvider;

  public GamesLandingViewModel_Factory(Provider<GamesRepository> gamesRepositoryProvider,
      Provider<TextSizePreferences> textSizeRepositoryProvider) {
    this.gamesRepositoryProvider = gamesRepositoryProvider;
    this.textSizeRepositoryProvider = textSizeRepositoryProvider;
  }

  @Override
  public GamesLandingViewModel get() {
    // Each call asks both providers again, so whether view models share dependencies depends on
    // how those providers are scoped.
    return newInstance(gamesRepositoryProvider.get(), textSizeRepositoryProvider.get());
  }

  public static GamesLandingViewModel_Factory create(
      Provider<GamesRepository> gamesRepositoryProvider,
      Provider<TextSizePreferences> textSizeRepositoryProvider) {
    return new GamesLandingViewModel_Factory(gamesRepositoryProvider, textSizeRepositoryProvider);
  }

  public static GamesLandingViewModel newInstance(GamesRepository gamesRepository,
      TextSizePreferences textSizeRepository) {
    return new GamesLandingViewModel(gamesRepository, textSizeRepository);
  }
}
