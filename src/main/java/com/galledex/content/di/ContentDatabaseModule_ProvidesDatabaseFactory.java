package com.galledex.content.di;

import android.content.Context;

import com.galledex.content.db.ContentDatabase;

import gi.c_2;
import gi.e_2;

import xk.a_2;

/**
 * Creates the ContentDatabase itself from a Context, so every DAO factory in this package depends
 * on it through its dbProvider.
 */
public final class ContentDatabaseModule_ProvidesDatabaseFactory implements c_2<ContentDatabase> {
  private final a_2<Context> contextProvider;

  public ContentDatabaseModule_ProvidesDatabaseFactory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContentDatabaseModule_ProvidesDatabaseFactory create(
      a_2<Context> contextProvider) {
    return new ContentDatabaseModule_ProvidesDatabaseFactory(contextProvider);
  }

  public static ContentDatabase providesDatabase(Context context) {
    return e_2.d(ContentDatabaseModule.INSTANCE.providesDatabase(context));
  }

  @Override
  public ContentDatabase get() {
    // A Context is requested from contextProvider on every call. This class keeps no database, so
    // any reuse must come from the provider side.
    return providesDatabase(contextProvider.get());
  }
}
