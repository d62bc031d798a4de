/*
 * Builds an Index through AlgoliaModule.INSTANCE.providesDataReplicaIndex, feeding it a
 * ClientSearch taken from the held provider on each get() call and rejecting a null result.
 */
package com.galledex.di;

import com.algolia.search.client.ClientSearch;
import com.algolia.search.client.Index;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AlgoliaModule_ProvidesDataReplicaIndexFactory implements Factory<Index> {
  private final Provider<ClientSearch> clientSearchProvider;

  public AlgoliaModule_ProvidesDataReplicaIndexFactory(Provider<ClientSearch> clientSearchProvider) {
    this.clientSearchProvider = clientSearchProvider;
  }

  @Override
  public Index get() {
    return providesDataReplicaIndex(clientSearchProvider.get());
  }

  public static AlgoliaModule_ProvidesDataReplicaIndexFactory create(
      Provider<ClientSearch> clientSearchProvider) {
    // Each call wraps the given provider in a new factory, unlike the single shared ClientSearch
    // factory.
    return new AlgoliaModule_ProvidesDataReplicaIndexFactory(clientSearchProvider);
  }

  public static Index providesDataReplicaIndex(ClientSearch clientSearch) {
    // Static, so callers that already hold a ClientSearch can build the replica Index directly.
    return Preconditions.checkNotNullFromProvides(AlgoliaModule.INSTANCE.providesDataReplicaIndex(clientSearch));
  }
}
