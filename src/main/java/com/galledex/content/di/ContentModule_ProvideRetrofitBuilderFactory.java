/*
 * Turns a Gson from its provider into a Retrofit.Builder through
 * ContentModule.INSTANCE.provideRetrofitBuilder. It fails fast if the module hands back null. Gson
 * is the only input at this step, and no HTTP client is supplied here.
 */
package com.galledex.content.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ContentModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final Provider<Gson> gsonProvider;

  public ContentModule_ProvideRetrofitBuilderFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  /**
   * Gson is looked up on each call rather than cached in this factory.
   */
  @Override
  public Retrofit.Builder get() {
    return provideRetrofitBuilder(gsonProvider.get());
  }

  public static ContentModule_ProvideRetrofitBuilderFactory create(Provider<Gson> gsonProvider) {
    return new ContentModule_ProvideRetrofitBuilderFactory(gsonProvider);
  }

  public static Retrofit.Builder provideRetrofitBuilder(Gson gson) {
    return Preconditions.checkNotNullFromProvides(ContentModule.INSTANCE.provideRetrofitBuilder(gson));
  }
}
