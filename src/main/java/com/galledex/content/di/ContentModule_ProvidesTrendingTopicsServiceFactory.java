package com.galledex.content.di;

import com.galledex.content.network.TrendingTopicsService;

import gi.c_2;
import gi.e_2;

import retrofit2.Retrofit;

import xk.a_2;

/**
 * Holds only the Retrofit provider and caches nothing, so each get() fetches the Retrofit again.
 */
public final class ContentModule_ProvidesTrendingTopicsServiceFactory implements c_2<TrendingTopicsService> {
  private final a_2<Retrofit> retrofitProvider;

  public ContentModule_ProvidesTrendingTopicsServiceFactory(a_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TrendingTopicsService get() {
    return providesTrendingTopicsService(retrofitProvider.get());
  }

  public static ContentModule_ProvidesTrendingTopicsServiceFactory create(
      a_2<Retrofit> retrofitProvider) {
    return new ContentModule_ProvidesTrendingTopicsServiceFactory(retrofitProvider);
  }

  /**
   * Callable without a provider when a Retrofit is at hand; the result passes through e_2.d.
   */
  public static TrendingTopicsService providesTrendingTopicsService(Retrofit retrofit) {
    return e_2.d(ContentModule.INSTANCE.providesTrendingTopicsService(retrofit));
  }
}
