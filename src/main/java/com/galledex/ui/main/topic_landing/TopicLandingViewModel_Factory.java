/*
 * Builds `TopicLandingViewModel` instances for Dagger from six injected `Provider`s, one for each
 * constructor dependency. Dagger's wiring obtains the factory through `create`, which simply
 * stores the providers. Each `get()` then pulls one value from every provider and hands them to
 * `newInstance`, which calls the constructor directly. `newInstance` can also be called on its own
 * with ready-made dependencies, without going through any provider.
 */
package com.galledex.ui.main.topic_landing;

import com.galledex.account.repository.UserInfoRepository;
import com.galledex.content.repository.AdRepository;
import com.galledex.content.repository.TopicLandingRepository;
import com.galledex.content.repository.TrendingTopicsRepository;

import dagger.internal.Factory;

import app.settings.TextSizePreferences;

import app.repository.AuthenticationRepository;

import javax.inject.Provider;

public final class TopicLandingViewModel_Factory implements Factory<TopicLandingViewModel> {
  /**
   * Each field is kept for the factory's lifetime and is read only when `get()` runs, so
   * dependencies are resolved lazily, once per view model.
   */
  private final Provider<TopicLandingRepository> topicLandingRepositoryProvider;

  private final Provider<TrendingTopicsRepository> trendingTopicsRepositoryProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<AdRepository> adRepositoryProvider;

  private final Provider<TextSizePreferences> textSizeRepositoryProvider;

  public TopicLandingViewModel_Factory(
      Provider<TopicLandingRepository> topicLandingRepositoryProvider,
      Provider<TrendingTopicsRepository> trendingTopicsRepositoryProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<AdRepository> adRepositoryProvider,
      Provider<TextSizePreferences> textSizeRepositoryProvider) {
    this.topicLandingRepositoryProvider = topicLandingRepositoryProvider;
    this.trendingTopicsRepositoryProvider = trendingTopicsRepositoryProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.adRepositoryProvider = adRepositoryProvider;
    this.textSizeRepositoryProvider = textSizeRepositoryProvider;
  }

  @Override
  public TopicLandingViewModel get() {
    return newInstance(topicLandingRepositoryProvider.get(), trendingTopicsRepositoryProvider.get(), authenticationRepositoryProvider.get(), userInfoRepositoryProvider.get(), adRepositoryProvider.get(), textSizeRepositoryProvider.get());
  }

  /**
   * Equivalent to the public constructor; Dagger's wiring uses this static method to obtain the
   * factory.
   */
  public static TopicLandingViewModel_Factory create(
      Provider<TopicLandingRepository> topicLandingRepositoryProvider,
      Provider<TrendingTopicsRepository> trendingTopicsRepositoryProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<AdRepository> adRepositoryProvider,
      Provider<TextSizePreferences> textSizeRepositoryProvider) {
    return new TopicLandingViewModel_Factory(topicLandingRepositoryProvider, trendingTopicsRepositoryProvider, authenticationRepositoryProvider, userInfoRepositoryProvider, adRepositoryProvider, textSizeRepositoryProvider);
  }

  /**
   * Passes the six dependencies to the constructor in the order they are received, so the
   * parameter order here must match the constructor's order.
   */
  public static TopicLandingViewModel newInstance(TopicLandingRepository topicLandingRepository,
      TrendingTopicsRepository trendingTopicsRepository,
      AuthenticationRepository authenticationRepository, UserInfoRepository userInfoRepository,
      AdRepository adRepository, TextSizePreferences textSizeRepository) {
    return new TopicLandingViewModel(topicLandingRepository, trendingTopicsRepository, authenticationRepository, userInfoRepository, adRepository, textSizeRepository);
  }
}
