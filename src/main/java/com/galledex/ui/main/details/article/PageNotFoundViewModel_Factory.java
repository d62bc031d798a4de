/*
 * Builds PageNotFoundViewModel instances for Dagger. On each get call it takes an
 * EditionRepository and a ComponentDao from two providers and passes them to the view model
 * constructor. create wraps the providers in a factory, and newInstance builds a view model
 * directly from dependencies that are already available.
 */
package com.galledex.ui.main.details.article;

import com.galledex.content.db.dao.ComponentDao;
import com.galledex.settings.repository.EditionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PageNotFoundViewModel_Factory implements Factory<PageNotFoundViewModel> {
  private final Provider<EditionRepository> editionRepositoryProvider;

  private final Provider<ComponentDao> componentDaoProvider;

  public PageNotFoundViewModel_Factory(Provider<EditionRepository> editionRepositoryProvider,
      Provider<ComponentDao> componentDaoProvider) {
    this.editionRepositoryProvider = editionRepositoryProvider;
    this.componentDaoProvider = componentDaoProvider;
  }

  @Override
  public PageNotFoundViewModel get() {
    // Both providers are queried on every call, and every call constructs a new view model.
    return newInstance(editionRepositoryProvider.get(), componentDaoProvider.get());
  }

  public static PageNotFoundViewModel_Factory create(
      Provider<EditionRepository> editionRepositoryProvider,
      Provider<ComponentDao> componentDaoProvider) {
    return new PageNotFoundViewModel_Factory(editionRepositoryProvider, componentDaoProvider);
  }

  public static PageNotFoundViewModel newInstance(EditionRepository editionRepository,
      ComponentDao componentDao) {
    return new PageNotFoundViewModel(editionRepository, componentDao);
  }
}
