package com.galledex.content.di;

import com.galledex.content.network.TrackService;

import gi.c_2;
import gi.e_2;

import retrofit2.Retrofit;

import xk.a_2;

/**
 * Stores only the Retrofit provider, which is asked again on every get().
 */
public final class ContentModule_ProvidesTrackServiceFactory implements c_2<TrackService> {
  private final a_2<Retrofit> retrofitProvider;

  public ContentModule_ProvidesTrackServiceFactory(a_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TrackService get() {
    return providesTrackService(retrofitProvider.get());
  }

  public static ContentModule_ProvidesTrackServiceFactory create(
      a_2<Retrofit> retrofitProvider) {
    return new ContentModule_ProvidesTrackServiceFactory(retrofitProvider);
  }

  /**
   * Callable directly with a Retrofit; the module's result passes through e_2.d.
   */
  public static TrackService providesTrackService(Retrofit retrofit) {
    return e_2.d(ContentModule.INSTANCE.providesTrackService(retrofit));
  }
}
