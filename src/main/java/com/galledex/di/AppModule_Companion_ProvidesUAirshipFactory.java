/*
 * Supplies a UAirship from AppModule.Companion through a factory with no dependencies. create()
 * returns the single instance kept in InstanceHolder, and every get() calls the module again.
 */
package com.galledex.di;

import com.urbanairship.UAirship;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_Companion_ProvidesUAirshipFactory implements Factory<UAirship> {
  @Override
  public UAirship get() {
    return providesUAirship();
  }

  public static AppModule_Companion_ProvidesUAirshipFactory create() {
    return InstanceHolder.getInstance();
  }

  public static UAirship providesUAirship() {
    // Converts a null result into a NullPointerException rather than returning it.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.providesUAirship());
  }

  public static final class InstanceHolder {
    private static final AppModule_Companion_ProvidesUAirshipFactory INSTANCE = new AppModule_Companion_ProvidesUAirshipFactory();

    public static AppModule_Companion_ProvidesUAirshipFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
