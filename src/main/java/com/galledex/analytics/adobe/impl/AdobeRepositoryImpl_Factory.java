/*
 * Dagger factory that gives a new AdobeRepositoryImpl on every get call, built from whatever the
 * context and preferences providers return at that moment.
 */
package com.galledex.analytics.adobe.impl;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdobeRepositoryImpl_Factory implements Factory<AdobeRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AdobeRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AdobeRepositoryImpl get() {
    // Nothing is kept between calls, and each get asks both providers again, so whether the
    // context or preferences object is shared depends on those providers.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static AdobeRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AdobeRepositoryImpl_Factory(contextProvider, sharedPreferencesProvider);
  }

  public static AdobeRepositoryImpl newInstance(Context context,
      SharedPreferences sharedPreferences) {
    return new AdobeRepositoryImpl(context, sharedPreferences);
  }
}
