/*
 * Supplies a CoroutineScope from AppModule.Companion through a factory with no state. create()
 * hands out one shared instance, and each get() calls the module again, throwing
 * NullPointerException on a null result.
 */
package com.galledex.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineScope;

public final class AppModule_Companion_ProvideAnalyticsScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideAnalyticsScope();
  }

  public static AppModule_Companion_ProvideAnalyticsScopeFactory create() {
    return InstanceHolder.getInstance();
  }

  public static CoroutineScope provideAnalyticsScope() {
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideAnalyticsScope());
  }

  /**
   * The nested holder delays creating INSTANCE until first use, because the JVM initialises the
   * holder class lazily and only once.
   */
  public static final class InstanceHolder {
    private static final AppModule_Companion_ProvideAnalyticsScopeFactory INSTANCE = new AppModule_Companion_ProvideAnalyticsScopeFactory();

    public static AppModule_Companion_ProvideAnalyticsScopeFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
