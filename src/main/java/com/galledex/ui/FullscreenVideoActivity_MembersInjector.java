/*
 * Sets three fields of a FullscreenVideoActivity from providers: the analytics manager, the
 * dispatching android injector and the text-to-speech player manager. injectMembers asks each
 * provider once per call, in that order, and assigns the values through the static setters. Unlike
 * the fragment and main activity injectors, this one sets the android injector through its own
 * setter, not a library injector.
 */
package com.galledex.ui;

import com.galledex.analytics.AnalyticsManager;

import app.tts.TextToSpeechPlayerManager;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FullscreenVideoActivity_MembersInjector implements MembersInjector<FullscreenVideoActivity> {
    private final Provider<AnalyticsManager> analyticsManagerProvider;

    private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

    private final Provider<TextToSpeechPlayerManager> ttsPlayerManagerProvider;

    public FullscreenVideoActivity_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
            Provider<TextToSpeechPlayerManager> ttsPlayerManagerProvider) {
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
        this.ttsPlayerManagerProvider = ttsPlayerManagerProvider;
    }

    @Override
    public void injectMembers(FullscreenVideoActivity instance) {
        injectAnalyticsManager(instance, analyticsManagerProvider.get());
        // No value here depends on another, so each provider is asked independently; the order
        // only decides which provider runs first.
        injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
        injectTtsPlayerManager(instance, ttsPlayerManagerProvider.get());
    }

    /**
     * Each call returns a new injector around the given providers, and no provider is resolved
     * until injectMembers runs.
     */
    public static MembersInjector<FullscreenVideoActivity> create(
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
            Provider<TextToSpeechPlayerManager> ttsPlayerManagerProvider) {
        return new FullscreenVideoActivity_MembersInjector(analyticsManagerProvider,
                dispatchingAndroidInjectorProvider, ttsPlayerManagerProvider);
    }

    /**
     * The static setters assign fields directly, so analyticsManager, dispatchingAndroidInjector
     * and ttsPlayerManager in FullscreenVideoActivity must be visible within com.galledex.ui.
     */
    public static void injectAnalyticsManager(FullscreenVideoActivity instance,
            AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }

    public static void injectDispatchingAndroidInjector(FullscreenVideoActivity instance,
            DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }

    public static void injectTtsPlayerManager(FullscreenVideoActivity instance,
            TextToSpeechPlayerManager ttsPlayerManager) {
        // The setters overwrite whatever the fields held, so calling injectMembers again replaces
        // all three values with whatever the providers now return.
        instance.ttsPlayerManager = ttsPlayerManager;
    }
}
