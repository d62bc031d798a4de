/*
 * Dagger factory that builds a SettingsEditionViewModel from an EditionRepository provider. Each
 * get() asks the provider for a repository and passes it to newInstance.
 */
package com.galledex.ui.main.settings;

import com.galledex.settings.repository.EditionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsEditionViewModel_Factory implements Factory<SettingsEditionViewModel> {
  private final Provider<EditionRepository> editionRepositoryProvider;

  public SettingsEditionViewModel_Factory(
      Provider<EditionRepository> editionRepositoryProvider) {
    this.editionRepositoryProvider = editionRepositoryProvider;
  }

  @Override
  public SettingsEditionViewModel get() {
    // A fresh view model is created on every call, and the provider is consulted each time, so
    // repository scoping is whatever that provider gives.
    return newInstance(editionRepositoryProvider.get());
  }

  public static SettingsEditionViewModel_Factory create(
      Provider<EditionRepository> editionRepositoryProvider) {
    return new SettingsEditionViewModel_Factory(editionRepositoryProvider);
  }

  /**
   * The static form lets callers build the view model directly from a repository they already
   * hold, without a provider.
   */
  public static SettingsEditionViewModel newInstance(EditionRepository editionRepository) {
    return new SettingsEditionViewModel(editionRepository);
  }
}
