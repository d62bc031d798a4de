/*
 * Builds AlgoliaSortFilterViewModel for dependency injection from a SearchRepository provider.
 * get() asks the provider for a repository and passes it to newInstance, which calls the
 * constructor. create gives a static way to build the factory itself.
 */
package com.galledex.ui.main.sort_filter.algolia;

import com.galledex.search.repository.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlgoliaSortFilterViewModel_Factory implements Factory<AlgoliaSortFilterViewModel> {
  private final Provider<SearchRepository> searchRepoProvider;

  public AlgoliaSortFilterViewModel_Factory(Provider<SearchRepository> searchRepoProvider) {
    this.searchRepoProvider = searchRepoProvider;
  }

  @Override
  public AlgoliaSortFilterViewModel get() {
    // The provider is queried again on every call, so whether view models share one repository
    // depends on how that provider is bound.
    return newInstance(searchRepoProvider.get());
  }

  public static AlgoliaSortFilterViewModel_Factory create(
      Provider<SearchRepository> searchRepoProvider) {
    return new AlgoliaSortFilterViewModel_Factory(searchRepoProvider);
  }

  public static AlgoliaSortFilterViewModel newInstance(SearchRepository searchRepo) {
    return new AlgoliaSortFilterViewModel(searchRepo);
  }
}
