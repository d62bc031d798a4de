/*
 * Fills the injected fields of a MainFragment for Dagger. It keeps one provider per dependency,
 * and injectMembers pulls a value from each and writes it from the top of the class hierarchy
 * down. The Android injector that DaggerFragment needs comes first, then the analytics manager,
 * view-model factory and app config held by BaseFragment, and last the fragment's own shared
 * preferences. create() and the constructor take the same five providers in the same order.
 */
package com.galledex.ui.main;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.galledex.analytics.AnalyticsManager;
import com.galledex.app_config.AppConfig;
import com.galledex.di.App;
import com.galledex.ui.BaseFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MainFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appConfigProvider = appConfigProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<MainFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MainFragment_MembersInjector(androidInjectorProvider, analyticsManagerProvider, viewModelFactoryProvider, appConfigProvider, sharedPreferencesProvider);
  }

  // Superclass fields are set through the static helpers of DaggerFragment_MembersInjector and
  // BaseFragment_MembersInjector rather than by direct writes; only MainFragment's own field is
  // written by this class.
  @Override
  public void injectMembers(MainFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  // Writes the field directly, which compiles only because MainFragment is in this package and the
  // field is not private; the @App qualifier marks which SharedPreferences binding supplies the
  // value.
  @App
  public static void injectSharedPreferences(MainFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
