/*
 * Supplies an HttpLoggingInterceptor from ContentModule.INSTANCE.provideLoggingInterceptor. With
 * no inputs, create() returns the single factory held by InstanceHolder.
 */
package com.galledex.content.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class ContentModule_ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return provideLoggingInterceptor();
  }

  public static ContentModule_ProvideLoggingInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor provideLoggingInterceptor() {
    // A null from the module makes checkNotNullFromProvides throw NullPointerException rather than
    // return it.
    return Preconditions.checkNotNullFromProvides(ContentModule.INSTANCE.provideLoggingInterceptor());
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized, which JVM class-initialization rules do
     * only once.
     */
    private static final ContentModule_ProvideLoggingInterceptorFactory INSTANCE = new ContentModule_ProvideLoggingInterceptorFactory();

    private InstanceHolder() {}
  }
}
