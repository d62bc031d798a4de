/*
 * Produces an Api360UidService by passing a Retrofit from its provider to
 * ContentModule.INSTANCE.providesUidService. Each get call looks the Retrofit up again and calls
 * the module once.
 */
package com.galledex.content.di;

import com.galledex.analytics.api360.Api360UidService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class ContentModule_ProvidesUidServiceFactory implements Factory<Api360UidService> {
  /**
   * Stored as a provider so that no Retrofit is created until get is called.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ContentModule_ProvidesUidServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Api360UidService get() {
    // A null module result is turned into an exception by checkNotNullFromProvides, not returned.
    return providesUidService(retrofitProvider.get());
  }

  public static ContentModule_ProvidesUidServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ContentModule_ProvidesUidServiceFactory(retrofitProvider);
  }

  /**
   * Callable directly with a Retrofit; the module's result passes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static Api360UidService providesUidService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ContentModule.INSTANCE.providesUidService(retrofit));
  }
}
