/*
 * Builds TrendingTopicsRepository instances from five providers: a TrendingTopicsService, a
 * TopicDao, a MoreTopicsCategoryDao, a RoomTransactionExecutor and SharedPreferences. The
 * constructor or create() stores them, and each get() reads all five and passes the values to
 * newInstance(), which calls the repository constructor with them in that same order.
 * newInstance() also serves callers that already hold the objects and need no providers.
 */
package com.galledex.content.repository;

import android.content.SharedPreferences;

import com.galledex.content.db.RoomTransactionExecutor;
import com.galledex.content.db.dao.MoreTopicsCategoryDao;
import com.galledex.content.db.dao.TopicDao;
import com.galledex.content.network.TrendingTopicsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrendingTopicsRepository_Factory implements Factory<TrendingTopicsRepository> {
  /**
   * Supplies the service passed first to the repository constructor.
   */
  private final Provider<TrendingTopicsService> trendingTopicsApiServiceProvider;

  private final Provider<TopicDao> topicDaoProvider;

  private final Provider<MoreTopicsCategoryDao> moreTopicsCategoryDaoProvider;

  private final Provider<RoomTransactionExecutor> dbExecutorProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public TrendingTopicsRepository_Factory(
      Provider<TrendingTopicsService> trendingTopicsApiServiceProvider,
      Provider<TopicDao> topicDaoProvider,
      Provider<MoreTopicsCategoryDao> moreTopicsCategoryDaoProvider,
      Provider<RoomTransactionExecutor> dbExecutorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // Providers are kept as given and not checked for null; a null one fails only when get() reads
    // it.
    this.trendingTopicsApiServiceProvider = trendingTopicsApiServiceProvider;
    this.topicDaoProvider = topicDaoProvider;
    this.moreTopicsCategoryDaoProvider = moreTopicsCategoryDaoProvider;
    this.dbExecutorProvider = dbExecutorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public TrendingTopicsRepository get() {
    // Arguments are evaluated left to right, so the providers are read in field order, service
    // first and SharedPreferences last; if one throws, the later ones are not read and no
    // repository is built.
    return newInstance(trendingTopicsApiServiceProvider.get(), topicDaoProvider.get(), moreTopicsCategoryDaoProvider.get(), dbExecutorProvider.get(), sharedPreferencesProvider.get());
  }

  public static TrendingTopicsRepository_Factory create(
      Provider<TrendingTopicsService> trendingTopicsApiServiceProvider,
      Provider<TopicDao> topicDaoProvider,
      Provider<MoreTopicsCategoryDao> moreTopicsCategoryDaoProvider,
      Provider<RoomTransactionExecutor> dbExecutorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TrendingTopicsRepository_Factory(trendingTopicsApiServiceProvider, topicDaoProvider, moreTopicsCategoryDaoProvider, dbExecutorProvider, sharedPreferencesProvider);
  }

  public static TrendingTopicsRepository newInstance(TrendingTopicsService trendingTopicsApiService,
      TopicDao topicDao, MoreTopicsCategoryDao moreTopicsCategoryDao,
      RoomTransactionExecutor dbExecutor, SharedPreferences sharedPreferences) {
    return new TrendingTopicsRepository(trendingTopicsApiService, topicDao, moreTopicsCategoryDao, dbExecutor, sharedPreferences);
  }
}
