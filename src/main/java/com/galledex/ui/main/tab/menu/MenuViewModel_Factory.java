/*
 * Builds MenuViewModel instances for dependency injection by holding one Provider per constructor
 * dependency. On each get() it asks every provider for a value and passes the four results to the
 * view-model constructor. The static create wraps providers into a factory, while newInstance
 * builds a view model directly from ready values, which lets callers skip providers.
 */
package com.galledex.ui.main.tab.menu;

import com.galledex.app_config.AppConfig;
import com.galledex.content.repository.LandingRepository;
import com.galledex.content.repository.MenuRepository;
import com.galledex.content.repository.TrendingTopicsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MenuViewModel_Factory implements Factory<MenuViewModel> {
  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<TrendingTopicsRepository> trendingTopicsRepositoryProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<LandingRepository> landingRepositoryProvider;

  public MenuViewModel_Factory(Provider<MenuRepository> menuRepositoryProvider,
      Provider<TrendingTopicsRepository> trendingTopicsRepositoryProvider,
      Provider<AppConfig> appConfigProvider, Provider<LandingRepository> landingRepositoryProvider) {
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.trendingTopicsRepositoryProvider = trendingTopicsRepositoryProvider;
    this.appConfigProvider = appConfigProvider;
    this.landingRepositoryProvider = landingRepositoryProvider;
  }

  @Override
  public MenuViewModel get() {
    // Providers are read again on every call, so whether repositories are shared between view
    // models depends on how each provider is scoped. Argument order must match the MenuViewModel
    // constructor: menu, trending topics, config, then landing.
    return newInstance(menuRepositoryProvider.get(), trendingTopicsRepositoryProvider.get(), appConfigProvider.get(), landingRepositoryProvider.get());
  }

  public static MenuViewModel_Factory create(
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<TrendingTopicsRepository> trendingTopicsRepositoryProvider,
      Provider<AppConfig> appConfigProvider, Provider<LandingRepository> landingRepositoryProvider) {
    return new MenuViewModel_Factory(menuRepositoryProvider, trendingTopicsRepositoryProvider, appConfigProvider, landingRepositoryProvider);
  }

  // Builds the view model from values already in hand, with no providers involved.
  public static MenuViewModel newInstance(MenuRepository menuRepository,
      TrendingTopicsRepository trendingTopicsRepository, AppConfig appConfig,
      LandingRepository landingRepository) {
    return new MenuViewModel(menuRepository, trendingTopicsRepository, appConfig, landingRepository);
  }
}
