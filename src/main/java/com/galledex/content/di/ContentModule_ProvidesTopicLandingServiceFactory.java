/*
 * Produces a TopicLandingService by taking a Retrofit from its provider and passing it to
 * ContentModule.INSTANCE.providesTopicLandingService. The create method and the constructor build
 * the same factory, and get runs the lookup and the module call every time it is called.
 */
package com.galledex.content.di;

import com.galledex.content.network.TopicLandingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class ContentModule_ProvidesTopicLandingServiceFactory implements Factory<TopicLandingService> {
  private final Provider<Retrofit> retrofitProvider;

  public ContentModule_ProvidesTopicLandingServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TopicLandingService get() {
    // Nothing is cached here, so two get calls give two module calls, and checkNotNullFromProvides
    // rejects a null result.
    return providesTopicLandingService(retrofitProvider.get());
  }

  public static ContentModule_ProvidesTopicLandingServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ContentModule_ProvidesTopicLandingServiceFactory(retrofitProvider);
  }

  /**
   * Callable directly with a Retrofit; the module's result passes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static TopicLandingService providesTopicLandingService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ContentModule.INSTANCE.providesTopicLandingService(retrofit));
  }
}
