/*
 * Supplies a Braze instance by passing the Context read from its provider to
 * AppModule.Companion.providesAppboy. Each get() reads the provider and calls the module again,
 * keeping nothing between calls.
 */
package com.galledex.di;

import android.content.Context;

import com.braze.Braze;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_Companion_ProvidesAppboyFactory implements Factory<Braze> {
  private final Provider<Context> contextProvider;

  public AppModule_Companion_ProvidesAppboyFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Braze get() {
    return providesAppboy(contextProvider.get());
  }

  public static AppModule_Companion_ProvidesAppboyFactory create(Provider<Context> contextProvider) {
    return new AppModule_Companion_ProvidesAppboyFactory(contextProvider);
  }

  public static Braze providesAppboy(Context context) {
    // A null result from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.providesAppboy(context));
  }
}
