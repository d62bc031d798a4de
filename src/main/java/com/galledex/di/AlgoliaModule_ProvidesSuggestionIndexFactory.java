package com.galledex.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the t3.c_2 binding from AlgoliaModule. Each get() asks the provider for a t3.a_2 again,
 * and this factory keeps no instance between calls.
 */
public final class AlgoliaModule_ProvidesSuggestionIndexFactory implements Factory<t3.c_2> {
  private final Provider<t3.a_2> clientSearchProvider;

  public AlgoliaModule_ProvidesSuggestionIndexFactory(
      Provider<t3.a_2> clientSearchProvider) {
    this.clientSearchProvider = clientSearchProvider;
  }

  @Override
  public t3.c_2 get() {
    return providesSuggestionIndex(clientSearchProvider.get());
  }

  public static AlgoliaModule_ProvidesSuggestionIndexFactory create(
      Provider<t3.a_2> clientSearchProvider) {
    return new AlgoliaModule_ProvidesSuggestionIndexFactory(clientSearchProvider);
  }

  public static t3.c_2 providesSuggestionIndex(t3.a_2 clientSearch) {
    // If the module method returns null, this throws NullPointerException instead of injecting it.
    return Preconditions.checkNotNullFromProvides(AlgoliaModule.INSTANCE.providesSuggestionIndex(clientSearch));
  }
}
