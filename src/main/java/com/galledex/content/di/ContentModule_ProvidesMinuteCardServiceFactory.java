/*
 * Turns a Retrofit taken from its provider into a MinuteCardService through
 * ContentModule.INSTANCE.providesMinuteCardService. The result is guarded by a not-null check.
 * Which Retrofit instance is used depends on the provider handed to create or the constructor.
 */
package com.galledex.content.di;

import com.galledex.content.network.MinuteCardService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ContentModule_ProvidesMinuteCardServiceFactory implements Factory<MinuteCardService> {
  private final Provider<Retrofit> retrofitProvider;

  public ContentModule_ProvidesMinuteCardServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The provider is queried every time, so service lifetime is set by whoever holds this factory.
   */
  @Override
  public MinuteCardService get() {
    return providesMinuteCardService(retrofitProvider.get());
  }

  public static ContentModule_ProvidesMinuteCardServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ContentModule_ProvidesMinuteCardServiceFactory(retrofitProvider);
  }

  /**
   * Throws NullPointerException rather than return a null service from the module.
   */
  public static MinuteCardService providesMinuteCardService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ContentModule.INSTANCE.providesMinuteCardService(retrofit));
  }
}
