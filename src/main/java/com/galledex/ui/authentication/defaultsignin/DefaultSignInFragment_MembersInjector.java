/*
 * Fills the injectable fields of a DefaultSignInFragment from five providers, taking one value
 * from each provider on every injectMembers call. It sets the inherited members first, through the
 * static helpers of the base classes' injectors, and then the fragment's own MobileSsoManager
 * field. create and the public constructor build the same object.
 */
package com.galledex.ui.authentication.defaultsignin;

import androidx.lifecycle.ViewModelProvider;

import com.valnedor.mobilesso.MobileSsoManager;
import com.galledex.analytics.AnalyticsManager;
import com.galledex.app_config.AppConfig;
import com.galledex.ui.BaseFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DefaultSignInFragment_MembersInjector implements MembersInjector<DefaultSignInFragment> {
  /**
   * Providers are kept rather than their values, so nothing is fetched until injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<MobileSsoManager> mcMobileSSOProvider;

  public DefaultSignInFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppConfig> appConfigProvider,
      Provider<MobileSsoManager> mcMobileSSOProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appConfigProvider = appConfigProvider;
    this.mcMobileSSOProvider = mcMobileSSOProvider;
  }

  public static MembersInjector<DefaultSignInFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppConfig> appConfigProvider,
      Provider<MobileSsoManager> mcMobileSSOProvider) {
    return new DefaultSignInFragment_MembersInjector(androidInjectorProvider, analyticsManagerProvider, viewModelFactoryProvider, appConfigProvider, mcMobileSSOProvider);
  }

  @Override
  public void injectMembers(DefaultSignInFragment instance) {
    // Goes down the class chain: the DaggerFragment member first, then the three BaseFragment
    // members, then this fragment's own field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    // A fresh get per call, so whether two fragments share one MobileSsoManager depends on how
    // that provider is scoped.
    injectMcMobileSSO(instance, mcMobileSSOProvider.get());
  }

  /**
   * Static, so it can set this one field without an injector instance; it writes the field
   * directly, which needs the field to be visible from this package.
   */
  public static void injectMcMobileSSO(DefaultSignInFragment instance,
      MobileSsoManager mcMobileSSO) {
    instance.mcMobileSSO = mcMobileSSO;
  }
}
