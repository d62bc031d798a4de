/*
 * Produces a GamesService by passing a Retrofit from its provider to
 * ContentModule.INSTANCE.providesGamesService. A null result causes NullPointerException. Which
 * Retrofit is used is fixed by the provider given to create.
 */
package com.galledex.content.di;

import com.galledex.content.network.GamesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ContentModule_ProvidesGamesServiceFactory implements Factory<GamesService> {
  private final Provider<Retrofit> retrofitProvider;

  public ContentModule_ProvidesGamesServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The Retrofit is fetched on every call, so this factory never reuses a previous service.
   */
  @Override
  public GamesService get() {
    return providesGamesService(retrofitProvider.get());
  }

  public static ContentModule_ProvidesGamesServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ContentModule_ProvidesGamesServiceFactory(retrofitProvider);
  }

  /**
   * Throws NullPointerException when the module yields null.
   */
  public static GamesService providesGamesService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ContentModule.INSTANCE.providesGamesService(retrofit));
  }
}
