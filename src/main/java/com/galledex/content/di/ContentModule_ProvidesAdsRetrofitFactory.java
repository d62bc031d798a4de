/*
 * Supplies a Retrofit by taking a Gson and an OkHttpClient from their providers and handing them
 * to ContentModule.INSTANCE.providesAdsRetrofit. The result must be non-null. The factory holds
 * only the two providers, so all configuration of the Retrofit happens in the module.
 */
package com.galledex.content.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ContentModule_ProvidesAdsRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ContentModule_ProvidesAdsRetrofitFactory(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * No caching happens here; each call returns whatever the module builds from the current
   * provider values.
   */
  @Override
  public Retrofit get() {
    return providesAdsRetrofit(gsonProvider.get(), okHttpClientProvider.get());
  }

  public static ContentModule_ProvidesAdsRetrofitFactory create(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ContentModule_ProvidesAdsRetrofitFactory(gsonProvider, okHttpClientProvider);
  }

  /**
   * A null return from the module is turned into a NullPointerException.
   */
  public static Retrofit providesAdsRetrofit(Gson gson, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(ContentModule.INSTANCE.providesAdsRetrofit(gson, okHttpClient));
  }
}
