/*
 * Creates HomeViewModel for Dagger from nine dependencies: a Clock, several repositories, the app
 * configuration and text size preferences. The constructor stores one provider per dependency.
 * get() reads every provider once and forwards the values in constructor order to newInstance,
 * which calls the HomeViewModel constructor. create is a static shortcut for the constructor, and
 * newInstance can build a view model from values already in hand without any providers.
 */
package com.galledex.ui.main.tab.home;

import com.galledex.app_config.AppConfig;
import com.galledex.content.repository.AdRepository;
import com.galledex.content.repository.BreakingNewsRepository;
import com.galledex.content.repository.LandingRepository;
import com.galledex.content.repository.LiveEventRepository;
import com.galledex.content.repository.MenuRepository;
import com.galledex.settings.repository.EditionRepository;

import app.settings.TextSizePreferences;

import dagger.internal.Factory;

import org.threeten.bp.Clock;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Provider of the org.threeten.bp Clock, which the view model receives as its first constructor
   * argument.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<BreakingNewsRepository> breakingNewsRepositoryProvider;

  private final Provider<LandingRepository> landingRepositoryProvider;

  private final Provider<EditionRepository> editionRepositoryProvider;

  private final Provider<LiveEventRepository> liveEventRepositoryProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<AdRepository> adRepositoryProvider;

  private final Provider<TextSizePreferences> textSizeRepositoryProvider;

  public HomeViewModel_Factory(Provider<Clock> clockProvider,
      Provider<BreakingNewsRepository> breakingNewsRepositoryProvider,
      Provider<LandingRepository> landingRepositoryProvider,
      Provider<EditionRepository> editionRepositoryProvider,
      Provider<LiveEventRepository> liveEventRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider, Provider<AppConfig> appConfigProvider,
      Provider<AdRepository> adRepositoryProvider,
      Provider<TextSizePreferences> textSizeRepositoryProvider) {
    // The providers are only stored here and none is invoked until get(), so building the factory
    // creates no dependencies.
    this.clockProvider = clockProvider;
    this.breakingNewsRepositoryProvider = breakingNewsRepositoryProvider;
    this.landingRepositoryProvider = landingRepositoryProvider;
    this.editionRepositoryProvider = editionRepositoryProvider;
    this.liveEventRepositoryProvider = liveEventRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.appConfigProvider = appConfigProvider;
    this.adRepositoryProvider = adRepositoryProvider;
    this.textSizeRepositoryProvider = textSizeRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // Calls all nine providers on every get(), in parameter order; a provider that throws stops
    // construction before HomeViewModel is built. Whether repeated calls share instances depends
    // on each provider's scope.
    return newInstance(clockProvider.get(), breakingNewsRepositoryProvider.get(), landingRepositoryProvider.get(), editionRepositoryProvider.get(), liveEventRepositoryProvider.get(), menuRepositoryProvider.get(), appConfigProvider.get(), adRepositoryProvider.get(), textSizeRepositoryProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<Clock> clockProvider,
      Provider<BreakingNewsRepository> breakingNewsRepositoryProvider,
      Provider<LandingRepository> landingRepositoryProvider,
      Provider<EditionRepository> editionRepositoryProvider,
      Provider<LiveEventRepository> liveEventRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider, Provider<AppConfig> appConfigProvider,
      Provider<AdRepository> adRepositoryProvider,
      Provider<TextSizePreferences> textSizeRepositoryProvider) {
    // The argument order must match the constructor's parameter list; each Provider type differs,
    // so a swap fails to compile rather than wiring the wrong provider.
    return new HomeViewModel_Factory(clockProvider, breakingNewsRepositoryProvider, landingRepositoryProvider, editionRepositoryProvider, liveEventRepositoryProvider, menuRepositoryProvider, appConfigProvider, adRepositoryProvider, textSizeRepositoryProvider);
  }

  public static HomeViewModel newInstance(Clock clock,
      BreakingNewsRepository breakingNewsRepository, LandingRepository landingRepository,
      EditionRepository editionRepository, LiveEventRepository liveEventRepository,
      MenuRepository menuRepository, AppConfig appConfig, AdRepository adRepository,
      TextSizePreferences textSizeRepository) {
    // Hands the values straight to the HomeViewModel constructor; this method adds no checks of
    // its own.
    return new HomeViewModel(clock, breakingNewsRepository, landingRepository, editionRepository, liveEventRepository, menuRepository, appConfig, adRepository, textSizeRepository);
  }
}
