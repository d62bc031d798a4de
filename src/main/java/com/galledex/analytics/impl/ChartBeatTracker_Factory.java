package com.galledex.analytics.impl;

import android.content.Context;

import gi.c_2;

import xk.a_2;

/**
 * Each get() builds a new ChartBeatTracker from the context read at call time.
 */
public final class ChartBeatTracker_Factory implements c_2<ChartBeatTracker> {
  private final a_2<Context> contextProvider;

  public ChartBeatTracker_Factory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChartBeatTracker get() {
    return newInstance(contextProvider.get());
  }

  public static ChartBeatTracker_Factory create(a_2<Context> contextProvider) {
    return new ChartBeatTracker_Factory(contextProvider);
  }

  public static ChartBeatTracker newInstance(Context context) {
    return new ChartBeatTracker(context);
  }
}
