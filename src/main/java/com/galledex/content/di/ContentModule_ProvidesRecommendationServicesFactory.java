/*
 * Supplies a RecommendationService by taking a Retrofit from its only provider and passing it to
 * ContentModule.INSTANCE.providesRecommendationServices. Nothing is cached here, so every get call
 * asks the provider again and calls the module method once.
 */
package com.galledex.content.di;

import com.galledex.content.network.RecommendationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class ContentModule_ProvidesRecommendationServicesFactory implements Factory<RecommendationService> {
  private final Provider<Retrofit> retrofitProvider;

  public ContentModule_ProvidesRecommendationServicesFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RecommendationService get() {
    // If the module returns null, checkNotNullFromProvides throws instead of returning it, so get
    // never hands back null.
    return providesRecommendationServices(retrofitProvider.get());
  }

  public static ContentModule_ProvidesRecommendationServicesFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ContentModule_ProvidesRecommendationServicesFactory(retrofitProvider);
  }

  /**
   * Callable without a provider when a Retrofit is already at hand; the result passes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static RecommendationService providesRecommendationServices(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ContentModule.INSTANCE.providesRecommendationServices(retrofit));
  }
}
