package com.galledex.analytics.impl;

import android.content.Context;

import gi.c_2;

import xk.a_2;

/**
 * Each get() builds a new ComScoreTracker from the context read at call time.
 */
public final class ComScoreTracker_Factory implements c_2<ComScoreTracker> {
  private final a_2<Context> contextProvider;

  public ComScoreTracker_Factory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ComScoreTracker get() {
    return newInstance(contextProvider.get());
  }

  public static ComScoreTracker_Factory create(a_2<Context> contextProvider) {
    return new ComScoreTracker_Factory(contextProvider);
  }

  public static ComScoreTracker newInstance(Context context) {
    return new ComScoreTracker(context);
  }
}
