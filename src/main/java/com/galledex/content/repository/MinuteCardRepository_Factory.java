/*
 * Builds MinuteCardRepository objects from providers of a MinuteCardService, a MinuteCardDao,
 * Gson, an AnalyticsManager and SharedPreferences. The constructor or create() stores the five
 * providers untouched. Each get() resolves them in that order and hands the values to newInstance,
 * which calls the MinuteCardRepository constructor, so every call yields a separate repository.
 */
package com.galledex.content.repository;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.galledex.analytics.AnalyticsManager;
import com.galledex.content.db.dao.MinuteCardDao;
import com.galledex.content.network.MinuteCardService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MinuteCardRepository_Factory implements Factory<MinuteCardRepository> {
  private final Provider<MinuteCardService> minuteCardServiceProvider;

  private final Provider<MinuteCardDao> minuteCardDaoProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Supplies the analytics dependency; its resolved value becomes the analyticsManager constructor
   * argument.
   */
  private final Provider<AnalyticsManager> analyticsManagerImplProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MinuteCardRepository_Factory(Provider<MinuteCardService> minuteCardServiceProvider,
      Provider<MinuteCardDao> minuteCardDaoProvider, Provider<Gson> gsonProvider,
      Provider<AnalyticsManager> analyticsManagerImplProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.minuteCardServiceProvider = minuteCardServiceProvider;
    this.minuteCardDaoProvider = minuteCardDaoProvider;
    this.gsonProvider = gsonProvider;
    this.analyticsManagerImplProvider = analyticsManagerImplProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MinuteCardRepository get() {
    // Arguments are evaluated left to right, so an exception from any provider stops the call
    // before later providers are read and before a repository exists.
    return newInstance(minuteCardServiceProvider.get(), minuteCardDaoProvider.get(), gsonProvider.get(), analyticsManagerImplProvider.get(), sharedPreferencesProvider.get());
  }

  public static MinuteCardRepository_Factory create(
      Provider<MinuteCardService> minuteCardServiceProvider,
      Provider<MinuteCardDao> minuteCardDaoProvider, Provider<Gson> gsonProvider,
      Provider<AnalyticsManager> analyticsManagerImplProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MinuteCardRepository_Factory(minuteCardServiceProvider, minuteCardDaoProvider, gsonProvider, analyticsManagerImplProvider, sharedPreferencesProvider);
  }

  /**
   * Lets callers with resolved dependencies build a repository without providers, passing them in
   * constructor order.
   */
  public static MinuteCardRepository newInstance(MinuteCardService minuteCardService,
      MinuteCardDao minuteCardDao, Gson gson, AnalyticsManager analyticsManager,
      SharedPreferences sharedPreferences) {
    return new MinuteCardRepository(minuteCardService, minuteCardDao, gson, analyticsManager, sharedPreferences);
  }
}
