/*
 * Builds a TodayViewModelFactory from a map that pairs each ViewModel class with a provider of
 * that ViewModel. The map is read from the injected map provider on every get().
 */
package com.galledex.di;

import java.util.Map;

import androidx.lifecycle.ViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TodayViewModelFactory_Factory implements Factory<TodayViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapProvider;

  public TodayViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapProvider) {
    this.mapProvider = mapProvider;
  }

  @Override
  public TodayViewModelFactory get() {
    return newInstance(mapProvider.get());
  }

  public static TodayViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapProvider) {
    return new TodayViewModelFactory_Factory(mapProvider);
  }

  public static TodayViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
    // Calls the constructor directly with no null check, so a new factory is made on each call.
    return new TodayViewModelFactory(map);
  }
}
