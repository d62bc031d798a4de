/*
 * Builds a Retrofit from two builders. get() fetches an OkHttpClient.Builder and a
 * Retrofit.Builder from their providers and passes both to provideArticleAnalyticsRetrofit, which
 * calls ContentModule.INSTANCE.
 */
package com.galledex.content.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class ContentModule_ProvideArticleAnalyticsRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient.Builder> httpClientBuilderProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public ContentModule_ProvideArticleAnalyticsRetrofitFactory(
      Provider<OkHttpClient.Builder> httpClientBuilderProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.httpClientBuilderProvider = httpClientBuilderProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  public static ContentModule_ProvideArticleAnalyticsRetrofitFactory create(
      Provider<OkHttpClient.Builder> httpClientBuilderProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new ContentModule_ProvideArticleAnalyticsRetrofitFactory(httpClientBuilderProvider, retrofitBuilderProvider);
  }

  /**
   * Takes both builders directly. The module's Retrofit goes through checkNotNullFromProvides,
   * which throws NullPointerException on null.
   */
  public static Retrofit provideArticleAnalyticsRetrofit(OkHttpClient.Builder httpClientBuilder,
      Retrofit.Builder retrofitBuilder) {
    return Preconditions.checkNotNullFromProvides(ContentModule.INSTANCE.provideArticleAnalyticsRetrofit(httpClientBuilder, retrofitBuilder));
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the OkHttpClient builder is fetched before the
    // Retrofit builder. Both are fetched anew on every call.
    return provideArticleAnalyticsRetrofit(httpClientBuilderProvider.get(), retrofitBuilderProvider.get());
  }
}
