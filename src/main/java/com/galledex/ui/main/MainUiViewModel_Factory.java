/*
 * Creates MainUiViewModel for Dagger. On each get() it takes an AppConfig and an InboxRepository
 * from their providers and passes them, in that order, to the constructor through newInstance;
 * create() is a static shortcut for the constructor.
 */
package com.galledex.ui.main;

import com.galledex.app_config.AppConfig;
import com.galledex.inbox.repositories.InboxRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class MainUiViewModel_Factory implements Factory<MainUiViewModel> {
  private final Provider<AppConfig> appConfigProvider;

  private final Provider<InboxRepository> inboxRepositoryProvider;

  public MainUiViewModel_Factory(Provider<AppConfig> appConfigProvider,
      Provider<InboxRepository> inboxRepositoryProvider) {
    this.appConfigProvider = appConfigProvider;
    this.inboxRepositoryProvider = inboxRepositoryProvider;
  }

  @Override
  public MainUiViewModel get() {
    return newInstance(appConfigProvider.get(), inboxRepositoryProvider.get());
  }

  public static MainUiViewModel_Factory create(Provider<AppConfig> appConfigProvider,
      Provider<InboxRepository> inboxRepositoryProvider) {
    return new MainUiViewModel_Factory(appConfigProvider, inboxRepositoryProvider);
  }

  // Skips the providers entirely, so a view model can be built from instances already at hand.
  public static MainUiViewModel newInstance(AppConfig appConfig,
      InboxRepository inboxRepository) {
    return new MainUiViewModel(appConfig, inboxRepository);
  }
}
