/*
 * Supplies ComponentMapperRepository objects, which take no constructor arguments, through one
 * shared factory.
 */
package com.galledex.content.repository;

import dagger.internal.Factory;

public final class ComponentMapperRepository_Factory implements Factory<ComponentMapperRepository> {
  @Override
  public ComponentMapperRepository get() {
    return newInstance();
  }

  public static ComponentMapperRepository_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ComponentMapperRepository newInstance() {
    return new ComponentMapperRepository();
  }

  /**
   * Holding INSTANCE in a nested class defers its creation until create() first touches the
   * holder. After that, create() returns the same factory, while get() builds a new repository on
   * each call.
   */
  public static final class InstanceHolder {
    private static final ComponentMapperRepository_Factory INSTANCE = new ComponentMapperRepository_Factory();

    public static ComponentMapperRepository_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
