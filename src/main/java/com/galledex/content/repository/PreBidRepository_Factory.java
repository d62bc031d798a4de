/*
 * Builds PreBidRepository instances from three injected providers: a PreBidService, a Gson and
 * SharedPreferences. The constructor or create() stores the providers, and each get() reads all
 * three and hands the values to newInstance(), which calls the repository constructor. Callers
 * that already hold the three objects can call newInstance() directly and skip the providers.
 */
package com.galledex.content.repository;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.galledex.content.network.PreBidService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreBidRepository_Factory implements Factory<PreBidRepository> {
  private final Provider<PreBidService> preBidServiceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PreBidRepository_Factory(Provider<PreBidService> preBidServiceProvider,
      Provider<Gson> gsonProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    // Providers are stored unchecked, so a null one fails with NullPointerException only when
    // get() runs, not here.
    this.preBidServiceProvider = preBidServiceProvider;
    this.gsonProvider = gsonProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PreBidRepository get() {
    return newInstance(preBidServiceProvider.get(), gsonProvider.get(), sharedPreferencesProvider.get());
  }

  public static PreBidRepository_Factory create(Provider<PreBidService> preBidServiceProvider,
      Provider<Gson> gsonProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PreBidRepository_Factory(preBidServiceProvider, gsonProvider, sharedPreferencesProvider);
  }

  public static PreBidRepository newInstance(PreBidService preBidService, Gson gson,
      SharedPreferences sharedPreferences) {
    return new PreBidRepository(preBidService, gson, sharedPreferences);
  }
}
