package com.galledex.content.di;

import com.google.gson.Gson;

import gi.c_2;
import gi.e_2;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import xk.a_2;

/**
 * Holds only the two providers and caches nothing, so each get() asks both of them again.
 */
public final class ContentModule_ProvidesRecommendationRetrofitFactory implements c_2<Retrofit> {
  private final a_2<Gson> gsonProvider;

  private final a_2<OkHttpClient> okHttpClientProvider;

  public ContentModule_ProvidesRecommendationRetrofitFactory(a_2<Gson> gsonProvider,
      a_2<OkHttpClient> okHttpClientProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments evaluate left to right, so the Gson is fetched before the OkHttpClient.
    return providesRecommendationRetrofit(gsonProvider.get(), okHttpClientProvider.get());
  }

  public static ContentModule_ProvidesRecommendationRetrofitFactory create(
      a_2<Gson> gsonProvider, a_2<OkHttpClient> okHttpClientProvider) {
    return new ContentModule_ProvidesRecommendationRetrofitFactory(gsonProvider, okHttpClientProvider);
  }

  /**
   * Callable without providers; the module's result passes through e_2.d before it is returned.
   */
  public static Retrofit providesRecommendationRetrofit(Gson gson, OkHttpClient okHttpClient) {
    return e_2.d(ContentModule.INSTANCE.providesRecommendationRetrofit(gson, okHttpClient));
  }
}
