package com.galledex.di;

import com.algolia.search.client.ClientSearch;
import com.algolia.search.client.Index;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the Index binding from AlgoliaModule. Each get() asks the provider for a ClientSearch
 * again, and this factory keeps no instance between calls.
 */
public final class AlgoliaModule_ProvidesSuggestionIndexFactory implements Factory<Index> {
  private final Provider<ClientSearch> clientSearchProvider;

  public AlgoliaModule_ProvidesSuggestionIndexFactory(
      Provider<ClientSearch> clientSearchProvider) {
    this.clientSearchProvider = clientSearchProvider;
  }

  @Override
  public Index get() {
    return providesSuggestionIndex(clientSearchProvider.get());
  }

  public static AlgoliaModule_ProvidesSuggestionIndexFactory create(
      Provider<ClientSearch> clientSearchProvider) {
    return new AlgoliaModule_ProvidesSuggestionIndexFactory(clientSearchProvider);
  }

  public static Index providesSuggestionIndex(ClientSearch clientSearch) {
    // If the module method returns null, this throws NullPointerException instead of injecting it.
    return Preconditions.checkNotNullFromProvides(AlgoliaModule.INSTANCE.providesSuggestionIndex(clientSearch));
  }
}
