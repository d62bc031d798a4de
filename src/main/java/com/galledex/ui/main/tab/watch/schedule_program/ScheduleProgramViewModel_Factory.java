/*
 * Builds ScheduleProgramViewModel instances for Dagger from two providers, one supplying a
 * threeten Clock and one a LandingRepository. get() asks each provider for a value on every call
 * and hands the pair to newInstance, so every call yields a fresh view model. The static create
 * wraps a pair of providers in a factory, while newInstance takes values that are already
 * resolved.
 */
package com.galledex.ui.main.tab.watch.schedule_program;

import com.galledex.content.repository.LandingRepository;

import dagger.internal.Factory;

import org.threeten.bp.Clock;

import javax.inject.Provider;

public final class ScheduleProgramViewModel_Factory implements Factory<ScheduleProgramViewModel> {
  private final Provider<Clock> clockProvider;

  private final Provider<LandingRepository> landingRepositoryProvider;

  public ScheduleProgramViewModel_Factory(Provider<Clock> clockProvider,
      Provider<LandingRepository> landingRepositoryProvider) {
    this.clockProvider = clockProvider;
    this.landingRepositoryProvider = landingRepositoryProvider;
  }

  @Override
  public ScheduleProgramViewModel get() {
    // The clock provider is asked first and the repository provider second, in the same order as
    // the view model constructor's parameters.
    return newInstance(clockProvider.get(), landingRepositoryProvider.get());
  }

  public static ScheduleProgramViewModel_Factory create(Provider<Clock> clockProvider,
      Provider<LandingRepository> landingRepositoryProvider) {
    return new ScheduleProgramViewModel_Factory(clockProvider, landingRepositoryProvider);
  }

  public static ScheduleProgramViewModel newInstance(Clock clock,
      LandingRepository landingRepository) {
    return new ScheduleProgramViewModel(clock, landingRepository);
  }
}
