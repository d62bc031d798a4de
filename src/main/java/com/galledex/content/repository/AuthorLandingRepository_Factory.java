/*
 * Builds AuthorLandingRepository objects from a TopicLandingService provider and an AuthorDao
 * provider. The constructor or create() keeps the providers. Each get() resolves the service
 * first, then the DAO, and passes both to newInstance, so every call yields a separate repository.
 */
package com.galledex.content.repository;

import com.galledex.content.db.dao.AuthorDao;
import com.galledex.content.network.TopicLandingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorLandingRepository_Factory implements Factory<AuthorLandingRepository> {
  /**
   * The service supplied here is a TopicLandingService, and it reaches the repository as its
   * apiService argument.
   */
  private final Provider<TopicLandingService> apiServiceProvider;

  private final Provider<AuthorDao> authorDaoProvider;

  public AuthorLandingRepository_Factory(Provider<TopicLandingService> apiServiceProvider,
      Provider<AuthorDao> authorDaoProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.authorDaoProvider = authorDaoProvider;
  }

  @Override
  public AuthorLandingRepository get() {
    return newInstance(apiServiceProvider.get(), authorDaoProvider.get());
  }

  public static AuthorLandingRepository_Factory create(
      Provider<TopicLandingService> apiServiceProvider, Provider<AuthorDao> authorDaoProvider) {
    return new AuthorLandingRepository_Factory(apiServiceProvider, authorDaoProvider);
  }

  public static AuthorLandingRepository newInstance(TopicLandingService apiService,
      AuthorDao authorDao) {
    return new AuthorLandingRepository(apiService, authorDao);
  }
}
