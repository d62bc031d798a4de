/*
 * Supplies the Interceptor from ContentModule.INSTANCE.provideDynamicTimeOutInterceptor. With
 * nothing to inject, create() always returns the one factory stored in InstanceHolder.
 */
package com.galledex.content.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class ContentModule_ProvideDynamicTimeOutInterceptorFactory implements Factory<Interceptor> {
  @Override
  public Interceptor get() {
    return provideDynamicTimeOutInterceptor();
  }

  public static ContentModule_ProvideDynamicTimeOutInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Interceptor provideDynamicTimeOutInterceptor() {
    return Preconditions.checkNotNullFromProvides(ContentModule.INSTANCE.provideDynamicTimeOutInterceptor());
  }

  /**
   * The holder class is initialized on first access to INSTANCE, so the JVM creates the factory
   * lazily and exactly once, even across threads.
   */
  public static final class InstanceHolder {
    private static final ContentModule_ProvideDynamicTimeOutInterceptorFactory INSTANCE = new ContentModule_ProvideDynamicTimeOutInterceptorFactory();

    private InstanceHolder() {}
  }
}
