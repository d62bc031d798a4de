/*
 * Dagger factory that builds SectionLandingViewModel from five injected providers. Each get call
 * asks every provider for its value at that moment and passes the five values, in constructor
 * order, to newInstance, which calls the constructor. create builds the factory from the
 * providers, and newInstance can also be called directly with values that are already resolved.
 */
package com.galledex.ui.main.tab.home.section_landing;

import com.galledex.content.repository.AdRepository;
import com.galledex.content.repository.LandingRepository;
import com.galledex.settings.repository.EditionRepository;

import dagger.internal.Factory;

import app.settings.TextSizePreferences;

import app.settings.VideoAutoPlayPreferences;

import javax.inject.Provider;

public final class SectionLandingViewModel_Factory implements Factory<SectionLandingViewModel> {
  /**
   * Providers are held instead of values, so each dependency is looked up on each get rather than
   * when the factory is built.
   */
  private final Provider<LandingRepository> landingRepositoryProvider;

  private final Provider<EditionRepository> editionRepositoryProvider;

  private final Provider<AdRepository> adRepositoryProvider;

  private final Provider<VideoAutoPlayPreferences> videoAutoPlayRepositoryProvider;

  private final Provider<TextSizePreferences> textSizeRepositoryProvider;

  public SectionLandingViewModel_Factory(
      Provider<LandingRepository> landingRepositoryProvider,
      Provider<EditionRepository> editionRepositoryProvider,
      Provider<AdRepository> adRepositoryProvider,
      Provider<VideoAutoPlayPreferences> videoAutoPlayRepositoryProvider,
      Provider<TextSizePreferences> textSizeRepositoryProvider) {
    this.landingRepositoryProvider = landingRepositoryProvider;
    this.editionRepositoryProvider = editionRepositoryProvider;
    this.adRepositoryProvider = adRepositoryProvider;
    this.videoAutoPlayRepositoryProvider = videoAutoPlayRepositoryProvider;
    this.textSizeRepositoryProvider = textSizeRepositoryProvider;
  }

  @Override
  public SectionLandingViewModel get() {
    // Builds a new view model on every call; nothing is cached here, so any sharing comes from how
    // the providers are scoped.
    return newInstance(landingRepositoryProvider.get(), editionRepositoryProvider.get(), adRepositoryProvider.get(), videoAutoPlayRepositoryProvider.get(), textSizeRepositoryProvider.get());
  }

  public static SectionLandingViewModel_Factory create(
      Provider<LandingRepository> landingRepositoryProvider,
      Provider<EditionRepository> editionRepositoryProvider,
      Provider<AdRepository> adRepositoryProvider,
      Provider<VideoAutoPlayPreferences> videoAutoPlayRepositoryProvider,
      Provider<TextSizePreferences> textSizeRepositoryProvider) {
    // Only wraps the constructor; no provider is called until get.
    return new SectionLandingViewModel_Factory(landingRepositoryProvider, editionRepositoryProvider, adRepositoryProvider, videoAutoPlayRepositoryProvider, textSizeRepositoryProvider);
  }

  public static SectionLandingViewModel newInstance(LandingRepository landingRepository,
      EditionRepository editionRepository, AdRepository adRepository,
      VideoAutoPlayPreferences videoAutoPlayRepository, TextSizePreferences textSizeRepository) {
    // Arguments map one-to-one onto the SectionLandingViewModel constructor parameters, in the
    // same order.
    return new SectionLandingViewModel(landingRepository, editionRepository, adRepository, videoAutoPlayRepository, textSizeRepository);
  }
}
