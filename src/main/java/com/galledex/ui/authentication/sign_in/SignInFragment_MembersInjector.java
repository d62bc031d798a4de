/*
 * Fills the injectable fields of a SignInFragment from five Providers, which are set once in the
 * constructor and held for the injector's lifetime. injectMembers pulls one value from each
 * Provider on every call. It passes the first four to static setters on
 * DaggerFragment_MembersInjector and BaseFragment_MembersInjector, then sets the fragment's own
 * mcMobileSSO field through injectMcMobileSSO. Because get() runs again on each call, whether a
 * fragment receives a shared object or a fresh one depends on how each Provider is scoped.
 */
package com.galledex.ui.authentication.sign_in;

import androidx.lifecycle.ViewModelProvider;

import com.valnedor.mobilesso.MobileSsoManager;
import com.galledex.analytics.AnalyticsManager;
import com.galledex.app_config.AppConfig;
import com.galledex.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SignInFragment_MembersInjector implements MembersInjector<SignInFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<MobileSsoManager> mcMobileSSOProvider;

  public SignInFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppConfig> appConfigProvider, Provider<MobileSsoManager> mcMobileSSOProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appConfigProvider = appConfigProvider;
    this.mcMobileSSOProvider = mcMobileSSOProvider;
  }

  /**
   * Returns a new injector on each call with nothing cached; the Providers are stored as given,
   * with no null checks.
   */
  public static MembersInjector<SignInFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppConfig> appConfigProvider, Provider<MobileSsoManager> mcMobileSSOProvider) {
    return new SignInFragment_MembersInjector(androidInjectorProvider, analyticsManagerProvider, viewModelFactoryProvider, appConfigProvider, mcMobileSSOProvider);
  }

  @Override
  public void injectMembers(SignInFragment instance) {
    // Fields that the other injectors' static setters handle are written before this class's own
    // mcMobileSSO field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    injectMcMobileSSO(instance, mcMobileSSOProvider.get());
  }

  /**
   * Static, so a caller can set the field without building an injector; it writes the value as
   * given, null included, with no check.
   */
  public static void injectMcMobileSSO(SignInFragment instance, MobileSsoManager mcMobileSSO) {
    instance.mcMobileSSO = mcMobileSSO;
  }
}
