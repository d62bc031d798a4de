/*
 * Assembles an OkHttpClient from four inputs: a set of interceptors, a common interceptor, a
 * dynamic time-out interceptor and a logging interceptor. The get method pulls all four from their
 * providers and forwards them, in that order, to ContentModule.INSTANCE.providesOkHttpClient,
 * which decides how they are attached. Two of the provider fields share the type
 * Provider<Interceptor>, so only the constructor's argument order tells the common and time-out
 * interceptors apart.
 */
package com.galledex.content.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ContentModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * The set is forwarded as received, and this factory neither adds to it nor filters it, even
   * when it is empty.
   */
  private final Provider<Set<Interceptor>> interceptorsProvider;

  private final Provider<Interceptor> commonInterceptorProvider;

  private final Provider<Interceptor> dynamicTimeOutInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public ContentModule_ProvidesOkHttpClientFactory(Provider<Set<Interceptor>> interceptorsProvider,
      Provider<Interceptor> commonInterceptorProvider,
      Provider<Interceptor> dynamicTimeOutInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.interceptorsProvider = interceptorsProvider;
    this.commonInterceptorProvider = commonInterceptorProvider;
    this.dynamicTimeOutInterceptorProvider = dynamicTimeOutInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  /**
   * The four providers are queried left to right on every call. The factory keeps no client
   * between calls, so any sharing comes from the providers or from whoever calls it.
   */
  @Override
  public OkHttpClient get() {
    return providesOkHttpClient(interceptorsProvider.get(), commonInterceptorProvider.get(), dynamicTimeOutInterceptorProvider.get(), loggingInterceptorProvider.get());
  }

  public static ContentModule_ProvidesOkHttpClientFactory create(
      Provider<Set<Interceptor>> interceptorsProvider,
      Provider<Interceptor> commonInterceptorProvider,
      Provider<Interceptor> dynamicTimeOutInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new ContentModule_ProvidesOkHttpClientFactory(interceptorsProvider, commonInterceptorProvider, dynamicTimeOutInterceptorProvider, loggingInterceptorProvider);
  }

  /**
   * Swapping commonInterceptor and dynamicTimeOutInterceptor still compiles, but it changes which
   * interceptor the module treats as which. A null client from the module raises
   * NullPointerException.
   */
  public static OkHttpClient providesOkHttpClient(Set<Interceptor> interceptors,
      Interceptor commonInterceptor, Interceptor dynamicTimeOutInterceptor,
      HttpLoggingInterceptor loggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(ContentModule.INSTANCE.providesOkHttpClient(interceptors, commonInterceptor, dynamicTimeOutInterceptor, loggingInterceptor));
  }
}
