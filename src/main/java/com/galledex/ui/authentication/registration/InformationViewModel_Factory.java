/*
 * Dagger factory whose get() builds a new InformationViewModel on each call, while create()
 * returns one shared factory instance.
 */
package com.galledex.ui.authentication.registration;

import dagger.internal.Factory;

public final class InformationViewModel_Factory implements Factory<InformationViewModel> {
  @Override
  public InformationViewModel get() {
    return newInstance();
  }

  public static InformationViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static InformationViewModel newInstance() {
    return new InformationViewModel();
  }

  /**
   * The JVM initialises INSTANCE when InstanceHolder is first used, so it is created lazily and
   * once.
   */
  public static final class InstanceHolder {
    private static final InformationViewModel_Factory INSTANCE = new InformationViewModel_Factory();

    public static InformationViewModel_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
