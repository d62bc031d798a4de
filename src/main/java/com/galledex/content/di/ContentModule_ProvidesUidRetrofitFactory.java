package com.galledex.content.di;

import com.google.gson.Gson;

import gi.c_2;
import gi.e_2;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import xk.a_2;

/**
 * Keeps just the two providers and caches nothing; each get() asks both of them again.
 */
public final class ContentModule_ProvidesUidRetrofitFactory implements c_2<Retrofit> {
  private final a_2<Gson> gsonProvider;

  private final a_2<OkHttpClient> okHttpClientProvider;

  public ContentModule_ProvidesUidRetrofitFactory(a_2<Gson> gsonProvider,
      a_2<OkHttpClient> okHttpClientProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments evaluate left to right, so the Gson provider is asked before the OkHttpClient one.
    return providesUidRetrofit(gsonProvider.get(), okHttpClientProvider.get());
  }

  public static ContentModule_ProvidesUidRetrofitFactory create(a_2<Gson> gsonProvider,
      a_2<OkHttpClient> okHttpClientProvider) {
    return new ContentModule_ProvidesUidRetrofitFactory(gsonProvider, okHttpClientProvider);
  }

  /**
   * Callable directly with both instances; the module's result passes through e_2.d.
   */
  public static Retrofit providesUidRetrofit(Gson gson, OkHttpClient okHttpClient) {
    return e_2.d(ContentModule.INSTANCE.providesUidRetrofit(gson, okHttpClient));
  }
}
