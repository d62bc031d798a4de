/*
 * Dagger members injector for SplashFragment that holds one provider per dependency. On each
 * injectMembers call it takes a value from every provider and writes it into the fragment. The
 * inherited fields are filled first, through DaggerFragment_MembersInjector and
 * BaseFragment_MembersInjector, and then the three splash fields through the static inject methods
 * here. Those static methods assign the fields directly, so the fields on SplashFragment must stay
 * non-private.
 */
package com.galledex.ui.splash;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.braze.Braze;
import com.valnedor.mobilesso.MobileSsoManager;
import com.galledex.analytics.AnalyticsManager;
import com.galledex.app_config.AppConfig;
import com.galledex.di.App;
import com.galledex.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  /**
   * Providers are kept rather than values, so each injection asks them again; whether that yields
   * a new object depends on the scope of each binding.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<MobileSsoManager> mcMobileSSOProvider;

  private final Provider<Braze> appboyProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * The argument order must match create and the field names; the providers are stored without
   * null checks.
   */
  public SplashFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<MobileSsoManager> mcMobileSSOProvider,
      Provider<Braze> appboyProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appConfigProvider = appConfigProvider;
    this.mcMobileSSOProvider = mcMobileSSOProvider;
    this.appboyProvider = appboyProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<SplashFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<MobileSsoManager> mcMobileSSOProvider,
      Provider<Braze> appboyProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SplashFragment_MembersInjector(androidInjectorProvider, analyticsManagerProvider, viewModelFactoryProvider, appConfigProvider, mcMobileSSOProvider, appboyProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    // The Android injector goes in first, then the BaseFragment fields, then the fields specific
    // to the splash screen.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    injectMcMobileSSO(instance, mcMobileSSOProvider.get());
    injectAppboy(instance, appboyProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * Static, so it can be called without an injector instance; it overwrites any earlier value in
   * the field.
   */
  public static void injectAppboy(SplashFragment instance, Braze appboy) {
    instance.appboy = appboy;
  }

  public static void injectMcMobileSSO(SplashFragment instance, MobileSsoManager mcMobileSSO) {
    instance.mcMobileSSO = mcMobileSSO;
  }

  /**
   * The App qualifier on this method records which qualified SharedPreferences binding the field
   * expects.
   */
  @App
  public static void injectSharedPreferences(SplashFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
