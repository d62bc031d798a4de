/*
 * Supplies a Retrofit by taking a Gson and an OkHttpClient from their providers and passing them
 * to ContentModule.INSTANCE.providesCoreRetrofit, then checking the result is non-null. Gson and
 * the client arrive through providers, so their lifetime is set by the injection graph, not by
 * this class.
 */
package com.galledex.content.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ContentModule_ProvidesCoreRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ContentModule_ProvidesCoreRetrofitFactory(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * Both providers are resolved on each call, in the order Gson then OkHttpClient.
   */
  @Override
  public Retrofit get() {
    return providesCoreRetrofit(gsonProvider.get(), okHttpClientProvider.get());
  }

  public static ContentModule_ProvidesCoreRetrofitFactory create(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ContentModule_ProvidesCoreRetrofitFactory(gsonProvider, okHttpClientProvider);
  }

  /**
   * A null Retrofit from the module raises NullPointerException.
   */
  public static Retrofit providesCoreRetrofit(Gson gson, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(ContentModule.INSTANCE.providesCoreRetrofit(gson, okHttpClient));
  }
}
