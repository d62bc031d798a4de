/*
 * Builds a Retrofit from a Gson and an OkHttpClient taken from two providers, delegating to
 * ContentModule.INSTANCE.providesUidRetrofit. Both providers are kept unresolved until get runs,
 * and each get call resolves them again. The static helper calls the same module method with
 * instances the caller already holds.
 */
package com.galledex.content.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class ContentModule_ProvidesUidRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ContentModule_ProvidesUidRetrofitFactory(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right, so the Gson provider is called before the
    // OkHttpClient provider, and a null from the module makes checkNotNullFromProvides throw.
    return providesUidRetrofit(gsonProvider.get(), okHttpClientProvider.get());
  }

  public static ContentModule_ProvidesUidRetrofitFactory create(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ContentModule_ProvidesUidRetrofitFactory(gsonProvider, okHttpClientProvider);
  }

  /**
   * Callable directly with both instances; the module's result passes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static Retrofit providesUidRetrofit(Gson gson, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(ContentModule.INSTANCE.providesUidRetrofit(gson, okHttpClient));
  }
}
