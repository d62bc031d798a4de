/*
 * Creates MinuteCardViewModel instances by pulling a minute-card repository, text-size preferences
 * and a Context from their providers on each get(). It hands these to newInstance, which calls the
 * view-model constructor in that order.
 */
package com.galledex.ui.main.tab.minute;

import android.content.Context;

import com.galledex.content.repository.MinuteCardRepository;

import dagger.internal.Factory;

import app.settings.TextSizePreferences;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MinuteCardViewModel_Factory implements Factory<MinuteCardViewModel> {
  private final Provider<MinuteCardRepository> minuteCardRepositoryProvider;

  // Supplies the TextSizePreferences value passed as the second constructor argument.
  private final Provider<TextSizePreferences> textSizeRepositoryProvider;

  private final Provider<Context> contextProvider;

  public MinuteCardViewModel_Factory(Provider<MinuteCardRepository> minuteCardRepositoryProvider,
      Provider<TextSizePreferences> textSizeRepositoryProvider, Provider<Context> contextProvider) {
    this.minuteCardRepositoryProvider = minuteCardRepositoryProvider;
    this.textSizeRepositoryProvider = textSizeRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MinuteCardViewModel get() {
    // Each call reads all three providers again, so whether instances are shared depends on their
    // scoping, not on this factory.
    return newInstance(minuteCardRepositoryProvider.get(), textSizeRepositoryProvider.get(), contextProvider.get());
  }

  public static MinuteCardViewModel_Factory create(
      Provider<MinuteCardRepository> minuteCardRepositoryProvider,
      Provider<TextSizePreferences> textSizeRepositoryProvider,
      Provider<Context> contextProvider) {
    return new MinuteCardViewModel_Factory(minuteCardRepositoryProvider, textSizeRepositoryProvider, contextProvider);
  }

  // Builds the view model from values already in hand, bypassing providers.
  public static MinuteCardViewModel newInstance(MinuteCardRepository minuteCardRepository,
      TextSizePreferences textSizeRepository, Context context) {
    return new MinuteCardViewModel(minuteCardRepository, textSizeRepository, context);
  }
}
