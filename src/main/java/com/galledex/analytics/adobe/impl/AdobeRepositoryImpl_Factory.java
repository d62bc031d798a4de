package com.galledex.analytics.adobe.impl;

import android.content.Context;
import android.content.SharedPreferences;

import gi.c_2;

import xk.a_2;

/**
 * Each get() builds a new AdobeRepositoryImpl from the current context and SharedPreferences.
 */
public final class AdobeRepositoryImpl_Factory implements c_2<AdobeRepositoryImpl> {
  private final a_2<Context> contextProvider;

  private final a_2<SharedPreferences> sharedPreferencesProvider;

  public AdobeRepositoryImpl_Factory(a_2<Context> contextProvider,
      a_2<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AdobeRepositoryImpl get() {
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static AdobeRepositoryImpl_Factory create(a_2<Context> contextProvider,
      a_2<SharedPreferences> sharedPreferencesProvider) {
    return new AdobeRepositoryImpl_Factory(contextProvider, sharedPreferencesProvider);
  }

  public static AdobeRepositoryImpl newInstance(Context context,
      SharedPreferences sharedPreferences) {
    // The argument order follows the AdobeRepositoryImpl constructor.
    return new AdobeRepositoryImpl(context, sharedPreferences);
  }
}
