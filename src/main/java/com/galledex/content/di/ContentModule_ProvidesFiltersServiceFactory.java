/*
 * Turns a Retrofit taken from its provider into a FilterService through
 * ContentModule.INSTANCE.providesFiltersService. Null results are rejected with
 * NullPointerException. The factory's only state is the single Retrofit provider set at
 * construction.
 */
package com.galledex.content.di;

import com.galledex.content.network.FilterService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ContentModule_ProvidesFiltersServiceFactory implements Factory<FilterService> {
  private final Provider<Retrofit> retrofitProvider;

  public ContentModule_ProvidesFiltersServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * No service is cached; each call re-resolves the Retrofit and asks the module again.
   */
  @Override
  public FilterService get() {
    return providesFiltersService(retrofitProvider.get());
  }

  public static ContentModule_ProvidesFiltersServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ContentModule_ProvidesFiltersServiceFactory(retrofitProvider);
  }

  /**
   * Usable without a provider when a Retrofit is already at hand; the same null check applies.
   */
  public static FilterService providesFiltersService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ContentModule.INSTANCE.providesFiltersService(retrofit));
  }
}
