/*
 * Produces a StoryService by passing a Retrofit taken from its provider to
 * ContentModule.INSTANCE.providesArticleService. A null result is refused with
 * NullPointerException. The factory's own name says "article", but the type it yields is
 * StoryService.
 */
package com.galledex.content.di;

import com.galledex.content.network.StoryService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ContentModule_ProvidesArticleServiceFactory implements Factory<StoryService> {
  private final Provider<Retrofit> retrofitProvider;

  public ContentModule_ProvidesArticleServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call resolves the Retrofit afresh and asks the module for a new service object.
   */
  @Override
  public StoryService get() {
    return providesArticleService(retrofitProvider.get());
  }

  public static ContentModule_ProvidesArticleServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ContentModule_ProvidesArticleServiceFactory(retrofitProvider);
  }

  /**
   * Callers that already hold a Retrofit can use this directly; the same not-null check applies.
   */
  public static StoryService providesArticleService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ContentModule.INSTANCE.providesArticleService(retrofit));
  }
}
