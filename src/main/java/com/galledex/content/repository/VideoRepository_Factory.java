/*
 * Builds VideoRepository instances from eleven providers covering an ArticleMapper, four network
 * services, two DAOs, a RoomTransactionExecutor, a Gson, an AnalyticsManager and a String id. The
 * constructor or create() stores the providers; each get() reads ten of them and passes the
 * values, plus the id provider itself, to newInstance(), which calls the repository constructor in
 * the same argument order. newInstance() can also be called directly with objects already in hand.
 */
package com.galledex.content.repository;

import com.google.gson.Gson;
import com.galledex.analytics.AnalyticsManager;
import com.galledex.content.db.RoomTransactionExecutor;
import com.galledex.content.db.dao.ComponentDao;
import com.galledex.content.db.dao.StoryDao;
import com.galledex.content.mapper.ArticleMapper;
import com.galledex.content.network.LandingService;
import com.galledex.content.network.RecommendationService;
import com.galledex.content.network.StoryService;
import com.galledex.content.network.VideoService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoRepository_Factory implements Factory<VideoRepository> {
  private final Provider<ArticleMapper> articleMapperProvider;

  private final Provider<VideoService> videoServiceProvider;

  private final Provider<LandingService> landingServiceProvider;

  private final Provider<RecommendationService> recommendationServiceProvider;

  private final Provider<StoryService> storyServiceProvider;

  private final Provider<StoryDao> storyDaoProvider;

  private final Provider<RoomTransactionExecutor> executorProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ComponentDao> componentDaoProvider;

  /**
   * Unlike the other fields, this provider is handed on unread, so get() never calls its get().
   */
  private final Provider<String> meIdProvider;

  private final Provider<AnalyticsManager> analyticsManagerImplProvider;

  /**
   * All eleven providers are stored without null checks; a null one, other than meIdProvider,
   * fails with NullPointerException when get() reaches it.
   */
  public VideoRepository_Factory(Provider<ArticleMapper> articleMapperProvider,
      Provider<VideoService> videoServiceProvider, Provider<LandingService> landingServiceProvider,
      Provider<RecommendationService> recommendationServiceProvider,
      Provider<StoryService> storyServiceProvider, Provider<StoryDao> storyDaoProvider,
      Provider<RoomTransactionExecutor> executorProvider, Provider<Gson> gsonProvider,
      Provider<ComponentDao> componentDaoProvider, Provider<String> meIdProvider,
      Provider<AnalyticsManager> analyticsManagerImplProvider) {
    this.articleMapperProvider = articleMapperProvider;
    this.videoServiceProvider = videoServiceProvider;
    this.landingServiceProvider = landingServiceProvider;
    this.recommendationServiceProvider = recommendationServiceProvider;
    this.storyServiceProvider = storyServiceProvider;
    this.storyDaoProvider = storyDaoProvider;
    this.executorProvider = executorProvider;
    this.gsonProvider = gsonProvider;
    this.componentDaoProvider = componentDaoProvider;
    this.meIdProvider = meIdProvider;
    this.analyticsManagerImplProvider = analyticsManagerImplProvider;
  }

  /**
   * Reads the ten object providers left to right, from articleMapperProvider to
   * analyticsManagerImplProvider, so a provider that throws stops those after it and no repository
   * is built.
   */
  @Override
  public VideoRepository get() {
    // The repository takes the id provider itself, not its current value.
    return newInstance(articleMapperProvider.get(), videoServiceProvider.get(), landingServiceProvider.get(), recommendationServiceProvider.get(), storyServiceProvider.get(), storyDaoProvider.get(), executorProvider.get(), gsonProvider.get(), componentDaoProvider.get(), meIdProvider, analyticsManagerImplProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same eleven providers in the same order.
   */
  public static VideoRepository_Factory create(Provider<ArticleMapper> articleMapperProvider,
      Provider<VideoService> videoServiceProvider, Provider<LandingService> landingServiceProvider,
      Provider<RecommendationService> recommendationServiceProvider,
      Provider<StoryService> storyServiceProvider, Provider<StoryDao> storyDaoProvider,
      Provider<RoomTransactionExecutor> executorProvider, Provider<Gson> gsonProvider,
      Provider<ComponentDao> componentDaoProvider, Provider<String> meIdProvider,
      Provider<AnalyticsManager> analyticsManagerImplProvider) {
    return new VideoRepository_Factory(articleMapperProvider, videoServiceProvider, landingServiceProvider, recommendationServiceProvider, storyServiceProvider, storyDaoProvider, executorProvider, gsonProvider, componentDaoProvider, meIdProvider, analyticsManagerImplProvider);
  }

  /**
   * meId stays a Provider<String> here, so this method reads no id value during construction;
   * every other parameter is a ready object passed straight through.
   */
  public static VideoRepository newInstance(ArticleMapper articleMapper,
      VideoService videoService, LandingService landingService,
      RecommendationService recommendationService, StoryService storyService,
      StoryDao storyDao, RoomTransactionExecutor executor, Gson gson,
      ComponentDao componentDao, Provider<String> meId, AnalyticsManager analyticsManagerImpl) {
    // Argument order mirrors the parameters one for one, so reordering either list must keep the
    // repository constructor's order.
    return new VideoRepository(articleMapper, videoService, landingService, recommendationService, storyService, storyDao, executor, gson, componentDao, meId, analyticsManagerImpl);
  }
}
