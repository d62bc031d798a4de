/*
 * Supplies Gson from ContentModule.INSTANCE.provideGson. The factory has no dependencies, so
 * create() hands back one shared instance.
 */
package com.galledex.content.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContentModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    // Sharing the factory does not share the Gson, because each get() calls the module again.
    return provideGson();
  }

  public static ContentModule_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(ContentModule.INSTANCE.provideGson());
  }

  public static final class InstanceHolder {
    private static final ContentModule_ProvideGsonFactory INSTANCE = new ContentModule_ProvideGsonFactory();

    private InstanceHolder() {}
  }
}
