/*
 * Builds DiscoverViewModel for dependency injection from four providers: landing, edition, ad and
 * text-size preferences. get() draws one instance from each provider and hands all four to
 * newInstance, which calls the constructor in that fixed order. create is the static way to build
 * the factory with the same four providers.
 */
package com.galledex.ui.main.tab.discover;

import com.galledex.content.repository.AdRepository;
import com.galledex.content.repository.LandingRepository;
import com.galledex.settings.repository.EditionRepository;

import dagger.internal.Factory;

import app.settings.TextSizePreferences;

import javax.inject.Provider;

public final class DiscoverViewModel_Factory implements Factory<DiscoverViewModel> {
  private final Provider<LandingRepository> landingRepositoryProvider;

  private final Provider<EditionRepository> editionRepositoryProvider;

  private final Provider<AdRepository> adRepositoryProvider;

  /**
   * Supplies the TextSizePreferences instance, which is always passed last to the constructor.
   */
  private final Provider<TextSizePreferences> textSizeRepositoryProvider;

  public DiscoverViewModel_Factory(Provider<LandingRepository> landingRepositoryProvider,
      Provider<EditionRepository> editionRepositoryProvider,
      Provider<AdRepository> adRepositoryProvider,
      Provider<TextSizePreferences> textSizeRepositoryProvider) {
    this.landingRepositoryProvider = landingRepositoryProvider;
    this.editionRepositoryProvider = editionRepositoryProvider;
    this.adRepositoryProvider = adRepositoryProvider;
    this.textSizeRepositoryProvider = textSizeRepositoryProvider;
  }

  @Override
  public DiscoverViewModel get() {
    // All four providers are queried on each call, left to right, in the constructor's parameter
    // order; a new view model is built every time.
    return newInstance(landingRepositoryProvider.get(), editionRepositoryProvider.get(), adRepositoryProvider.get(), textSizeRepositoryProvider.get());
  }

  public static DiscoverViewModel_Factory create(
      Provider<LandingRepository> landingRepositoryProvider,
      Provider<EditionRepository> editionRepositoryProvider,
      Provider<AdRepository> adRepositoryProvider,
      Provider<TextSizePreferences> textSizeRepositoryProvider) {
    // The providers must be passed in the constructor's order, landing, edition, ad, text size,
    // because the field assignments rely on position.
    return new DiscoverViewModel_Factory(landingRepositoryProvider, editionRepositoryProvider, adRepositoryProvider, textSizeRepositoryProvider);
  }

  public static DiscoverViewModel newInstance(LandingRepository landingRepository,
      EditionRepository editionRepository, AdRepository adRepository,
      TextSizePreferences textSizeRepository) {
    // Calls the constructor directly, for callers that already hold all four dependencies and do
    // not need providers.
    return new DiscoverViewModel(landingRepository, editionRepository, adRepository, textSizeRepository);
  }
}
