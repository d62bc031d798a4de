package com.galledex.content.di;

import com.galledex.content.network.AnalyticsService;

import gi.c_2;
import gi.e_2;

import retrofit2.Retrofit;

import xk.a_2;

/**
 * Builds an AnalyticsService from a Retrofit. The Retrofit is requested on each get(), and this
 * class keeps no service of its own.
 */
public final class ContentModule_ProvideAnalyticsServiceFactory implements c_2<AnalyticsService> {
  private final a_2<Retrofit> retrofitProvider;

  public ContentModule_ProvideAnalyticsServiceFactory(a_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ContentModule_ProvideAnalyticsServiceFactory create(
      a_2<Retrofit> retrofitProvider) {
    return new ContentModule_ProvideAnalyticsServiceFactory(retrofitProvider);
  }

  /**
   * Callers with a Retrofit in hand can use this static method directly. The module's service is
   * passed through e_2.d before return.
   */
  public static AnalyticsService provideAnalyticsService(Retrofit retrofit) {
    return e_2.d(ContentModule.INSTANCE.provideAnalyticsService(retrofit));
  }

  @Override
  public AnalyticsService get() {
    return provideAnalyticsService(retrofitProvider.get());
  }
}
