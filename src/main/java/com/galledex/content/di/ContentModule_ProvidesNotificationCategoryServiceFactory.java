/*
 * Produces a NotificationCategoryService by passing a Retrofit from its provider to
 * ContentModule.INSTANCE.providesNotificationCategoryService. The service type lives in the
 * settings network package, yet it is built by the content module. A null result is rejected with
 * NullPointerException.
 */
package com.galledex.content.di;

import com.galledex.settings.network.NotificationCategoryService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ContentModule_ProvidesNotificationCategoryServiceFactory implements Factory<NotificationCategoryService> {
  private final Provider<Retrofit> retrofitProvider;

  public ContentModule_ProvidesNotificationCategoryServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Resolves the Retrofit on each call and asks the module for the service again.
   */
  @Override
  public NotificationCategoryService get() {
    return providesNotificationCategoryService(retrofitProvider.get());
  }

  public static ContentModule_ProvidesNotificationCategoryServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ContentModule_ProvidesNotificationCategoryServiceFactory(retrofitProvider);
  }

  /**
   * Both get and direct callers pass through this not-null check.
   */
  public static NotificationCategoryService providesNotificationCategoryService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ContentModule.INSTANCE.providesNotificationCategoryService(retrofit));
  }
}
