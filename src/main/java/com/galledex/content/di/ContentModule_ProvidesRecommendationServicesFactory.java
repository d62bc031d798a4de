package com.galledex.content.di;

import com.galledex.content.network.RecommendationService;

import gi.c_2;
import gi.e_2;

import retrofit2.Retrofit;

import xk.a_2;

/**
 * Holds only the Retrofit provider and caches nothing, so each get() fetches the Retrofit again.
 */
public final class ContentModule_ProvidesRecommendationServicesFactory implements c_2<RecommendationService> {
  private final a_2<Retrofit> retrofitProvider;

  public ContentModule_ProvidesRecommendationServicesFactory(a_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RecommendationService get() {
    return providesRecommendationServices(retrofitProvider.get());
  }

  public static ContentModule_ProvidesRecommendationServicesFactory create(
      a_2<Retrofit> retrofitProvider) {
    return new ContentModule_ProvidesRecommendationServicesFactory(retrofitProvider);
  }

  /**
   * Callable without a provider when a Retrofit is already at hand; the result passes through
   * e_2.d.
   */
  public static RecommendationService providesRecommendationServices(Retrofit retrofit) {
    return e_2.d(ContentModule.INSTANCE.providesRecommendationServices(retrofit));
  }
}
