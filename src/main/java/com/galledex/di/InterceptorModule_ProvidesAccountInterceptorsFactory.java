/*
 * Supplies a Set of OkHttp interceptors from
 * InterceptorModule.INSTANCE.providesAccountInterceptors through a factory with no state. create()
 * returns the one shared instance held in InstanceHolder.
 */
package com.galledex.di;

import java.util.Set;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.Interceptor;

public final class InterceptorModule_ProvidesAccountInterceptorsFactory implements Factory<Set<Interceptor>> {
  @Override
  public Set<Interceptor> get() {
    return providesAccountInterceptors();
  }

  public static InterceptorModule_ProvidesAccountInterceptorsFactory create() {
    return InstanceHolder.getInstance();
  }

  public static Set<Interceptor> providesAccountInterceptors() {
    // Each call goes back to the module, so whether callers share one set depends on the module. A
    // null set throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(InterceptorModule.INSTANCE.providesAccountInterceptors());
  }

  public static final class InstanceHolder {
    private static final InterceptorModule_ProvidesAccountInterceptorsFactory INSTANCE = new InterceptorModule_ProvidesAccountInterceptorsFactory();

    public static InterceptorModule_ProvidesAccountInterceptorsFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
