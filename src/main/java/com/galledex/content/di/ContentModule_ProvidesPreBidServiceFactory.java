/*
 * Creates a PreBidService by passing a Retrofit from its provider to
 * ContentModule.INSTANCE.providesPreBidService. A null result is refused with
 * NullPointerException. Which Retrofit is supplied is fixed by the provider given at construction.
 */
package com.galledex.content.di;

import com.galledex.content.network.PreBidService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ContentModule_ProvidesPreBidServiceFactory implements Factory<PreBidService> {
  private final Provider<Retrofit> retrofitProvider;

  public ContentModule_ProvidesPreBidServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The Retrofit is looked up on every call, so this factory does not reuse an earlier service.
   */
  @Override
  public PreBidService get() {
    return providesPreBidService(retrofitProvider.get());
  }

  public static ContentModule_ProvidesPreBidServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ContentModule_ProvidesPreBidServiceFactory(retrofitProvider);
  }

  /**
   * A null service from the module raises NullPointerException instead of being returned.
   */
  public static PreBidService providesPreBidService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ContentModule.INSTANCE.providesPreBidService(retrofit));
  }
}
