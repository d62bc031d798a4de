/*
 * Supplies a MobileSsoManager from AppModule.Companion through a factory that takes no
 * dependencies. create() always returns the one instance in InstanceHolder, and each get() calls
 * the module again.
 */
package com.galledex.di;

import com.valnedor.mobilesso.MobileSsoManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_Companion_ProvidesMCMobileSSOFactory implements Factory<MobileSsoManager> {
  @Override
  public MobileSsoManager get() {
    return providesMCMobileSSO();
  }

  public static AppModule_Companion_ProvidesMCMobileSSOFactory create() {
    return InstanceHolder.getInstance();
  }

  public static MobileSsoManager providesMCMobileSSO() {
    // A null from the module becomes a NullPointerException here, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.providesMCMobileSSO());
  }

  public static final class InstanceHolder {
    private static final AppModule_Companion_ProvidesMCMobileSSOFactory INSTANCE = new AppModule_Companion_ProvidesMCMobileSSOFactory();

    public static AppModule_Companion_ProvidesMCMobileSSOFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
