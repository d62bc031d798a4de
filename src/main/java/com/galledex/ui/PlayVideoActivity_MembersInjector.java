/*
 * Fills the injectable fields of an already-created PlayVideoActivity. injectMembers reads one
 * value from each of two providers and writes them through the static inject methods, which assign
 * the activity's non-private fields directly. The analytics manager is set first, then the
 * dispatching injector.
 */
package com.galledex.ui;

import com.galledex.analytics.AnalyticsManager;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayVideoActivity_MembersInjector implements MembersInjector<PlayVideoActivity> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public PlayVideoActivity_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<PlayVideoActivity> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    return new PlayVideoActivity_MembersInjector(analyticsManagerProvider, dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(PlayVideoActivity instance) {
    // Each call pulls fresh values from the providers, so injecting the same activity twice may
    // replace its fields with new instances, depending on provider scope.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  /**
   * Static so a caller can inject this one field on its own without building the injector.
   */
  public static void injectAnalyticsManager(PlayVideoActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectDispatchingAndroidInjector(PlayVideoActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
