/*
 * Dagger factory that wraps one Context provider and builds a new GFK2Tracker with it each time
 * get is called.
 */
package com.galledex.analytics.impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GFK2Tracker_Factory implements Factory<GFK2Tracker> {
  private final Provider<Context> contextProvider;

  public GFK2Tracker_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GFK2Tracker get() {
    return newInstance(contextProvider.get());
  }

  public static GFK2Tracker_Factory create(Provider<Context> contextProvider) {
    return new GFK2Tracker_Factory(contextProvider);
  }

  /**
   * Does the same as get, but takes a Context the caller already has.
   */
  public static GFK2Tracker newInstance(Context context) {
    return new GFK2Tracker(context);
  }
}
