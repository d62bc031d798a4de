package com.galledex.content.di;

import com.galledex.analytics.api360.Api360UidService;

import gi.c_2;
import gi.e_2;

import retrofit2.Retrofit;

import xk.a_2;

/**
 * Stores only the Retrofit provider, which is asked again on every get().
 */
public final class ContentModule_ProvidesUidServiceFactory implements c_2<Api360UidService> {
  private final a_2<Retrofit> retrofitProvider;

  public ContentModule_ProvidesUidServiceFactory(a_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Api360UidService get() {
    return providesUidService(retrofitProvider.get());
  }

  public static ContentModule_ProvidesUidServiceFactory create(
      a_2<Retrofit> retrofitProvider) {
    return new ContentModule_ProvidesUidServiceFactory(retrofitProvider);
  }

  /**
   * Callable directly with a Retrofit; the module's result passes through e_2.d.
   */
  public static Api360UidService providesUidService(Retrofit retrofit) {
    return e_2.d(ContentModule.INSTANCE.providesUidService(retrofit));
  }
}
