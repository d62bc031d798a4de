/*
 * Supplies FilterViewModel instances to Dagger: get() asks the single FiltersRepository provider
 * for a value on each call and passes it to newInstance, which calls the constructor. create only
 * wraps the provider, and newInstance can be called directly with a repository already at hand.
 */
package com.galledex.ui.main.sort_filter;

import com.galledex.content.repository.FiltersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FilterViewModel_Factory implements Factory<FilterViewModel> {
  private final Provider<FiltersRepository> filtersRepositoryProvider;

  public FilterViewModel_Factory(Provider<FiltersRepository> filtersRepositoryProvider) {
    this.filtersRepositoryProvider = filtersRepositoryProvider;
  }

  @Override
  public FilterViewModel get() {
    return newInstance(filtersRepositoryProvider.get());
  }

  public static FilterViewModel_Factory create(
      Provider<FiltersRepository> filtersRepositoryProvider) {
    return new FilterViewModel_Factory(filtersRepositoryProvider);
  }

  public static FilterViewModel newInstance(FiltersRepository filtersRepository) {
    return new FilterViewModel(filtersRepository);
  }
}
