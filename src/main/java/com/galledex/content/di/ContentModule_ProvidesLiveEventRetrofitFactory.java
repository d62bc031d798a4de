/*
 * Supplies a Retrofit by taking a Gson and an OkHttpClient from their providers and handing both
 * to ContentModule.INSTANCE.providesLiveEventRetrofit. The result is rejected if null. The client
 * and Gson are injected, so changing their bindings changes this Retrofit without touching this
 * class.
 */
package com.galledex.content.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ContentModule_ProvidesLiveEventRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ContentModule_ProvidesLiveEventRetrofitFactory(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * Both dependencies are fetched on every call, so the factory itself keeps no Retrofit between
   * calls.
   */
  @Override
  public Retrofit get() {
    return providesLiveEventRetrofit(gsonProvider.get(), okHttpClientProvider.get());
  }

  public static ContentModule_ProvidesLiveEventRetrofitFactory create(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ContentModule_ProvidesLiveEventRetrofitFactory(gsonProvider, okHttpClientProvider);
  }

  /**
   * Callers holding a Gson and client can build directly here; a null module result raises
   * NullPointerException.
   */
  public static Retrofit providesLiveEventRetrofit(Gson gson, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(ContentModule.INSTANCE.providesLiveEventRetrofit(gson, okHttpClient));
  }
}
