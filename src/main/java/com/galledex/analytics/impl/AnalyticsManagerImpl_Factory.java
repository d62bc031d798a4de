package com.galledex.analytics.impl;

import android.content.Context;
import android.content.SharedPreferences;

import com.valnedor.mobilesso.MobileSsoManager;
import com.galledex.analytics.AnalyticsRepository;
import com.galledex.analytics.lotame.impl.LotameRepositoryImpl;

import gi.c_2;

import xk.a_2;

/**
 * Each get() builds a new AnalyticsManagerImpl, reading all five dependencies at call time.
 * Nothing is reused between calls.
 */
public final class AnalyticsManagerImpl_Factory implements c_2<AnalyticsManagerImpl> {
  private final a_2<Context> contextProvider;

  private final a_2<AnalyticsRepository> analyticsRepositoryProvider;

  private final a_2<LotameRepositoryImpl> lotameRepositoryProvider;

  private final a_2<MobileSsoManager> mcMobileSSOProvider;

  private final a_2<SharedPreferences> sharedPreferencesProvider;

  public AnalyticsManagerImpl_Factory(a_2<Context> contextProvider,
      a_2<AnalyticsRepository> analyticsRepositoryProvider,
      a_2<LotameRepositoryImpl> lotameRepositoryProvider,
      a_2<MobileSsoManager> mcMobileSSOProvider,
      a_2<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.lotameRepositoryProvider = lotameRepositoryProvider;
    this.mcMobileSSOProvider = mcMobileSSOProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AnalyticsManagerImpl get() {
    // The order must match newInstance: context, repository, Lotame repository, SSO manager, then
    // preferences.
    return newInstance(contextProvider.get(), analyticsRepositoryProvider.get(), lotameRepositoryProvider.get(), mcMobileSSOProvider.get(), sharedPreferencesProvider.get());
  }

  public static AnalyticsManagerImpl_Factory create(a_2<Context> contextProvider,
      a_2<AnalyticsRepository> analyticsRepositoryProvider,
      a_2<LotameRepositoryImpl> lotameRepositoryProvider,
      a_2<MobileSsoManager> mcMobileSSOProvider,
      a_2<SharedPreferences> sharedPreferencesProvider) {
    return new AnalyticsManagerImpl_Factory(contextProvider, analyticsRepositoryProvider, lotameRepositoryProvider, mcMobileSSOProvider, sharedPreferencesProvider);
  }

  /**
   * Takes already-built dependencies. Callers holding instances can use this instead of the a_2
   * fields.
   */
  public static AnalyticsManagerImpl newInstance(Context context,
      AnalyticsRepository analyticsRepository, LotameRepositoryImpl lotameRepository,
      MobileSsoManager mcMobileSSOManager, SharedPreferences sharedPreferences) {
    return new AnalyticsManagerImpl(context, analyticsRepository, lotameRepository, mcMobileSSOManager, sharedPreferences);
  }
}
