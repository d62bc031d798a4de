/*
 * Supplies AlgoliaModule's ClientSearch through one shared factory instance and rejects a null
 * result.
 */
package com.galledex.di;

import com.algolia.search.client.ClientSearch;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlgoliaModule_ProvidesClientSearchFactory implements Factory<ClientSearch> {
  @Override
  public ClientSearch get() {
    return providesClientSearch();
  }

  /**
   * Returns the single holder instance, which is created when InstanceHolder is first loaded,
   * instead of allocating a new factory.
   */
  public static AlgoliaModule_ProvidesClientSearchFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Fails on a null module result; get() calls this again each time and keeps no cached value.
   */
  public static ClientSearch providesClientSearch() {
    return Preconditions.checkNotNullFromProvides(AlgoliaModule.INSTANCE.providesClientSearch());
  }

  public static final class InstanceHolder {
    private static final AlgoliaModule_ProvidesClientSearchFactory INSTANCE = new AlgoliaModule_ProvidesClientSearchFactory();

    private InstanceHolder() {}
  }
}
