/*
 * Produces a TodayEntityService from a Retrofit that its single provider supplies, delegating to
 * ContentModule.INSTANCE.providesTodayEntityService. The factory holds no instance of its own, so
 * each get call resolves the provider and calls the module method again.
 */
package com.galledex.content.di;

import com.galledex.content.network.TodayEntityService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class ContentModule_ProvidesTodayEntityServiceFactory implements Factory<TodayEntityService> {
  /**
   * Kept as a provider so that building this factory does not build a Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ContentModule_ProvidesTodayEntityServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TodayEntityService get() {
    // A null from the module makes checkNotNullFromProvides throw.
    return providesTodayEntityService(retrofitProvider.get());
  }

  public static ContentModule_ProvidesTodayEntityServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ContentModule_ProvidesTodayEntityServiceFactory(retrofitProvider);
  }

  /**
   * Callable without a provider when a Retrofit is at hand; the result passes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static TodayEntityService providesTodayEntityService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ContentModule.INSTANCE.providesTodayEntityService(retrofit));
  }
}
