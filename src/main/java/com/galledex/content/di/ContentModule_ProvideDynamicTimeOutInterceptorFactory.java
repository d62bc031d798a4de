package com.galledex.content.di;

import gi.c_2;
import gi.e_2;

import okhttp3.Interceptor;

/**
 * Stateless, so create() always gives back the single InstanceHolder instance. Every get() still
 * asks the module for an interceptor.
 */
public final class ContentModule_ProvideDynamicTimeOutInterceptorFactory implements c_2<Interceptor> {
  @Override
  public Interceptor get() {
    return provideDynamicTimeOutInterceptor();
  }

  public static ContentModule_ProvideDynamicTimeOutInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Interceptor provideDynamicTimeOutInterceptor() {
    return e_2.d(ContentModule.INSTANCE.provideDynamicTimeOutInterceptor());
  }

  /**
   * The holder class defers building INSTANCE until first use, and JVM class initialisation
   * guarantees that happens only once.
   */
  public static final class InstanceHolder {
    private static final ContentModule_ProvideDynamicTimeOutInterceptorFactory INSTANCE = new ContentModule_ProvideDynamicTimeOutInterceptorFactory();

    private InstanceHolder() {}
  }
}
