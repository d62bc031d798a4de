/*
 * Supplies an OkHttp Interceptor from ContentModule.INSTANCE.provideCommonInterceptor. Having no
 * dependencies, the factory is a single shared object handed out by create().
 */
package com.galledex.content.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class ContentModule_ProvideCommonInterceptorFactory implements Factory<Interceptor> {
  @Override
  public Interceptor get() {
    // Only the factory is shared. Each get() still calls the module, so whether interceptors are
    // reused is up to the module.
    return provideCommonInterceptor();
  }

  public static ContentModule_ProvideCommonInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Interceptor provideCommonInterceptor() {
    return Preconditions.checkNotNullFromProvides(ContentModule.INSTANCE.provideCommonInterceptor());
  }

  public static final class InstanceHolder {
    private static final ContentModule_ProvideCommonInterceptorFactory INSTANCE = new ContentModule_ProvideCommonInterceptorFactory();

    private InstanceHolder() {}
  }
}
