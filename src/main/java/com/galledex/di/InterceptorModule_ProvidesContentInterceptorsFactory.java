/*
 * Supplies a Set of OkHttp interceptors from
 * InterceptorModule.INSTANCE.providesContentInterceptors through a factory with no state. create()
 * always returns the single InstanceHolder instance.
 */
package com.galledex.di;

import java.util.Set;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.Interceptor;

public final class InterceptorModule_ProvidesContentInterceptorsFactory implements Factory<Set<Interceptor>> {
  @Override
  public Set<Interceptor> get() {
    return providesContentInterceptors();
  }

  public static InterceptorModule_ProvidesContentInterceptorsFactory create() {
    return InstanceHolder.getInstance();
  }

  public static Set<Interceptor> providesContentInterceptors() {
    // The module is called again on every get(), so sharing of the set is up to the module. A null
    // set is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(InterceptorModule.INSTANCE.providesContentInterceptors());
  }

  public static final class InstanceHolder {
    private static final InterceptorModule_ProvidesContentInterceptorsFactory INSTANCE = new InterceptorModule_ProvidesContentInterceptorsFactory();

    public static InterceptorModule_ProvidesContentInterceptorsFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
