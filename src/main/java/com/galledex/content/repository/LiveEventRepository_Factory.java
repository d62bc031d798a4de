/*
 * Builds LiveEventRepository objects from providers of a LiveEventService, a StoryDao, a
 * LiveEventDao, a RoomTransactionExecutor and AppConfig. The constructor or create() only records
 * the providers. Each get() resolves all five in that order and passes them to newInstance, which
 * constructs a new repository. The repository thus receives both a story DAO and a live-event DAO,
 * along with one executor and the app config.
 */
package com.galledex.content.repository;

import com.galledex.app_config.AppConfig;
import com.galledex.content.db.RoomTransactionExecutor;
import com.galledex.content.db.dao.LiveEventDao;
import com.galledex.content.db.dao.StoryDao;
import com.galledex.content.network.LiveEventService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveEventRepository_Factory implements Factory<LiveEventRepository> {
  private final Provider<LiveEventService> liveEventServiceProvider;

  private final Provider<StoryDao> storyDaoProvider;

  private final Provider<LiveEventDao> liveEventDaoProvider;

  private final Provider<RoomTransactionExecutor> executorProvider;

  private final Provider<AppConfig> appConfigProvider;

  public LiveEventRepository_Factory(Provider<LiveEventService> liveEventServiceProvider,
      Provider<StoryDao> storyDaoProvider, Provider<LiveEventDao> liveEventDaoProvider,
      Provider<RoomTransactionExecutor> executorProvider, Provider<AppConfig> appConfigProvider) {
    this.liveEventServiceProvider = liveEventServiceProvider;
    this.storyDaoProvider = storyDaoProvider;
    this.liveEventDaoProvider = liveEventDaoProvider;
    this.executorProvider = executorProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public LiveEventRepository get() {
    // Each call results in a new LiveEventRepository. A provider that throws ends the call before
    // later providers are read and before the repository exists.
    return newInstance(liveEventServiceProvider.get(), storyDaoProvider.get(), liveEventDaoProvider.get(), executorProvider.get(), appConfigProvider.get());
  }

  public static LiveEventRepository_Factory create(
      Provider<LiveEventService> liveEventServiceProvider, Provider<StoryDao> storyDaoProvider,
      Provider<LiveEventDao> liveEventDaoProvider,
      Provider<RoomTransactionExecutor> executorProvider,
      Provider<AppConfig> appConfigProvider) {
    return new LiveEventRepository_Factory(liveEventServiceProvider, storyDaoProvider, liveEventDaoProvider, executorProvider, appConfigProvider);
  }

  /**
   * Arguments mirror the constructor by position. The two DAOs have distinct types, so swapping
   * them would not compile.
   */
  public static LiveEventRepository newInstance(LiveEventService liveEventService,
      StoryDao storyDao, LiveEventDao liveEventDao, RoomTransactionExecutor executor,
      AppConfig appConfig) {
    return new LiveEventRepository(liveEventService, storyDao, liveEventDao, executor, appConfig);
  }
}
