package com.galledex.content.di;

import com.galledex.content.network.SDKConfigService;

import gi.c_2;
import gi.e_2;

import retrofit2.Retrofit;

import xk.a_2;

/**
 * Keeps no instance of its own; every get() fetches a Retrofit from the provider again.
 */
public final class ContentModule_ProvidesSDKConfigServiceFactory implements c_2<SDKConfigService> {
  private final a_2<Retrofit> retrofitProvider;

  public ContentModule_ProvidesSDKConfigServiceFactory(a_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SDKConfigService get() {
    return providesSDKConfigService(retrofitProvider.get());
  }

  public static ContentModule_ProvidesSDKConfigServiceFactory create(
      a_2<Retrofit> retrofitProvider) {
    return new ContentModule_ProvidesSDKConfigServiceFactory(retrofitProvider);
  }

  /**
   * Callable directly with a Retrofit; the module's result passes through e_2.d before returning.
   */
  public static SDKConfigService providesSDKConfigService(Retrofit retrofit) {
    return e_2.d(ContentModule.INSTANCE.providesSDKConfigService(retrofit));
  }
}
