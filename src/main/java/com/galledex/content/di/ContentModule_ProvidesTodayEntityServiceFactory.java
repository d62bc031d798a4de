package com.galledex.content.di;

import com.galledex.content.network.TodayEntityService;

import gi.c_2;
import gi.e_2;

import retrofit2.Retrofit;

import xk.a_2;

/**
 * Keeps no instance of its own, so each get() asks the Retrofit provider again.
 */
public final class ContentModule_ProvidesTodayEntityServiceFactory implements c_2<TodayEntityService> {
  private final a_2<Retrofit> retrofitProvider;

  public ContentModule_ProvidesTodayEntityServiceFactory(a_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TodayEntityService get() {
    return providesTodayEntityService(retrofitProvider.get());
  }

  public static ContentModule_ProvidesTodayEntityServiceFactory create(
      a_2<Retrofit> retrofitProvider) {
    return new ContentModule_ProvidesTodayEntityServiceFactory(retrofitProvider);
  }

  /**
   * Callable without a provider when a Retrofit is at hand; the result passes through e_2.d.
   */
  public static TodayEntityService providesTodayEntityService(Retrofit retrofit) {
    return e_2.d(ContentModule.INSTANCE.providesTodayEntityService(retrofit));
  }
}
