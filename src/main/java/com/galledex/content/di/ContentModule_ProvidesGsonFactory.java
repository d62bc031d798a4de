/*
 * Supplies Gson from ContentModule.INSTANCE.providesGson, which takes no inputs. Because there is
 * nothing to inject, a single shared factory object serves every caller.
 */
package com.galledex.content.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContentModule_ProvidesGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return providesGson();
  }

  /**
   * Returns the same factory object every time. The holder class, and with it the instance, is
   * initialised on the first call.
   */
  public static ContentModule_ProvidesGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call invokes the module again, and a null result raises NullPointerException.
   */
  public static Gson providesGson() {
    return Preconditions.checkNotNullFromProvides(ContentModule.INSTANCE.providesGson());
  }

  public static final class InstanceHolder {
    private static final ContentModule_ProvidesGsonFactory INSTANCE = new ContentModule_ProvidesGsonFactory();

    private InstanceHolder() {}
  }
}
