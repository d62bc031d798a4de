/*
 * Dagger factory that wires a Context, an AnalyticsRepository, a LotameRepositoryImpl, a
 * MobileSsoManager and SharedPreferences into AnalyticsManagerImpl. create stores the five
 * providers. get resolves each of them on every call and hands the values to newInstance, which
 * runs the constructor, so each get returns a new manager.
 */
package com.galledex.analytics.impl;

import android.content.Context;
import android.content.SharedPreferences;

import com.valnedor.mobilesso.MobileSsoManager;
import com.galledex.analytics.AnalyticsRepository;
import com.galledex.analytics.lotame.impl.LotameRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsManagerImpl_Factory implements Factory<AnalyticsManagerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<LotameRepositoryImpl> lotameRepositoryProvider;

  /**
   * Supplies the MobileSsoManager that newInstance passes as the manager's fourth constructor
   * argument.
   */
  private final Provider<MobileSsoManager> mcMobileSSOProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AnalyticsManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<LotameRepositoryImpl> lotameRepositoryProvider,
      Provider<MobileSsoManager> mcMobileSSOProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.lotameRepositoryProvider = lotameRepositoryProvider;
    this.mcMobileSSOProvider = mcMobileSSOProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AnalyticsManagerImpl get() {
    // All five providers are called on every get, in field order. Nothing is cached, so if one
    // provider throws, the constructor never runs for that call.
    return newInstance(contextProvider.get(), analyticsRepositoryProvider.get(), lotameRepositoryProvider.get(), mcMobileSSOProvider.get(), sharedPreferencesProvider.get());
  }

  /**
   * Does no work beyond storing the providers, so none of them is queried until get runs.
   */
  public static AnalyticsManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<LotameRepositoryImpl> lotameRepositoryProvider,
      Provider<MobileSsoManager> mcMobileSSOProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AnalyticsManagerImpl_Factory(contextProvider, analyticsRepositoryProvider, lotameRepositoryProvider, mcMobileSSOProvider, sharedPreferencesProvider);
  }

  /**
   * Takes already-built dependencies. Callers holding instances can use this instead of the Provider
   * fields.
   */
  public static AnalyticsManagerImpl newInstance(Context context,
      AnalyticsRepository analyticsRepository, LotameRepositoryImpl lotameRepository,
      MobileSsoManager mcMobileSSOManager, SharedPreferences sharedPreferences) {
    return new AnalyticsManagerImpl(context, analyticsRepository, lotameRepository, mcMobileSSOManager, sharedPreferences);
  }
}
