/*
 * Builds ArticleMapper objects from three providers: a Gson, a StoryDao and a ComponentMapper. The
 * constructor or create() only stores the providers. Each get() then pulls one value from every
 * provider and passes them to newInstance, which calls the ArticleMapper constructor.
 */
package com.galledex.content.mapper;

import com.google.gson.Gson;
import com.galledex.content.db.dao.StoryDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleMapper_Factory implements Factory<ArticleMapper> {
  private final Provider<Gson> gsonProvider;

  private final Provider<StoryDao> storyDaoProvider;

  private final Provider<ComponentMapper> componentMapperProvider;

  public ArticleMapper_Factory(Provider<Gson> gsonProvider,
      Provider<StoryDao> storyDaoProvider, Provider<ComponentMapper> componentMapperProvider) {
    this.gsonProvider = gsonProvider;
    this.storyDaoProvider = storyDaoProvider;
    this.componentMapperProvider = componentMapperProvider;
  }

  @Override
  public ArticleMapper get() {
    // Providers are read left to right on every call, so each call yields a new ArticleMapper. If
    // a provider throws, no mapper is built.
    return newInstance(gsonProvider.get(), storyDaoProvider.get(), componentMapperProvider.get());
  }

  public static ArticleMapper_Factory create(Provider<Gson> gsonProvider,
      Provider<StoryDao> storyDaoProvider, Provider<ComponentMapper> componentMapperProvider) {
    return new ArticleMapper_Factory(gsonProvider, storyDaoProvider, componentMapperProvider);
  }

  public static ArticleMapper newInstance(Gson gson, StoryDao storyDao,
      ComponentMapper componentMapper) {
    return new ArticleMapper(gson, storyDao, componentMapper);
  }
}
