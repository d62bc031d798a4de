/*
 * Builds an Index in two steps: get() takes a ClientSearch from the stored provider, then passes
 * it to AlgoliaModule.INSTANCE.providesDataIndex and rejects a null result.
 */
package com.galledex.di;

import com.algolia.search.client.ClientSearch;
import com.algolia.search.client.Index;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AlgoliaModule_ProvidesDataIndexFactory implements Factory<Index> {
  private final Provider<ClientSearch> clientSearchProvider;

  public AlgoliaModule_ProvidesDataIndexFactory(Provider<ClientSearch> clientSearchProvider) {
    this.clientSearchProvider = clientSearchProvider;
  }

  @Override
  public Index get() {
    // The provider is asked on every call, so whether the ClientSearch is new or shared depends on
    // that provider.
    return providesDataIndex(clientSearchProvider.get());
  }

  public static AlgoliaModule_ProvidesDataIndexFactory create(
      Provider<ClientSearch> clientSearchProvider) {
    return new AlgoliaModule_ProvidesDataIndexFactory(clientSearchProvider);
  }

  /**
   * Static, so an Index can be built from an existing ClientSearch without any provider.
   */
  public static Index providesDataIndex(ClientSearch clientSearch) {
    return Preconditions.checkNotNullFromProvides(AlgoliaModule.INSTANCE.providesDataIndex(clientSearch));
  }
}
