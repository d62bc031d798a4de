package com.galledex.content.di;

import com.galledex.content.network.TopicLandingService;

import gi.c_2;
import gi.e_2;

import retrofit2.Retrofit;

import xk.a_2;

/**
 * Caches nothing here; each get() requests a Retrofit from the provider once more.
 */
public final class ContentModule_ProvidesTopicLandingServiceFactory implements c_2<TopicLandingService> {
  private final a_2<Retrofit> retrofitProvider;

  public ContentModule_ProvidesTopicLandingServiceFactory(a_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TopicLandingService get() {
    return providesTopicLandingService(retrofitProvider.get());
  }

  public static ContentModule_ProvidesTopicLandingServiceFactory create(
      a_2<Retrofit> retrofitProvider) {
    return new ContentModule_ProvidesTopicLandingServiceFactory(retrofitProvider);
  }

  /**
   * Callable directly with a Retrofit; the module's result passes through e_2.d before it is
   * returned.
   */
  public static TopicLandingService providesTopicLandingService(Retrofit retrofit) {
    return e_2.d(ContentModule.INSTANCE.providesTopicLandingService(retrofit));
  }
}
