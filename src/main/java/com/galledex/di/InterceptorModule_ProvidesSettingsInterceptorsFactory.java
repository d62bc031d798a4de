/*
 * Supplies a Set of OkHttp interceptors from
 * InterceptorModule.INSTANCE.providesSettingsInterceptors through a factory with no state.
 * create() returns the one instance kept in InstanceHolder.
 */
package com.galledex.di;

import java.util.Set;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.Interceptor;

public final class InterceptorModule_ProvidesSettingsInterceptorsFactory implements Factory<Set<Interceptor>> {
  @Override
  public Set<Interceptor> get() {
    return providesSettingsInterceptors();
  }

  public static InterceptorModule_ProvidesSettingsInterceptorsFactory create() {
    return InstanceHolder.getInstance();
  }

  public static Set<Interceptor> providesSettingsInterceptors() {
    // Every call asks the module afresh, so whether one set is shared depends on the module. A
    // null result throws NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(InterceptorModule.INSTANCE.providesSettingsInterceptors());
  }

  public static final class InstanceHolder {
    private static final InterceptorModule_ProvidesSettingsInterceptorsFactory INSTANCE = new InterceptorModule_ProvidesSettingsInterceptorsFactory();

    public static InterceptorModule_ProvidesSettingsInterceptorsFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
