/*
 * Injects fields into an existing YouTubeFullscreenVideoActivity from two providers of
 * DispatchingAndroidInjector<Object>. The first fills the field declared by the
 * DaggerAppCompatActivity base through that class's injector, and the second fills the activity's
 * own dispatchingAndroidInjector field.
 */
package com.galledex.ui;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YouTubeFullscreenVideoActivity_MembersInjector implements MembersInjector<YouTubeFullscreenVideoActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Same type as androidInjectorProvider; the two are told apart only by constructor position, so
   * swapping them still compiles.
   */
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public YouTubeFullscreenVideoActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<YouTubeFullscreenVideoActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    return new YouTubeFullscreenVideoActivity_MembersInjector(androidInjectorProvider, dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(YouTubeFullscreenVideoActivity instance) {
    // The base-class field is set first, then the subclass field, each from a separate get() call.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  /**
   * Static so the subclass field can be set on its own.
   */
  public static void injectDispatchingAndroidInjector(
      YouTubeFullscreenVideoActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
