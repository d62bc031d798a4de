/*
 * Builds a DeepLinkService by handing a Retrofit from its provider to
 * ContentModule.INSTANCE.providesDeepLinkService. DeepLinkService comes from the settings network
 * package even though this factory sits with the content module.
 */
package com.galledex.content.di;

import com.galledex.settings.network.DeepLinkService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ContentModule_ProvidesDeepLinkServiceFactory implements Factory<DeepLinkService> {
  private final Provider<Retrofit> retrofitProvider;

  public ContentModule_ProvidesDeepLinkServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Every call looks up the Retrofit again and lets the module create the service from it.
   */
  @Override
  public DeepLinkService get() {
    return providesDeepLinkService(retrofitProvider.get());
  }

  public static ContentModule_ProvidesDeepLinkServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ContentModule_ProvidesDeepLinkServiceFactory(retrofitProvider);
  }

  /**
   * The result passes through checkNotNullFromProvides, so a null service throws instead of being
   * returned.
   */
  public static DeepLinkService providesDeepLinkService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ContentModule.INSTANCE.providesDeepLinkService(retrofit));
  }
}
