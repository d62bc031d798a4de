/*
 * Builds a Retrofit by taking a Gson and an OkHttpClient from their providers and passing them to
 * ContentModule.providePreBidRetrofit. That method is called on the ContentModule type itself
 * rather than through INSTANCE. The create method only wraps the two providers; nothing is
 * resolved until get runs.
 */
package com.galledex.content.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ContentModule_ProvidePreBidRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ContentModule_ProvidePreBidRetrofitFactory(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * Gson and the client are fetched fresh from the providers on every call, and this factory keeps
   * no Retrofit between calls.
   */
  @Override
  public Retrofit get() {
    return providePreBidRetrofit(gsonProvider.get(), okHttpClientProvider.get());
  }

  public static ContentModule_ProvidePreBidRetrofitFactory create(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ContentModule_ProvidePreBidRetrofitFactory(gsonProvider, okHttpClientProvider);
  }

  /**
   * A null result from the module raises NullPointerException instead of being returned.
   */
  public static Retrofit providePreBidRetrofit(Gson gson, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(ContentModule.providePreBidRetrofit(gson, okHttpClient));
  }
}
