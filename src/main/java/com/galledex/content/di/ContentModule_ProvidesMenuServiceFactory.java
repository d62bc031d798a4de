/*
 * Builds a MenuService by handing a Retrofit from its provider to
 * ContentModule.INSTANCE.providesMenuService. It fails with NullPointerException if the module
 * returns null. The single provider field is the factory's only state.
 */
package com.galledex.content.di;

import com.galledex.content.network.MenuService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ContentModule_ProvidesMenuServiceFactory implements Factory<MenuService> {
  private final Provider<Retrofit> retrofitProvider;

  public ContentModule_ProvidesMenuServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call looks up the Retrofit again, so nothing is cached here.
   */
  @Override
  public MenuService get() {
    return providesMenuService(retrofitProvider.get());
  }

  public static ContentModule_ProvidesMenuServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ContentModule_ProvidesMenuServiceFactory(retrofitProvider);
  }

  /**
   * A null MenuService from the module raises NullPointerException.
   */
  public static MenuService providesMenuService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ContentModule.INSTANCE.providesMenuService(retrofit));
  }
}
