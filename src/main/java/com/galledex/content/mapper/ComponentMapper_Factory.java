/*
 * Supplies ComponentMapper objects, which need no dependencies, through one shared factory reached
 * via create().
 */
package com.galledex.content.mapper;

import dagger.internal.Factory;

public final class ComponentMapper_Factory implements Factory<ComponentMapper> {
  @Override
  public ComponentMapper get() {
    return newInstance();
  }

  public static ComponentMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ComponentMapper newInstance() {
    return new ComponentMapper();
  }

  /**
   * The JVM initializes this holder on first use, so INSTANCE is created once, lazily. Every
   * create() then returns that same factory, while get() still builds a new mapper each time.
   */
  public static final class InstanceHolder {
    private static final ComponentMapper_Factory INSTANCE = new ComponentMapper_Factory();

    public static ComponentMapper_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
