/*
 * Supplies NavigationViewModel instances to Dagger from providers for app config, shared
 * preferences and the deeplink repository. get() resolves all three at call time and passes them
 * through newInstance, so each provider's scoping decides whether those objects are shared.
 */
package com.galledex.ui;

import android.content.SharedPreferences;

import com.galledex.app_config.AppConfig;
import com.galledex.settings.repository.DeeplinkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationViewModel_Factory implements Factory<NavigationViewModel> {
  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SharedPreferences> sharePrefProvider;

  private final Provider<DeeplinkRepository> deeplinkRepositoryProvider;

  public NavigationViewModel_Factory(Provider<AppConfig> appConfigProvider,
      Provider<SharedPreferences> sharePrefProvider,
      Provider<DeeplinkRepository> deeplinkRepositoryProvider) {
    this.appConfigProvider = appConfigProvider;
    this.sharePrefProvider = sharePrefProvider;
    this.deeplinkRepositoryProvider = deeplinkRepositoryProvider;
  }

  @Override
  public NavigationViewModel get() {
    // The three providers are resolved left to right in constructor-parameter order; if any
    // provider throws, no view model is built.
    return newInstance(appConfigProvider.get(), sharePrefProvider.get(), deeplinkRepositoryProvider.get());
  }

  public static NavigationViewModel_Factory create(Provider<AppConfig> appConfigProvider,
      Provider<SharedPreferences> sharePrefProvider,
      Provider<DeeplinkRepository> deeplinkRepositoryProvider) {
    return new NavigationViewModel_Factory(appConfigProvider, sharePrefProvider, deeplinkRepositoryProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold the values.
   */
  public static NavigationViewModel newInstance(AppConfig appConfig,
      SharedPreferences sharePref, DeeplinkRepository deeplinkRepository) {
    return new NavigationViewModel(appConfig, sharePref, deeplinkRepository);
  }
}
