package com.galledex.content.di;

import com.google.gson.Gson;

import gi.c_2;
import gi.e_2;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import xk.a_2;

/**
 * Holds only the Gson and OkHttpClient providers and caches nothing; each get() asks both again.
 */
public final class ContentModule_ProvidesSDKConfigRetrofitFactory implements c_2<Retrofit> {
  private final a_2<Gson> gsonProvider;

  private final a_2<OkHttpClient> okHttpClientProvider;

  public ContentModule_ProvidesSDKConfigRetrofitFactory(a_2<Gson> gsonProvider,
      a_2<OkHttpClient> okHttpClientProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Left-to-right argument evaluation fetches the Gson before the OkHttpClient.
    return providesSDKConfigRetrofit(gsonProvider.get(), okHttpClientProvider.get());
  }

  public static ContentModule_ProvidesSDKConfigRetrofitFactory create(
      a_2<Gson> gsonProvider, a_2<OkHttpClient> okHttpClientProvider) {
    return new ContentModule_ProvidesSDKConfigRetrofitFactory(gsonProvider, okHttpClientProvider);
  }

  /**
   * Callable directly with both instances; the module's result passes through e_2.d.
   */
  public static Retrofit providesSDKConfigRetrofit(Gson gson, OkHttpClient okHttpClient) {
    return e_2.d(ContentModule.INSTANCE.providesSDKConfigRetrofit(gson, okHttpClient));
  }
}
