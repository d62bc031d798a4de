/*
 * Supplies an OkHttpClient.Builder by taking a logging interceptor and a common interceptor from
 * their providers and passing both to ContentModule.INSTANCE.provideOkHttpClientBuilder. There are
 * two ways in. The get method resolves both dependencies itself. The static
 * provideOkHttpClientBuilder accepts instances that are already resolved. Both paths end in the
 * same not-null check on what the module returns.
 */
package com.galledex.content.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ContentModule_ProvideOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<Interceptor> commonInterceptorProvider;

  public ContentModule_ProvideOkHttpClientBuilderFactory(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Interceptor> commonInterceptorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.commonInterceptorProvider = commonInterceptorProvider;
  }

  /**
   * Each call asks both providers again. Whether builders share interceptor instances therefore
   * depends on how those providers are scoped, not on this factory.
   */
  @Override
  public OkHttpClient.Builder get() {
    return provideOkHttpClientBuilder(loggingInterceptorProvider.get(), commonInterceptorProvider.get());
  }

  public static ContentModule_ProvideOkHttpClientBuilderFactory create(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Interceptor> commonInterceptorProvider) {
    return new ContentModule_ProvideOkHttpClientBuilderFactory(loggingInterceptorProvider, commonInterceptorProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
   * null builder never reaches an injection site.
   */
  public static OkHttpClient.Builder provideOkHttpClientBuilder(
      HttpLoggingInterceptor loggingInterceptor, Interceptor commonInterceptor) {
    return Preconditions.checkNotNullFromProvides(ContentModule.INSTANCE.provideOkHttpClientBuilder(loggingInterceptor, commonInterceptor));
  }
}
