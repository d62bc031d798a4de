package com.galledex.content.di;

import com.google.gson.Gson;

import gi.c_2;
import gi.e_2;

/**
 * Has no fields, so one shared factory is enough. get() still calls the module each time rather
 * than caching a Gson.
 */
public final class ContentModule_ProvideGsonFactory implements c_2<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static ContentModule_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    return e_2.d(ContentModule.INSTANCE.provideGson());
  }

  public static final class InstanceHolder {
    /**
     * Created lazily on first access to InstanceHolder, and only once, because class
     * initialisation runs a single time.
     */
    private static final ContentModule_ProvideGsonFactory INSTANCE = new ContentModule_ProvideGsonFactory();

    private InstanceHolder() {}
  }
}
