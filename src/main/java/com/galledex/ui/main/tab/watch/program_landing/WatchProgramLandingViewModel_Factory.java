/*
 * Builds WatchProgramLandingViewModel instances for Dagger from six dependency providers. The
 * factory stores the providers when constructed and does nothing else until get() is called. Each
 * get() then asks every provider for a value and passes the values to newInstance, which calls the
 * view model constructor. Nothing is cached, so every get() returns a new view model.
 */
package com.galledex.ui.main.tab.watch.program_landing;

import com.galledex.account.repository.UserInfoRepository;
import com.galledex.content.repository.AdRepository;
import com.galledex.content.repository.LandingRepository;

import app.repository.AuthenticationRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.settings.TextSizePreferences;
import app.settings.VideoAutoPlayPreferences;

public final class WatchProgramLandingViewModel_Factory implements Factory<WatchProgramLandingViewModel> {
  /**
   * Providers are kept instead of resolved values, so each get() receives whatever its provider
   * returns at that moment.
   */
  private final Provider<LandingRepository> landingRepositoryProvider;

  private final Provider<TextSizePreferences> textSizeRepositoryProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<VideoAutoPlayPreferences> videoAutoPlayRepositoryProvider;

  private final Provider<AdRepository> adRepositoryProvider;

  public WatchProgramLandingViewModel_Factory(Provider<LandingRepository> landingRepositoryProvider,
      Provider<TextSizePreferences> textSizeRepositoryProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<VideoAutoPlayPreferences> videoAutoPlayRepositoryProvider,
      Provider<AdRepository> adRepositoryProvider) {
    this.landingRepositoryProvider = landingRepositoryProvider;
    this.textSizeRepositoryProvider = textSizeRepositoryProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.videoAutoPlayRepositoryProvider = videoAutoPlayRepositoryProvider;
    this.adRepositoryProvider = adRepositoryProvider;
  }

  @Override
  public WatchProgramLandingViewModel get() {
    // Each provider is queried once per call in the order listed; if any provider throws, no view
    // model is created.
    return newInstance(landingRepositoryProvider.get(), textSizeRepositoryProvider.get(), authenticationRepositoryProvider.get(), userInfoRepositoryProvider.get(), videoAutoPlayRepositoryProvider.get(), adRepositoryProvider.get());
  }

  /**
   * Static form of the constructor with the same parameter order; it adds no checks, so a null
   * provider only fails later, when get() calls it.
   */
  public static WatchProgramLandingViewModel_Factory create(
      Provider<LandingRepository> landingRepositoryProvider,
      Provider<TextSizePreferences> textSizeRepositoryProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<VideoAutoPlayPreferences> videoAutoPlayRepositoryProvider,
      Provider<AdRepository> adRepositoryProvider) {
    return new WatchProgramLandingViewModel_Factory(landingRepositoryProvider, textSizeRepositoryProvider, authenticationRepositoryProvider, userInfoRepositoryProvider, videoAutoPlayRepositoryProvider, adRepositoryProvider);
  }

  public static WatchProgramLandingViewModel newInstance(LandingRepository landingRepository,
      TextSizePreferences textSizeRepository, AuthenticationRepository authenticationRepository,
      UserInfoRepository userInfoRepository,
      VideoAutoPlayPreferences videoAutoPlayRepository, AdRepository adRepository) {
    // Takes ready values instead of providers and always constructs a new view model from them.
    return new WatchProgramLandingViewModel(landingRepository, textSizeRepository, authenticationRepository, userInfoRepository, videoAutoPlayRepository, adRepository);
  }
}
