/*
 * Produces a TrendingTopicsService from a Retrofit that its single provider supplies, through
 * ContentModule.INSTANCE.providesTrendingTopicsService. The factory stores only the provider, and
 * get resolves it and calls the module method on every call.
 */
package com.galledex.content.di;

import com.galledex.content.network.TrendingTopicsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class ContentModule_ProvidesTrendingTopicsServiceFactory implements Factory<TrendingTopicsService> {
  private final Provider<Retrofit> retrofitProvider;

  public ContentModule_ProvidesTrendingTopicsServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TrendingTopicsService get() {
    // Which Retrofit instance arrives depends only on what is bound to retrofitProvider, and a
    // null service from the module makes checkNotNullFromProvides throw.
    return providesTrendingTopicsService(retrofitProvider.get());
  }

  public static ContentModule_ProvidesTrendingTopicsServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ContentModule_ProvidesTrendingTopicsServiceFactory(retrofitProvider);
  }

  /**
   * Callable without a provider when a Retrofit is at hand; the result passes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static TrendingTopicsService providesTrendingTopicsService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ContentModule.INSTANCE.providesTrendingTopicsService(retrofit));
  }
}
