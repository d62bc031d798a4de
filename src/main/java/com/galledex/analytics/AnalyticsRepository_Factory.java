/*
 * Dagger factory that keeps four providers and builds a new AnalyticsRepository each time get is
 * called. create only wraps the providers. get calls every provider once, in the order context,
 * analytics service, uid service, preferences, and passes the results to newInstance, which runs
 * the constructor. The factory caches nothing, so any sharing of the repository or its inputs
 * comes from the providers given to create.
 */
package com.galledex.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import com.galledex.analytics.api360.Api360UidService;
import com.galledex.content.network.AnalyticsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsRepository_Factory implements Factory<AnalyticsRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<Api360UidService> api360UidServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AnalyticsRepository_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<Api360UidService> api360UidServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.api360UidServiceProvider = api360UidServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AnalyticsRepository get() {
    // The providers are called here rather than in the constructor, so dependencies are resolved
    // lazily, once per repository built, and a provider that fails throws out of this call.
    return newInstance(contextProvider.get(), analyticsServiceProvider.get(), api360UidServiceProvider.get(), sharedPreferencesProvider.get());
  }

  public static AnalyticsRepository_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<Api360UidService> api360UidServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AnalyticsRepository_Factory(contextProvider, analyticsServiceProvider, api360UidServiceProvider, sharedPreferencesProvider);
  }

  /**
   * Builds directly from ready values, without going through the held Provider fields.
   */
  public static AnalyticsRepository newInstance(Context context, AnalyticsService analyticsService,
      Api360UidService api360UidService, SharedPreferences sharedPreferences) {
    return new AnalyticsRepository(context, analyticsService, api360UidService, sharedPreferences);
  }
}
