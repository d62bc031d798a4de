/*
 * Builds MenuRepository objects from providers of a MenuService, a MenuDao, AppConfig and a
 * RoomTransactionExecutor. The constructor or create() stores the four providers. Each get()
 * resolves them in that order and passes the results to newInstance, which builds a new repository
 * per call.
 */
package com.galledex.content.repository;

import com.galledex.app_config.AppConfig;
import com.galledex.content.db.RoomTransactionExecutor;
import com.galledex.content.db.dao.MenuDao;
import com.galledex.content.network.MenuService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuRepository_Factory implements Factory<MenuRepository> {
  private final Provider<MenuService> menuApiServiceProvider;

  private final Provider<MenuDao> menuDaoProvider;

  private final Provider<AppConfig> appConfigProvider;

  /**
   * Held here under the name dbExecutor; it is the same RoomTransactionExecutor type that the
   * other repository factories receive under other names.
   */
  private final Provider<RoomTransactionExecutor> dbExecutorProvider;

  public MenuRepository_Factory(Provider<MenuService> menuApiServiceProvider,
      Provider<MenuDao> menuDaoProvider, Provider<AppConfig> appConfigProvider,
      Provider<RoomTransactionExecutor> dbExecutorProvider) {
    this.menuApiServiceProvider = menuApiServiceProvider;
    this.menuDaoProvider = menuDaoProvider;
    this.appConfigProvider = appConfigProvider;
    this.dbExecutorProvider = dbExecutorProvider;
  }

  @Override
  public MenuRepository get() {
    // Nothing is cached between calls, so two get() calls give two repositories, each holding
    // whatever the providers returned at that moment.
    return newInstance(menuApiServiceProvider.get(), menuDaoProvider.get(), appConfigProvider.get(), dbExecutorProvider.get());
  }

  public static MenuRepository_Factory create(Provider<MenuService> menuApiServiceProvider,
      Provider<MenuDao> menuDaoProvider, Provider<AppConfig> appConfigProvider,
      Provider<RoomTransactionExecutor> dbExecutorProvider) {
    return new MenuRepository_Factory(menuApiServiceProvider, menuDaoProvider, appConfigProvider, dbExecutorProvider);
  }

  public static MenuRepository newInstance(MenuService menuApiService, MenuDao menuDao,
      AppConfig appConfig, RoomTransactionExecutor dbExecutor) {
    return new MenuRepository(menuApiService, menuDao, appConfig, dbExecutor);
  }
}
