/*
 * Builds a Retrofit from a Gson and an OkHttpClient, each taken from its own provider, and
 * delegates to ContentModule.INSTANCE.providesSDKConfigRetrofit. The factory keeps only the two
 * providers and resolves them on each get call. Its static helper runs the same module method
 * without any providers.
 */
package com.galledex.content.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class ContentModule_ProvidesSDKConfigRetrofitFactory implements Factory<Retrofit> {
  /**
   * Providers are stored unresolved, so the Gson and OkHttpClient are requested only when get
   * runs, not when the factory is built.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ContentModule_ProvidesSDKConfigRetrofitFactory(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Each get call resolves both providers, Gson first and then OkHttpClient.
    return providesSDKConfigRetrofit(gsonProvider.get(), okHttpClientProvider.get());
  }

  public static ContentModule_ProvidesSDKConfigRetrofitFactory create(
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new ContentModule_ProvidesSDKConfigRetrofitFactory(gsonProvider, okHttpClientProvider);
  }

  /**
   * Callable directly with both instances; the module's result passes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static Retrofit providesSDKConfigRetrofit(Gson gson, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(ContentModule.INSTANCE.providesSDKConfigRetrofit(gson, okHttpClient));
  }
}
