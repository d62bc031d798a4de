/*
 * Supplies a String by passing the SharedPreferences read from its provider to
 * AppModule.Companion.providesMeId, calling the module again on every get().
 */
package com.galledex.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppModule_Companion_ProvidesMeIdFactory implements Factory<String> {
  private final Provider<SharedPreferences> sharePrefProvider;

  public AppModule_Companion_ProvidesMeIdFactory(Provider<SharedPreferences> sharePrefProvider) {
    this.sharePrefProvider = sharePrefProvider;
  }

  @Override
  public String get() {
    return providesMeId(sharePrefProvider.get());
  }

  public static AppModule_Companion_ProvidesMeIdFactory create(
      Provider<SharedPreferences> sharePrefProvider) {
    return new AppModule_Companion_ProvidesMeIdFactory(sharePrefProvider);
  }

  public static String providesMeId(SharedPreferences sharePref) {
    // No null check wraps this call, unlike the other module-backed factories here, so a null
    // String from the module is passed through unchanged.
    return AppModule.Companion.providesMeId(sharePref);
  }
}
