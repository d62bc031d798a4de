/*
 * Produces a TrackService by passing a Retrofit from its only provider to
 * ContentModule.INSTANCE.providesTrackService. Each get call repeats the provider lookup and the
 * module call.
 */
package com.galledex.content.di;

import com.galledex.content.network.TrackService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class ContentModule_ProvidesTrackServiceFactory implements Factory<TrackService> {
  /**
   * Left unresolved until get runs, so no Retrofit is made when the factory is constructed.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ContentModule_ProvidesTrackServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TrackService get() {
    // checkNotNullFromProvides turns a null module result into an exception rather than a null
    // return.
    return providesTrackService(retrofitProvider.get());
  }

  public static ContentModule_ProvidesTrackServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ContentModule_ProvidesTrackServiceFactory(retrofitProvider);
  }

  /**
   * Callable directly with a Retrofit; the module's result passes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static TrackService providesTrackService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ContentModule.INSTANCE.providesTrackService(retrofit));
  }
}
