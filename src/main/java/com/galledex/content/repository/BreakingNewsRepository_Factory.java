/*
 * Builds BreakingNewsRepository objects from providers of a BreakingNewsService, a BreakingNewsDao
 * and a RoomTransactionExecutor. The constructor or create() stores the three providers without
 * resolving them. Each get() resolves them in that order and passes the values to newInstance,
 * which constructs a fresh repository every time.
 */
package com.galledex.content.repository;

import com.galledex.content.db.RoomTransactionExecutor;
import com.galledex.content.db.dao.BreakingNewsDao;
import com.galledex.content.network.BreakingNewsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BreakingNewsRepository_Factory implements Factory<BreakingNewsRepository> {
  private final Provider<BreakingNewsService> apiServiceProvider;

  private final Provider<BreakingNewsDao> breakingNewsDaoProvider;

  private final Provider<RoomTransactionExecutor> transactionExecutorProvider;

  public BreakingNewsRepository_Factory(Provider<BreakingNewsService> apiServiceProvider,
      Provider<BreakingNewsDao> breakingNewsDaoProvider,
      Provider<RoomTransactionExecutor> transactionExecutorProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.breakingNewsDaoProvider = breakingNewsDaoProvider;
    this.transactionExecutorProvider = transactionExecutorProvider;
  }

  @Override
  public BreakingNewsRepository get() {
    // The providers are read on each call, so whether repeated calls share one DAO or executor
    // depends on how those providers are scoped, not on this factory.
    return newInstance(apiServiceProvider.get(), breakingNewsDaoProvider.get(), transactionExecutorProvider.get());
  }

  public static BreakingNewsRepository_Factory create(
      Provider<BreakingNewsService> apiServiceProvider,
      Provider<BreakingNewsDao> breakingNewsDaoProvider,
      Provider<RoomTransactionExecutor> transactionExecutorProvider) {
    return new BreakingNewsRepository_Factory(apiServiceProvider, breakingNewsDaoProvider, transactionExecutorProvider);
  }

  /**
   * Takes already-resolved dependencies in the constructor's order.
   */
  public static BreakingNewsRepository newInstance(BreakingNewsService apiService,
      BreakingNewsDao breakingNewsDao, RoomTransactionExecutor transactionExecutor) {
    return new BreakingNewsRepository(apiService, breakingNewsDao, transactionExecutor);
  }
}
