package com.galledex.content.di;

import gi.c_2;
import gi.e_2;

import okhttp3.Interceptor;

/**
 * Needs no inputs and holds no state, so create() always returns the one shared instance held by
 * InstanceHolder.
 */
public final class ContentModule_ProvideCommonInterceptorFactory implements c_2<Interceptor> {
  @Override
  public Interceptor get() {
    return provideCommonInterceptor();
  }

  public static ContentModule_ProvideCommonInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Interceptor provideCommonInterceptor() {
    return e_2.d(ContentModule.INSTANCE.provideCommonInterceptor());
  }

  /**
   * INSTANCE is built only when InstanceHolder is first touched, and the JVM runs that
   * initialisation once even under concurrent calls.
   */
  public static final class InstanceHolder {
    private static final ContentModule_ProvideCommonInterceptorFactory INSTANCE = new ContentModule_ProvideCommonInterceptorFactory();

    private InstanceHolder() {}
  }
}
