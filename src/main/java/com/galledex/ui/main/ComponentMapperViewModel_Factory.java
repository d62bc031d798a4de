/*
 * Builds ComponentMapperViewModel instances for Dagger. The factory keeps a provider for the
 * repository. On each get() it asks that provider for a repository and hands it to the view
 * model's constructor through newInstance. create() and the public constructor are two equal ways
 * to wrap a provider.
 */
package com.galledex.ui.main;

import com.galledex.content.repository.ComponentMapperRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ComponentMapperViewModel_Factory implements Factory<ComponentMapperViewModel> {
  private final Provider<ComponentMapperRepository> componentMapperRepositoryProvider;

  public ComponentMapperViewModel_Factory(
      Provider<ComponentMapperRepository> componentMapperRepositoryProvider) {
    this.componentMapperRepositoryProvider = componentMapperRepositoryProvider;
  }

  @Override
  public ComponentMapperViewModel get() {
    // The provider is consulted on every call, so whether two view models share one repository
    // depends on how that provider is bound.
    return newInstance(componentMapperRepositoryProvider.get());
  }

  public static ComponentMapperViewModel_Factory create(
      Provider<ComponentMapperRepository> componentMapperRepositoryProvider) {
    return new ComponentMapperViewModel_Factory(componentMapperRepositoryProvider);
  }

  public static ComponentMapperViewModel newInstance(
      ComponentMapperRepository componentMapperRepository) {
    return new ComponentMapperViewModel(componentMapperRepository);
  }
}
