/*
 * Builds TopicLandingRepository instances from providers of a TopicLandingService, a TopicDao and
 * an AnalyticsManager. The constructor or create() stores the three providers; each get() reads
 * them and passes the values to newInstance(), which calls the repository constructor in the same
 * order: service, DAO, analytics manager.
 */
package com.galledex.content.repository;

import com.galledex.analytics.AnalyticsManager;
import com.galledex.content.db.dao.TopicDao;
import com.galledex.content.network.TopicLandingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicLandingRepository_Factory implements Factory<TopicLandingRepository> {
  private final Provider<TopicLandingService> apiServiceProvider;

  private final Provider<TopicDao> topicDaoProvider;

  private final Provider<AnalyticsManager> analyticsManagerImplProvider;

  public TopicLandingRepository_Factory(Provider<TopicLandingService> apiServiceProvider,
      Provider<TopicDao> topicDaoProvider,
      Provider<AnalyticsManager> analyticsManagerImplProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.topicDaoProvider = topicDaoProvider;
    this.analyticsManagerImplProvider = analyticsManagerImplProvider;
  }

  @Override
  public TopicLandingRepository get() {
    // Java evaluates arguments left to right, so the service provider is read first, then the DAO
    // provider, then the analytics provider; an exception from one stops the later reads and no
    // repository is built.
    return newInstance(apiServiceProvider.get(), topicDaoProvider.get(), analyticsManagerImplProvider.get());
  }

  public static TopicLandingRepository_Factory create(
      Provider<TopicLandingService> apiServiceProvider, Provider<TopicDao> topicDaoProvider,
      Provider<AnalyticsManager> analyticsManagerImplProvider) {
    return new TopicLandingRepository_Factory(apiServiceProvider, topicDaoProvider, analyticsManagerImplProvider);
  }

  public static TopicLandingRepository newInstance(TopicLandingService apiService,
      TopicDao topicDao, AnalyticsManager analyticsManagerImpl) {
    return new TopicLandingRepository(apiService, topicDao, analyticsManagerImpl);
  }
}
