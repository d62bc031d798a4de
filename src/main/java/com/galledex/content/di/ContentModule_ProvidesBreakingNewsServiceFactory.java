/*
 * Produces a BreakingNewsService from a Retrofit. The Retrofit is taken from the provider given at
 * construction and passed to ContentModule.INSTANCE.providesBreakingNewsService. A null service
 * from the module stops with NullPointerException rather than being injected.
 */
package com.galledex.content.di;

import com.galledex.content.network.BreakingNewsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ContentModule_ProvidesBreakingNewsServiceFactory implements Factory<BreakingNewsService> {
  private final Provider<Retrofit> retrofitProvider;

  public ContentModule_ProvidesBreakingNewsServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The provider is queried on every call; any sharing of the Retrofit is up to that provider's
   * scope.
   */
  @Override
  public BreakingNewsService get() {
    return providesBreakingNewsService(retrofitProvider.get());
  }

  public static ContentModule_ProvidesBreakingNewsServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ContentModule_ProvidesBreakingNewsServiceFactory(retrofitProvider);
  }

  /**
   * Fails with NullPointerException when the module returns null.
   */
  public static BreakingNewsService providesBreakingNewsService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ContentModule.INSTANCE.providesBreakingNewsService(retrofit));
  }
}
