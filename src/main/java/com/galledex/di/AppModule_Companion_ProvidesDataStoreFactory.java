/*
 * Supplies a DataStore of Preferences built by AppModule.Companion.providesDataStore from the
 * Context its provider returns. The factory caches nothing, so each get() calls the module again,
 * and whether one store is shared depends on the module.
 */
package com.galledex.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_Companion_ProvidesDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final Provider<Context> contextProvider;

  public AppModule_Companion_ProvidesDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return providesDataStore(contextProvider.get());
  }

  public static AppModule_Companion_ProvidesDataStoreFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_Companion_ProvidesDataStoreFactory(contextProvider);
  }

  public static DataStore<Preferences> providesDataStore(Context context) {
    // Rejects a null DataStore with a NullPointerException before it reaches callers.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.providesDataStore(context));
  }
}
