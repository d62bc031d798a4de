/*
 * Lets dependency injection build CiaWidgetPlaceholderViewModel: each get() pulls a
 * DeeplinkRepository from the provider and passes it to newInstance.
 */
package com.galledex.ui.main.cia_widget_placeholder;

import com.galledex.settings.repository.DeeplinkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CiaWidgetPlaceholderViewModel_Factory
    implements Factory<CiaWidgetPlaceholderViewModel> {
  /**
   * Queried on every get(), so whether the repository is shared depends on how the provider is
   * scoped.
   */
  private final Provider<DeeplinkRepository> deeplinkRepoProvider;

  public CiaWidgetPlaceholderViewModel_Factory(
      Provider<DeeplinkRepository> deeplinkRepoProvider) {
    this.deeplinkRepoProvider = deeplinkRepoProvider;
  }

  @Override
  public CiaWidgetPlaceholderViewModel get() {
    return newInstance(deeplinkRepoProvider.get());
  }

  public static CiaWidgetPlaceholderViewModel_Factory create(
      Provider<DeeplinkRepository> deeplinkRepoProvider) {
    return new CiaWidgetPlaceholderViewModel_Factory(deeplinkRepoProvider);
  }

  /**
   * Builds the view model directly from a repository that the caller already holds, without a
   * provider.
   */
  public static CiaWidgetPlaceholderViewModel newInstance(DeeplinkRepository deeplinkRepo) {
    return new CiaWidgetPlaceholderViewModel(deeplinkRepo);
  }
}
