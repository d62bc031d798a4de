/*
 * Creates the ContentDatabase from an Android Context. get() fetches the Context from
 * contextProvider and passes it to providesDatabase, which calls ContentDatabaseModule.INSTANCE.
 */
package com.galledex.content.di;

import android.content.Context;

import com.galledex.content.db.ContentDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentDatabaseModule_ProvidesDatabaseFactory implements Factory<ContentDatabase> {
  private final Provider<Context> contextProvider;

  public ContentDatabaseModule_ProvidesDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContentDatabaseModule_ProvidesDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new ContentDatabaseModule_ProvidesDatabaseFactory(contextProvider);
  }

  /**
   * Usable directly when a Context is at hand. A null from the module is rejected by
   * checkNotNullFromProvides with a NullPointerException.
   */
  public static ContentDatabase providesDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(ContentDatabaseModule.INSTANCE.providesDatabase(context));
  }

  @Override
  public ContentDatabase get() {
    // Each call asks the module again, because this factory holds no database between calls.
    return providesDatabase(contextProvider.get());
  }
}
