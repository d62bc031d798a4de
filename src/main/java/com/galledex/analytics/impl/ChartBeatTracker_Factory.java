/*
 * Dagger factory that builds a new ChartBeatTracker from a Context on each get call, asking the
 * context provider every time and keeping no tracker between calls.
 */
package com.galledex.analytics.impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChartBeatTracker_Factory implements Factory<ChartBeatTracker> {
  private final Provider<Context> contextProvider;

  public ChartBeatTracker_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChartBeatTracker get() {
    return newInstance(contextProvider.get());
  }

  public static ChartBeatTracker_Factory create(Provider<Context> contextProvider) {
    return new ChartBeatTracker_Factory(contextProvider);
  }

  /**
   * Lets callers that already hold a Context skip the provider.
   */
  public static ChartBeatTracker newInstance(Context context) {
    return new ChartBeatTracker(context);
  }
}
