package com.galledex.analytics.impl;

import android.content.Context;

import gi.c_2;

import xk.a_2;

/**
 * Each get() builds a new GFK2Tracker from the context read at call time.
 */
public final class GFK2Tracker_Factory implements c_2<GFK2Tracker> {
  private final a_2<Context> contextProvider;

  public GFK2Tracker_Factory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GFK2Tracker get() {
    return newInstance(contextProvider.get());
  }

  public static GFK2Tracker_Factory create(a_2<Context> contextProvider) {
    return new GFK2Tracker_Factory(contextProvider);
  }

  public static GFK2Tracker newInstance(Context context) {
    return new GFK2Tracker(context);
  }
}
