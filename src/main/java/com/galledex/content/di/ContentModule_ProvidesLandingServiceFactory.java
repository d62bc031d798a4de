/*
 * Creates a LandingService by passing a Retrofit from its provider to
 * ContentModule.INSTANCE.providesLandingService. The result is checked for null before it is
 * returned. The Retrofit instance used depends wholly on the provider supplied at construction.
 */
package com.galledex.content.di;

import com.galledex.content.network.LandingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ContentModule_ProvidesLandingServiceFactory implements Factory<LandingService> {
  private final Provider<Retrofit> retrofitProvider;

  public ContentModule_ProvidesLandingServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Resolves the Retrofit again on each call; any reuse is decided by the provider's scope.
   */
  @Override
  public LandingService get() {
    return providesLandingService(retrofitProvider.get());
  }

  public static ContentModule_ProvidesLandingServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ContentModule_ProvidesLandingServiceFactory(retrofitProvider);
  }

  /**
   * A null service from the module is turned into a NullPointerException.
   */
  public static LandingService providesLandingService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ContentModule.INSTANCE.providesLandingService(retrofit));
  }
}
