/*
 * Builds ArticleRepository objects from ten providers: the mapper, the story and recommendation
 * services, the story DAO, a RoomTransactionExecutor, Gson, AppConfig, a String identifier,
 * analytics and SharedPreferences. The constructor or create() only stores the providers, and
 * nothing is resolved until get(). Each get() resolves nine of the providers and forwards them,
 * with the still-unresolved identifier provider, to newInstance. newInstance calls the
 * ArticleRepository constructor with the same argument order.
 */
package com.galledex.content.repository;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.galledex.analytics.AnalyticsManager;
import com.galledex.app_config.AppConfig;
import com.galledex.content.db.RoomTransactionExecutor;
import com.galledex.content.db.dao.StoryDao;
import com.galledex.content.mapper.ArticleMapper;
import com.galledex.content.network.RecommendationService;
import com.galledex.content.network.StoryService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleRepository_Factory implements Factory<ArticleRepository> {
  private final Provider<ArticleMapper> articleMapperProvider;

  private final Provider<StoryService> storyServiceProvider;

  private final Provider<RecommendationService> recommendationServiceProvider;

  private final Provider<StoryDao> storyDaoProvider;

  private final Provider<RoomTransactionExecutor> executorProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AppConfig> appConfigProvider;

  /**
   * Unlike the other fields, this provider is passed on as is rather than read. The factory
   * therefore never reads the String; ArticleRepository receives the provider and can read it
   * later, each time it needs it.
   */
  private final Provider<String> meIdProvider;

  private final Provider<AnalyticsManager> analyticsManagerImplProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ArticleRepository_Factory(Provider<ArticleMapper> articleMapperProvider,
      Provider<StoryService> storyServiceProvider,
      Provider<RecommendationService> recommendationServiceProvider,
      Provider<StoryDao> storyDaoProvider, Provider<RoomTransactionExecutor> executorProvider,
      Provider<Gson> gsonProvider, Provider<AppConfig> appConfigProvider,
      Provider<String> meIdProvider, Provider<AnalyticsManager> analyticsManagerImplProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.articleMapperProvider = articleMapperProvider;
    this.storyServiceProvider = storyServiceProvider;
    this.recommendationServiceProvider = recommendationServiceProvider;
    this.storyDaoProvider = storyDaoProvider;
    this.executorProvider = executorProvider;
    this.gsonProvider = gsonProvider;
    this.appConfigProvider = appConfigProvider;
    this.meIdProvider = meIdProvider;
    this.analyticsManagerImplProvider = analyticsManagerImplProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ArticleRepository get() {
    // Arguments are evaluated left to right, so providers are queried in constructor order. A
    // provider that throws stops the call before any later provider is read and before the
    // repository exists. Every call returns a new ArticleRepository.
    return newInstance(articleMapperProvider.get(), storyServiceProvider.get(), recommendationServiceProvider.get(), storyDaoProvider.get(), executorProvider.get(), gsonProvider.get(), appConfigProvider.get(), meIdProvider, analyticsManagerImplProvider.get(), sharedPreferencesProvider.get());
  }

  public static ArticleRepository_Factory create(Provider<ArticleMapper> articleMapperProvider,
      Provider<StoryService> storyServiceProvider,
      Provider<RecommendationService> recommendationServiceProvider,
      Provider<StoryDao> storyDaoProvider, Provider<RoomTransactionExecutor> executorProvider,
      Provider<Gson> gsonProvider, Provider<AppConfig> appConfigProvider,
      Provider<String> meIdProvider, Provider<AnalyticsManager> analyticsManagerImplProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ArticleRepository_Factory(articleMapperProvider, storyServiceProvider, recommendationServiceProvider, storyDaoProvider, executorProvider, gsonProvider, appConfigProvider, meIdProvider, analyticsManagerImplProvider, sharedPreferencesProvider);
  }

  /**
   * Arguments are passed by position, so this parameter order must match the ArticleRepository
   * constructor. meId is a Provider, not a String, so callers pass the provider itself.
   */
  public static ArticleRepository newInstance(ArticleMapper articleMapper,
      StoryService storyService, RecommendationService recommendationService, StoryDao storyDao,
      RoomTransactionExecutor executor, Gson gson, AppConfig appConfig, Provider<String> meId,
      AnalyticsManager analyticsManager, SharedPreferences sharedPreferences) {
    return new ArticleRepository(articleMapper, storyService, recommendationService, storyDao, executor, gson, appConfig, meId, analyticsManager, sharedPreferences);
  }
}
