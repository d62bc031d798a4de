/*
 * Builds SettingViewModel instances for Dagger from ten providers: text-size, video-autoplay and
 * theme preferences, notifications, the UAirship instance, shared preferences, analytics,
 * authentication, onboarding preferences and trending topics. The constructor only stores the
 * providers; nothing is resolved until get(), which pulls one value from each and passes all ten
 * to newInstance. create takes the same list as the constructor, and newInstance mirrors the
 * SettingViewModel constructor, so all three lists must keep one order.
 */
package com.galledex.ui;

import android.content.SharedPreferences;

import app.settings.TextSizePreferences;
import app.settings.ThemePreferences;
import app.settings.VideoAutoPlayPreferences;

import com.galledex.analytics.AnalyticsRepository;
import com.galledex.content.repository.TrendingTopicsRepository;
import com.galledex.settings.repository.NotificationRepository;
import com.urbanairship.UAirship;

import dagger.internal.Factory;

import onboarding.prefs.OnboardingPrefs;

import app.repository.AuthenticationRepository;

import javax.inject.Provider;

public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  /**
   * Several field names end in Repository while the provided types are preference classes; wiring
   * goes by position and type, not by these names.
   */
  private final Provider<TextSizePreferences> textSizeRepositoryProvider;

  private final Provider<VideoAutoPlayPreferences> videoAutoPlayRepositoryProvider;

  private final Provider<ThemePreferences> themeRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  /**
   * Supplies the UAirship instance handed to the view model; it is resolved only when get() runs,
   * not when the factory is built.
   */
  private final Provider<UAirship> uAirshipProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<OnboardingPrefs> onBoardingRepositoryProvider;

  private final Provider<TrendingTopicsRepository> trendingTopicsRepoProvider;

  /**
   * Stores providers only; building the factory touches no dependency, even though
   * SettingViewModel needs ten.
   */
  public SettingViewModel_Factory(Provider<TextSizePreferences> textSizeRepositoryProvider,
      Provider<VideoAutoPlayPreferences> videoAutoPlayRepositoryProvider,
      Provider<ThemePreferences> themeRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<UAirship> uAirshipProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<OnboardingPrefs> onBoardingRepositoryProvider,
      Provider<TrendingTopicsRepository> trendingTopicsRepoProvider) {
    this.textSizeRepositoryProvider = textSizeRepositoryProvider;
    this.videoAutoPlayRepositoryProvider = videoAutoPlayRepositoryProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.uAirshipProvider = uAirshipProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
    this.trendingTopicsRepoProvider = trendingTopicsRepoProvider;
  }

  @Override
  public SettingViewModel get() {
    // Providers are resolved left to right in parameter order; if one throws, construction stops
    // before SettingViewModel is created, after the earlier providers have already been called.
    return newInstance(textSizeRepositoryProvider.get(), videoAutoPlayRepositoryProvider.get(), themeRepositoryProvider.get(), notificationRepositoryProvider.get(), uAirshipProvider.get(), sharedPreferencesProvider.get(), analyticsRepositoryProvider.get(), authenticationRepositoryProvider.get(), onBoardingRepositoryProvider.get(), trendingTopicsRepoProvider.get());
  }

  public static SettingViewModel_Factory create(
      Provider<TextSizePreferences> textSizeRepositoryProvider,
      Provider<VideoAutoPlayPreferences> videoAutoPlayRepositoryProvider,
      Provider<ThemePreferences> themeRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<UAirship> uAirshipProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<OnboardingPrefs> onBoardingRepositoryProvider,
      Provider<TrendingTopicsRepository> trendingTopicsRepoProvider) {
    // Adding or removing a dependency means editing the fields, constructor, create, get and
    // newInstance together, keeping one shared order.
    return new SettingViewModel_Factory(textSizeRepositoryProvider, videoAutoPlayRepositoryProvider, themeRepositoryProvider, notificationRepositoryProvider, uAirshipProvider, sharedPreferencesProvider, analyticsRepositoryProvider, authenticationRepositoryProvider, onBoardingRepositoryProvider, trendingTopicsRepoProvider);
  }

  /**
   * Bypasses the providers for callers that already hold all ten values; it adds no checks of its
   * own and passes nulls straight to the constructor.
   */
  public static SettingViewModel newInstance(TextSizePreferences textSizeRepository,
      VideoAutoPlayPreferences videoAutoPlayRepository, ThemePreferences themeRepository,
      NotificationRepository notificationRepository, UAirship uAirship,
      SharedPreferences sharedPreferences, AnalyticsRepository analyticsRepository,
      AuthenticationRepository authenticationRepository, OnboardingPrefs onBoardingRepository,
      TrendingTopicsRepository trendingTopicsRepo) {
    return new SettingViewModel(textSizeRepository, videoAutoPlayRepository, themeRepository, notificationRepository, uAirship, sharedPreferences, analyticsRepository, authenticationRepository, onBoardingRepository, trendingTopicsRepo);
  }
}
