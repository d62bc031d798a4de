/*
 * Builds HomeDataViewModel objects from eight dependencies: a Clock, repositories for breaking
 * news, landing pages, menus, editions, pre-bid and SDK config, and the app config. The
 * constructor and create only store the providers. get() resolves all eight and hands them to
 * newInstance, which calls the view-model constructor. The argument order is the same in the
 * fields, constructor, create, get, newInstance and the view-model constructor, and keeping it
 * aligned is what puts each value in the right parameter.
 */
package com.galledex.ui;

import com.galledex.app_config.AppConfig;
import com.galledex.content.repository.BreakingNewsRepository;
import com.galledex.content.repository.LandingRepository;
import com.galledex.content.repository.MenuRepository;
import com.galledex.content.repository.PreBidRepository;
import com.galledex.content.repository.SDKConfigRepository;
import com.galledex.settings.repository.EditionRepository;

import dagger.internal.Factory;

import org.threeten.bp.Clock;

import javax.inject.Provider;

public final class HomeDataViewModel_Factory implements Factory<HomeDataViewModel> {
    /**
     * The threetenbp Clock comes from the graph rather than being created here, so whichever Clock
     * is bound is the one the view model receives.
     */
    private final Provider<Clock> clockProvider;

    private final Provider<BreakingNewsRepository> breakingNewsRepositoryProvider;

    private final Provider<LandingRepository> landingRepositoryProvider;

    private final Provider<MenuRepository> menuRepositoryProvider;

    private final Provider<EditionRepository> editionRepositoryProvider;

    private final Provider<AppConfig> appConfigProvider;

    /**
     * Named prebidConfigProvider, but it supplies a PreBidRepository, which reaches newInstance as
     * prebidConfig.
     */
    private final Provider<PreBidRepository> prebidConfigProvider;

    private final Provider<SDKConfigRepository> sdkConfigRepositoryProvider;

    public HomeDataViewModel_Factory(Provider<Clock> clockProvider,
                                     Provider<BreakingNewsRepository> breakingNewsRepositoryProvider,
                                     Provider<LandingRepository> landingRepositoryProvider,
                                     Provider<MenuRepository> menuRepositoryProvider,
                                     Provider<EditionRepository> editionRepositoryProvider, Provider<AppConfig> appConfigProvider,
                                     Provider<PreBidRepository> prebidConfigProvider,
                                     Provider<SDKConfigRepository> sdkConfigRepositoryProvider) {
        this.clockProvider = clockProvider;
        this.breakingNewsRepositoryProvider = breakingNewsRepositoryProvider;
        this.landingRepositoryProvider = landingRepositoryProvider;
        this.menuRepositoryProvider = menuRepositoryProvider;
        this.editionRepositoryProvider = editionRepositoryProvider;
        this.appConfigProvider = appConfigProvider;
        this.prebidConfigProvider = prebidConfigProvider;
        this.sdkConfigRepositoryProvider = sdkConfigRepositoryProvider;
    }

    @Override
    public HomeDataViewModel get() {
        // Java evaluates the eight get() calls left to right. If one provider throws, the later
        // ones are never asked and no view model is made.
        return newInstance(clockProvider.get(), breakingNewsRepositoryProvider.get(),
                landingRepositoryProvider.get(), menuRepositoryProvider.get(), editionRepositoryProvider.get(),
                appConfigProvider.get(), prebidConfigProvider.get(), sdkConfigRepositoryProvider.get());
    }

    public static HomeDataViewModel_Factory create(Provider<Clock> clockProvider,
                                                   Provider<BreakingNewsRepository> breakingNewsRepositoryProvider,
                                                   Provider<LandingRepository> landingRepositoryProvider,
                                                   Provider<MenuRepository> menuRepositoryProvider,
                                                   Provider<EditionRepository> editionRepositoryProvider,
                                                   Provider<AppConfig> appConfigProvider,
                                                   Provider<PreBidRepository> prebidConfigProvider,
                                                   Provider<SDKConfigRepository> sdkConfigRepositoryProvider) {
        // Only wraps the providers in a new factory. Calling create twice gives two factories that
        // share the same providers.
        return new HomeDataViewModel_Factory(clockProvider, breakingNewsRepositoryProvider,
            landingRepositoryProvider, menuRepositoryProvider, editionRepositoryProvider, appConfigProvider, prebidConfigProvider, sdkConfigRepositoryProvider);
    }

    public static HomeDataViewModel newInstance(Clock clock,
                                                BreakingNewsRepository breakingNewsRepository, LandingRepository landingRepository,
                                                MenuRepository menuRepository,
                                                EditionRepository editionRepository,
                                                AppConfig appConfig,
                                                PreBidRepository prebidConfig,
                                                SDKConfigRepository sdkConfig) {
        // The SDKConfigRepository arrives as sdkConfig and goes in last. EditionRepository and
        // AppConfig sit between the menu and pre-bid repositories, matching the order of the
        // parameters above.
        return new HomeDataViewModel(clock, breakingNewsRepository, landingRepository, menuRepository, editionRepository, appConfig, prebidConfig, sdkConfig);
    }
}
