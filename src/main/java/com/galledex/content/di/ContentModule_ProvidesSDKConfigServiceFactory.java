/*
 * Produces an SDKConfigService by taking a Retrofit from its provider and handing it to
 * ContentModule.INSTANCE.providesSDKConfigService. It stores only that provider, and each get call
 * repeats the lookup and the module call.
 */
package com.galledex.content.di;

import com.galledex.content.network.SDKConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class ContentModule_ProvidesSDKConfigServiceFactory implements Factory<SDKConfigService> {
  private final Provider<Retrofit> retrofitProvider;

  public ContentModule_ProvidesSDKConfigServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SDKConfigService get() {
    // A null result from the module raises an exception from checkNotNullFromProvides instead of
    // being returned.
    return providesSDKConfigService(retrofitProvider.get());
  }

  public static ContentModule_ProvidesSDKConfigServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ContentModule_ProvidesSDKConfigServiceFactory(retrofitProvider);
  }

  /**
   * Callable directly with a Retrofit; the module's result passes through
   * Preconditions.checkNotNullFromProvides before returning.
   */
  public static SDKConfigService providesSDKConfigService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ContentModule.INSTANCE.providesSDKConfigService(retrofit));
  }
}
