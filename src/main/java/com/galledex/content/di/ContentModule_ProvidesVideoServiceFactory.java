/*
 * Produces a VideoService by handing a Retrofit from its only provider to
 * ContentModule.INSTANCE.providesVideoService. Every get call repeats the lookup and the module
 * call.
 */
package com.galledex.content.di;

import com.galledex.content.network.VideoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class ContentModule_ProvidesVideoServiceFactory implements Factory<VideoService> {
  /**
   * Resolved only inside get, so constructing the factory creates no Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ContentModule_ProvidesVideoServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VideoService get() {
    // checkNotNullFromProvides throws if the module returns null, so get never yields null.
    return providesVideoService(retrofitProvider.get());
  }

  public static ContentModule_ProvidesVideoServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ContentModule_ProvidesVideoServiceFactory(retrofitProvider);
  }

  /**
   * Callable directly with a Retrofit; the module's result passes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static VideoService providesVideoService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ContentModule.INSTANCE.providesVideoService(retrofit));
  }
}
