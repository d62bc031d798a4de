/*
 * Builds SDKConfigRepository instances from providers of an SDKConfigService, a Gson and
 * SharedPreferences. Each get() reads the three providers in argument order and passes the results
 * to newInstance(), which calls the repository constructor; create() is a static alternative to
 * the constructor for setting up the factory.
 */
package com.galledex.content.repository;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.galledex.content.network.SDKConfigService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SDKConfigRepository_Factory implements Factory<SDKConfigRepository> {
  /**
   * Supplies the SDKConfigService that newInstance() passes first to the repository constructor.
   */
  private final Provider<SDKConfigService> landingServiceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SDKConfigRepository_Factory(Provider<SDKConfigService> landingServiceProvider,
      Provider<Gson> gsonProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.landingServiceProvider = landingServiceProvider;
    this.gsonProvider = gsonProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SDKConfigRepository get() {
    return newInstance(landingServiceProvider.get(), gsonProvider.get(), sharedPreferencesProvider.get());
  }

  public static SDKConfigRepository_Factory create(Provider<SDKConfigService> landingServiceProvider,
      Provider<Gson> gsonProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SDKConfigRepository_Factory(landingServiceProvider, gsonProvider, sharedPreferencesProvider);
  }

  /**
   * Usable without providers when a caller already holds all three objects.
   */
  public static SDKConfigRepository newInstance(SDKConfigService landingService, Gson gson,
      SharedPreferences sharedPreferences) {
    return new SDKConfigRepository(landingService, gson, sharedPreferences);
  }
}
