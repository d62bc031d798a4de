/*
 * Builds an AnalyticsManager for the dependency graph by reading seven dependencies from their
 * providers and handing them, in a fixed order, to AnalyticsModule.provideAnalyticsManager. The
 * factory holds only those providers and caches no result. Every get() therefore reads each
 * provider again and calls the module again, so whether the same manager comes back depends on the
 * providers and the module.
 */
package com.galledex.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.valnedor.mobilesso.MobileSsoManager;
import com.galledex.analytics.AnalyticsManager;
import com.galledex.analytics.AnalyticsRepository;
import com.galledex.analytics.adobe.impl.AdobeRepositoryImpl;
import com.galledex.analytics.lotame.impl.LotameRepositoryImpl;
import com.galledex.content.repository.SDKConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsModule_ProvideAnalyticsManagerFactory implements Factory<AnalyticsManager> {
  /**
   * Providers are stored as given and are read only inside get(). Constructing the factory calls
   * none of them.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<AdobeRepositoryImpl> adobeRepositoryProvider;

  private final Provider<LotameRepositoryImpl> lotameRepositoryProvider;

  private final Provider<MobileSsoManager> mcMobileSSOProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SDKConfigRepository> sdkConfigRepositoryProvider;

  public AnalyticsModule_ProvideAnalyticsManagerFactory(Provider<Context> contextProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<AdobeRepositoryImpl> adobeRepositoryProvider,
      Provider<LotameRepositoryImpl> lotameRepositoryProvider,
      Provider<MobileSsoManager> mcMobileSSOProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SDKConfigRepository> sdkConfigRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.adobeRepositoryProvider = adobeRepositoryProvider;
    this.lotameRepositoryProvider = lotameRepositoryProvider;
    this.mcMobileSSOProvider = mcMobileSSOProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.sdkConfigRepositoryProvider = sdkConfigRepositoryProvider;
  }

  @Override
  public AnalyticsManager get() {
    // Java evaluates arguments left to right, so the Context provider is read first and the
    // SDKConfigRepository provider last. If one provider throws, the later ones are never read and
    // no manager is built.
    return provideAnalyticsManager(contextProvider.get(), analyticsRepositoryProvider.get(), adobeRepositoryProvider.get(), lotameRepositoryProvider.get(), mcMobileSSOProvider.get(), sharedPreferencesProvider.get(), sdkConfigRepositoryProvider.get());
  }

  /**
   * Each call constructs a new factory, so two calls with the same providers give two factories
   * that share those providers.
   */
  public static AnalyticsModule_ProvideAnalyticsManagerFactory create(
      Provider<Context> contextProvider, Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<AdobeRepositoryImpl> adobeRepositoryProvider,
      Provider<LotameRepositoryImpl> lotameRepositoryProvider,
      Provider<MobileSsoManager> mcMobileSSOProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SDKConfigRepository> sdkConfigRepositoryProvider) {
    return new AnalyticsModule_ProvideAnalyticsManagerFactory(contextProvider, analyticsRepositoryProvider, adobeRepositoryProvider, lotameRepositoryProvider, mcMobileSSOProvider, sharedPreferencesProvider, sdkConfigRepositoryProvider);
  }

  /**
   * Static form of the binding for callers that already hold all seven values. It only delegates
   * to the module.
   */
  public static AnalyticsManager provideAnalyticsManager(Context context,
      AnalyticsRepository analyticsRepository, AdobeRepositoryImpl adobeRepository,
      LotameRepositoryImpl lotameRepository, MobileSsoManager mcMobileSSO,
      SharedPreferences sharedPreferences, SDKConfigRepository sdkConfigRepository) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null manager never reaches callers.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.provideAnalyticsManager(context, analyticsRepository, adobeRepository, lotameRepository, mcMobileSSO, sharedPreferences, sdkConfigRepository));
  }
}
