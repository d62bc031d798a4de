package com.galledex.ui.main.video_details;

import com.galledex.account.repository.UserInfoRepository;
import com.galledex.content.repository.LandingRepository;
import com.galledex.content.repository.VideoRepository;

import gi.c_2;

import app.settings.TextSizePreferences;
import app.settings.VideoAutoPlayPreferences;

import auth.AuthenticationRepository;

import xk.a_2;

/**
 * Holds one provider per VideoDetailsViewModel dependency, kept in the constructor's parameter
 * order.
 */
public final class VideoDetailsViewModel_Factory implements c_2<VideoDetailsViewModel> {
  private final a_2<VideoRepository> videoRepositoryProvider;

  private final a_2<TextSizePreferences> textSizeRepositoryProvider;

  private final a_2<AuthenticationRepository> authenticationRepositoryProvider;

  private final a_2<UserInfoRepository> userInfoRepositoryProvider;

  private final a_2<VideoAutoPlayPreferences> videoAutoPlayRepositoryProvider;

  private final a_2<LandingRepository> landingRepositoryProvider;

  /**
   * The textSize and videoAutoPlay parameters are named as repositories but typed as preferences.
   * The declared types decide what is supplied.
   */
  public VideoDetailsViewModel_Factory(a_2<VideoRepository> videoRepositoryProvider,
      a_2<TextSizePreferences> textSizeRepositoryProvider,
      a_2<AuthenticationRepository> authenticationRepositoryProvider,
      a_2<UserInfoRepository> userInfoRepositoryProvider,
      a_2<VideoAutoPlayPreferences> videoAutoPlayRepositoryProvider,
      a_2<LandingRepository> landingRepositoryProvider) {
    this.videoRepositoryProvider = videoRepositoryProvider;
    this.textSizeRepositoryProvider = textSizeRepositoryProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.videoAutoPlayRepositoryProvider = videoAutoPlayRepositoryProvider;
    this.landingRepositoryProvider = landingRepositoryProvider;
  }

  public static VideoDetailsViewModel_Factory create(
      a_2<VideoRepository> videoRepositoryProvider,
      a_2<TextSizePreferences> textSizeRepositoryProvider,
      a_2<AuthenticationRepository> authenticationRepositoryProvider,
      a_2<UserInfoRepository> userInfoRepositoryProvider,
      a_2<VideoAutoPlayPreferences> videoAutoPlayRepositoryProvider,
      a_2<LandingRepository> landingRepositoryProvider) {
    return new VideoDetailsViewModel_Factory(videoRepositoryProvider, textSizeRepositoryProvider, authenticationRepositoryProvider, userInfoRepositoryProvider, videoAutoPlayRepositoryProvider, landingRepositoryProvider);
  }

  /**
   * The argument order must match the VideoDetailsViewModel constructor. All six types differ, so
   * a reordering fails to compile instead of mixing up dependencies.
   */
  public static VideoDetailsViewModel newInstance(VideoRepository videoRepository,
      TextSizePreferences textSizeRepository, AuthenticationRepository authenticationRepository,
      UserInfoRepository userInfoRepository, VideoAutoPlayPreferences videoAutoPlayRepository,
      LandingRepository landingRepository) {
    return new VideoDetailsViewModel(videoRepository, textSizeRepository, authenticationRepository, userInfoRepository, videoAutoPlayRepository, landingRepository);
  }

  @Override
  public VideoDetailsViewModel get() {
    // All six providers are queried on every call, in parameter order, and a new
    // VideoDetailsViewModel is built each time.
    return newInstance(videoRepositoryProvider.get(), textSizeRepositoryProvider.get(), authenticationRepositoryProvider.get(), userInfoRepositoryProvider.get(), videoAutoPlayRepositoryProvider.get(), landingRepositoryProvider.get());
  }
}
