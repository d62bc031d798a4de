/*
 * Resolves a Retrofit from its provider and lets ContentModule.INSTANCE.providesAdsService turn it
 * into an AdService, rejecting a null result. Which Retrofit arrives depends entirely on the
 * provider passed to create.
 */
package com.galledex.content.di;

import com.galledex.content.network.AdService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ContentModule_ProvidesAdsServiceFactory implements Factory<AdService> {
  private final Provider<Retrofit> retrofitProvider;

  public ContentModule_ProvidesAdsServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The Retrofit is looked up again on every call, so no AdService is held between calls by this
   * factory.
   */
  @Override
  public AdService get() {
    return providesAdsService(retrofitProvider.get());
  }

  public static ContentModule_ProvidesAdsServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ContentModule_ProvidesAdsServiceFactory(retrofitProvider);
  }

  public static AdService providesAdsService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ContentModule.INSTANCE.providesAdsService(retrofit));
  }
}
