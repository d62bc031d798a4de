/*
 * Builds AdRepository objects from an AdService provider and a SharedPreferences provider, which
 * the constructor or create() keeps in fields. Each get() resolves both providers, in that order,
 * and hands the results to newInstance, which calls the AdRepository constructor directly.
 */
package com.galledex.content.repository;

import android.content.SharedPreferences;

import com.galledex.content.network.AdService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdRepository_Factory implements Factory<AdRepository> {
  private final Provider<AdService> adServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AdRepository_Factory(Provider<AdService> adServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.adServiceProvider = adServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AdRepository get() {
    return newInstance(adServiceProvider.get(), sharedPreferencesProvider.get());
  }

  public static AdRepository_Factory create(Provider<AdService> adServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AdRepository_Factory(adServiceProvider, sharedPreferencesProvider);
  }

  /**
   * Callers that already hold both dependencies can use this method and skip the providers
   * entirely.
   */
  public static AdRepository newInstance(AdService adService,
      SharedPreferences sharedPreferences) {
    return new AdRepository(adService, sharedPreferences);
  }
}
