/*
 * Produces a LiveEventService by passing a Retrofit from its provider to
 * ContentModule.INSTANCE.providesLiveEventService. A null result causes NullPointerException.
 * Which Retrofit is bound to this provider is decided outside this class.
 */
package com.galledex.content.di;

import com.galledex.content.network.LiveEventService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ContentModule_ProvidesLiveEventServiceFactory implements Factory<LiveEventService> {
  private final Provider<Retrofit> retrofitProvider;

  public ContentModule_ProvidesLiveEventServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The Retrofit is resolved on each call, and a service is requested from the module each time.
   */
  @Override
  public LiveEventService get() {
    return providesLiveEventService(retrofitProvider.get());
  }

  public static ContentModule_ProvidesLiveEventServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ContentModule_ProvidesLiveEventServiceFactory(retrofitProvider);
  }

  /**
   * The not-null check runs here, so both get and direct callers are covered.
   */
  public static LiveEventService providesLiveEventService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ContentModule.INSTANCE.providesLiveEventService(retrofit));
  }
}
