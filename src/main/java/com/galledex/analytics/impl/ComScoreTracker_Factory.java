/*
 * Dagger factory that gives a new ComScoreTracker per get call, passing it the value the context
 * provider returns at that moment.
 */
package com.galledex.analytics.impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComScoreTracker_Factory implements Factory<ComScoreTracker> {
  private final Provider<Context> contextProvider;

  public ComScoreTracker_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ComScoreTracker get() {
    return newInstance(contextProvider.get());
  }

  public static ComScoreTracker_Factory create(Provider<Context> contextProvider) {
    return new ComScoreTracker_Factory(contextProvider);
  }

  /**
   * Runs the constructor directly; it keeps no state of its own.
   */
  public static ComScoreTracker newInstance(Context context) {
    return new ComScoreTracker(context);
  }
}
