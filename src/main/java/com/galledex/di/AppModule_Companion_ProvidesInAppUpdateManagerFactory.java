/*
 * Supplies an InAppUpdateManager built by AppModule.Companion from a Context and a
 * SharedPreferences, each read from its own provider. Nothing is cached, so every get() reads both
 * providers and calls the module again.
 */
package com.galledex.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.galledex.playstore.InAppUpdateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_Companion_ProvidesInAppUpdateManagerFactory implements Factory<InAppUpdateManager> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharePrefProvider;

  public AppModule_Companion_ProvidesInAppUpdateManagerFactory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharePrefProvider) {
    this.contextProvider = contextProvider;
    this.sharePrefProvider = sharePrefProvider;
  }

  @Override
  public InAppUpdateManager get() {
    // The Context provider is read before the SharedPreferences provider. If the first throws, the
    // second is never read.
    return providesInAppUpdateManager(contextProvider.get(), sharePrefProvider.get());
  }

  public static AppModule_Companion_ProvidesInAppUpdateManagerFactory create(
      Provider<Context> contextProvider, Provider<SharedPreferences> sharePrefProvider) {
    return new AppModule_Companion_ProvidesInAppUpdateManagerFactory(contextProvider, sharePrefProvider);
  }

  public static InAppUpdateManager providesInAppUpdateManager(Context context,
      SharedPreferences sharePref) {
    // Throws NullPointerException when the module returns null, instead of passing null on.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.providesInAppUpdateManager(context, sharePref));
  }
}
