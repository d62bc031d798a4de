/*
 * Dagger factory for VideoDetailsViewModel that holds one Provider per constructor dependency:
 * video and landing repositories, text size and video autoplay preferences, and the authentication
 * and user info repositories. Each get() call asks every provider for a value, in constructor
 * order, and passes the values to newInstance, which builds a new view model. create and
 * newInstance expose the same two steps without needing a factory instance.
 */
package com.galledex.ui.main.video_details;

import com.galledex.account.repository.UserInfoRepository;
import com.galledex.content.repository.LandingRepository;
import com.galledex.content.repository.VideoRepository;

import dagger.internal.Factory;

import app.settings.TextSizePreferences;
import app.settings.VideoAutoPlayPreferences;

import app.repository.AuthenticationRepository;

import javax.inject.Provider;

public final class VideoDetailsViewModel_Factory implements Factory<VideoDetailsViewModel> {
  private final Provider<VideoRepository> videoRepositoryProvider;

  /**
   * Typed as TextSizePreferences; its value becomes the view model's second constructor argument.
   */
  private final Provider<TextSizePreferences> textSizeRepositoryProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<VideoAutoPlayPreferences> videoAutoPlayRepositoryProvider;

  private final Provider<LandingRepository> landingRepositoryProvider;

  /**
   * Providers are only stored here; nothing is fetched until get(), so building the factory does
   * not create any dependency.
   */
  public VideoDetailsViewModel_Factory(Provider<VideoRepository> videoRepositoryProvider,
      Provider<TextSizePreferences> textSizeRepositoryProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<VideoAutoPlayPreferences> videoAutoPlayRepositoryProvider,
      Provider<LandingRepository> landingRepositoryProvider) {
    this.videoRepositoryProvider = videoRepositoryProvider;
    this.textSizeRepositoryProvider = textSizeRepositoryProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.videoAutoPlayRepositoryProvider = videoAutoPlayRepositoryProvider;
    this.landingRepositoryProvider = landingRepositoryProvider;
  }

  public static VideoDetailsViewModel_Factory create(
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<TextSizePreferences> textSizeRepositoryProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<VideoAutoPlayPreferences> videoAutoPlayRepositoryProvider,
      Provider<LandingRepository> landingRepositoryProvider) {
    return new VideoDetailsViewModel_Factory(videoRepositoryProvider, textSizeRepositoryProvider, authenticationRepositoryProvider, userInfoRepositoryProvider, videoAutoPlayRepositoryProvider, landingRepositoryProvider);
  }

  public static VideoDetailsViewModel newInstance(VideoRepository videoRepository,
      TextSizePreferences textSizeRepository, AuthenticationRepository authenticationRepository,
      UserInfoRepository userInfoRepository, VideoAutoPlayPreferences videoAutoPlayRepository,
      LandingRepository landingRepository) {
    // Builds a fresh view model on every call; this factory caches no instance.
    return new VideoDetailsViewModel(videoRepository, textSizeRepository, authenticationRepository, userInfoRepository, videoAutoPlayRepository, landingRepository);
  }

  @Override
  public VideoDetailsViewModel get() {
    // Arguments are evaluated left to right, so videoRepositoryProvider.get() runs first and
    // landingRepositoryProvider.get() last. If one throws, the later providers are not asked and
    // no view model is made.
    return newInstance(videoRepositoryProvider.get(), textSizeRepositoryProvider.get(), authenticationRepositoryProvider.get(), userInfoRepositoryProvider.get(), videoAutoPlayRepositoryProvider.get(), landingRepositoryProvider.get());
  }
}
