/*
 * Supplies AnalyticsService from a Retrofit instance. get() resolves retrofitProvider and passes
 * the Retrofit to provideAnalyticsService, which calls ContentModule.INSTANCE. Unlike the database
 * factories, the dependency here is a Retrofit object, not a ContentDatabase.
 */
package com.galledex.content.di;

import com.galledex.content.network.AnalyticsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class ContentModule_ProvideAnalyticsServiceFactory implements Factory<AnalyticsService> {
  /**
   * Read only in get(), so construction does not resolve Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ContentModule_ProvideAnalyticsServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ContentModule_ProvideAnalyticsServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ContentModule_ProvideAnalyticsServiceFactory(retrofitProvider);
  }

  /**
   * Callers with a Retrofit in hand can use this static method directly. The module's service is
   * passed through Preconditions.checkNotNullFromProvides before return.
   */
  public static AnalyticsService provideAnalyticsService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ContentModule.INSTANCE.provideAnalyticsService(retrofit));
  }

  @Override
  public AnalyticsService get() {
    // No caching here. Each get() repeats the Retrofit lookup and the module call.
    return provideAnalyticsService(retrofitProvider.get());
  }
}
