package com.galledex.content.di;

import com.galledex.content.network.VideoService;

import gi.c_2;
import gi.e_2;

import retrofit2.Retrofit;

import xk.a_2;

/**
 * Stores only the Retrofit provider, which is asked again on every get().
 */
public final class ContentModule_ProvidesVideoServiceFactory implements c_2<VideoService> {
  private final a_2<Retrofit> retrofitProvider;

  public ContentModule_ProvidesVideoServiceFactory(a_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VideoService get() {
    return providesVideoService(retrofitProvider.get());
  }

  public static ContentModule_ProvidesVideoServiceFactory create(
      a_2<Retrofit> retrofitProvider) {
    return new ContentModule_ProvidesVideoServiceFactory(retrofitProvider);
  }

  /**
   * Callable directly with a Retrofit; the module's result passes through e_2.d.
   */
  public static VideoService providesVideoService(Retrofit retrofit) {
    return e_2.d(ContentModule.INSTANCE.providesVideoService(retrofit));
  }
}
