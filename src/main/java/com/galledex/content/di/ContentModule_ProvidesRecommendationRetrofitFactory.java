/*
 * Supplies a Retrofit for injection by taking a Gson and an OkHttpClient from its two providers
 * and passing them to ContentModule.INSTANCE.providesRecommendationRetrofit. The create method
 * builds the factory, get does the lookups when a Retrofit is asked for, and the static helper
 * takes ready instances instead.
 */
package com.galledex.content.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class ContentModule_ProvidesRecommendationRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ContentModule_ProvidesRecommendationRetrofitFactory(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Gson is fetched before OkHttpClient because Java evaluates arguments left to right, and each
    // call to get repeats both lookups.
    return providesRecommendationRetrofit(gsonProvider.get(), okHttpClientProvider.get());
  }

  public static ContentModule_ProvidesRecommendationRetrofitFactory create(
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new ContentModule_ProvidesRecommendationRetrofitFactory(gsonProvider, okHttpClientProvider);
  }

  /**
   * Callable without providers; the module's result passes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static Retrofit providesRecommendationRetrofit(Gson gson, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(ContentModule.INSTANCE.providesRecommendationRetrofit(gson, okHttpClient));
  }
}
