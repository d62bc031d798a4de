/*
 * Builds LandingRepository objects from eleven providers: the landing, recommendation, video and
 * story services, the component and season DAOs, a RoomTransactionExecutor, Gson, AppConfig, a
 * ComponentMapper and a String identifier. The constructor or create() stores them without
 * resolving anything. Each get() resolves ten of them in declaration order and forwards them, with
 * the identifier provider left unresolved, to newInstance, which calls the LandingRepository
 * constructor. Every get() therefore produces a separate repository.
 */
package com.galledex.content.repository;

import com.google.gson.Gson;
import com.galledex.app_config.AppConfig;
import com.galledex.content.db.RoomTransactionExecutor;
import com.galledex.content.db.dao.ComponentDao;
import com.galledex.content.db.dao.SeasonDao;
import com.galledex.content.mapper.ComponentMapper;
import com.galledex.content.network.LandingService;
import com.galledex.content.network.RecommendationService;
import com.galledex.content.network.StoryService;
import com.galledex.content.network.VideoService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LandingRepository_Factory implements Factory<LandingRepository> {
  private final Provider<LandingService> landingServiceProvider;

  private final Provider<RecommendationService> recommendationServiceProvider;

  private final Provider<VideoService> videoServiceProvider;

  private final Provider<StoryService> storyServiceProvider;

  private final Provider<ComponentDao> componentDaoProvider;

  private final Provider<SeasonDao> seasonDaoProvider;

  private final Provider<RoomTransactionExecutor> transactionExecutorProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AppConfig> appConfigProvider;

  /**
   * This is the same ComponentMapper type that ComponentMapper_Factory builds. Whether
   * repositories share one mapper instance depends on how this provider is bound.
   */
  private final Provider<ComponentMapper> componentMapperProvider;

  /**
   * Kept as a provider end to end: get() hands the provider itself to newInstance. The factory
   * therefore never reads the String, and the repository can obtain the value at the time it needs
   * it.
   */
  private final Provider<String> meIdProvider;

  public LandingRepository_Factory(Provider<LandingService> landingServiceProvider,
      Provider<RecommendationService> recommendationServiceProvider,
      Provider<VideoService> videoServiceProvider, Provider<StoryService> storyServiceProvider,
      Provider<ComponentDao> componentDaoProvider, Provider<SeasonDao> seasonDaoProvider,
      Provider<RoomTransactionExecutor> transactionExecutorProvider, Provider<Gson> gsonProvider,
      Provider<AppConfig> appConfigProvider, Provider<ComponentMapper> componentMapperProvider,
      Provider<String> meIdProvider) {
    this.landingServiceProvider = landingServiceProvider;
    this.recommendationServiceProvider = recommendationServiceProvider;
    this.videoServiceProvider = videoServiceProvider;
    this.storyServiceProvider = storyServiceProvider;
    this.componentDaoProvider = componentDaoProvider;
    this.seasonDaoProvider = seasonDaoProvider;
    this.transactionExecutorProvider = transactionExecutorProvider;
    this.gsonProvider = gsonProvider;
    this.appConfigProvider = appConfigProvider;
    this.componentMapperProvider = componentMapperProvider;
    this.meIdProvider = meIdProvider;
  }

  @Override
  public LandingRepository get() {
    // Java evaluates these arguments left to right, so the providers are queried in this order. If
    // one throws, the later ones are not touched and no repository is created.
    return newInstance(landingServiceProvider.get(), recommendationServiceProvider.get(), videoServiceProvider.get(), storyServiceProvider.get(), componentDaoProvider.get(), seasonDaoProvider.get(), transactionExecutorProvider.get(), gsonProvider.get(), appConfigProvider.get(), componentMapperProvider.get(), meIdProvider);
  }

  public static LandingRepository_Factory create(
      Provider<LandingService> landingServiceProvider,
      Provider<RecommendationService> recommendationServiceProvider,
      Provider<VideoService> videoServiceProvider, Provider<StoryService> storyServiceProvider,
      Provider<ComponentDao> componentDaoProvider, Provider<SeasonDao> seasonDaoProvider,
      Provider<RoomTransactionExecutor> transactionExecutorProvider, Provider<Gson> gsonProvider,
      Provider<AppConfig> appConfigProvider, Provider<ComponentMapper> componentMapperProvider,
      Provider<String> meIdProvider) {
    return new LandingRepository_Factory(landingServiceProvider, recommendationServiceProvider, videoServiceProvider, storyServiceProvider, componentDaoProvider, seasonDaoProvider, transactionExecutorProvider, gsonProvider, appConfigProvider, componentMapperProvider, meIdProvider);
  }

  /**
   * The last parameter is a Provider<String>, not a String, so direct callers must supply a
   * provider rather than a resolved identifier. All other arguments are ready-made dependencies
   * passed straight to the constructor in its order.
   */
  public static LandingRepository newInstance(LandingService landingService,
      RecommendationService recommendationService, VideoService videoService,
      StoryService storyService, ComponentDao componentDao, SeasonDao seasonDao,
      RoomTransactionExecutor transactionExecutor, Gson gson, AppConfig appConfig,
      ComponentMapper componentMapper, Provider<String> meId) {
    return new LandingRepository(landingService, recommendationService, videoService, storyService, componentDao, seasonDao, transactionExecutor, gson, appConfig, componentMapper, meId);
  }
}
