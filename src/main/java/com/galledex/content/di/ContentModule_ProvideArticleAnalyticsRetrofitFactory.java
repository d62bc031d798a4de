package com.galledex.content.di;

import gi.c_2;
import gi.e_2;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import xk.a_2;

/**
 * Builds the article analytics Retrofit from two builders. Both providers are queried on every
 * get(), and nothing built here is cached.
 */
public final class ContentModule_ProvideArticleAnalyticsRetrofitFactory implements c_2<Retrofit> {
  private final a_2<OkHttpClient.Builder> httpClientBuilderProvider;

  private final a_2<Retrofit.Builder> retrofitBuilderProvider;

  public ContentModule_ProvideArticleAnalyticsRetrofitFactory(
      a_2<OkHttpClient.Builder> httpClientBuilderProvider,
      a_2<Retrofit.Builder> retrofitBuilderProvider) {
    this.httpClientBuilderProvider = httpClientBuilderProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  public static ContentModule_ProvideArticleAnalyticsRetrofitFactory create(
      a_2<OkHttpClient.Builder> httpClientBuilderProvider,
      a_2<Retrofit.Builder> retrofitBuilderProvider) {
    return new ContentModule_ProvideArticleAnalyticsRetrofitFactory(httpClientBuilderProvider, retrofitBuilderProvider);
  }

  public static Retrofit provideArticleAnalyticsRetrofit(OkHttpClient.Builder httpClientBuilder,
      Retrofit.Builder retrofitBuilder) {
    return e_2.d(ContentModule.INSTANCE.provideArticleAnalyticsRetrofit(httpClientBuilder, retrofitBuilder));
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the OkHttpClient.Builder is fetched before the
    // Retrofit.Builder. Keep this order if either provider has side effects.
    return provideArticleAnalyticsRetrofit(httpClientBuilderProvider.get(), retrofitBuilderProvider.get());
  }
}
