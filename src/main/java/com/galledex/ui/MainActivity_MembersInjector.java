/*
 * Fills eight dependency fields of a MainActivity from providers: the android injector, the mobile
 * SSO manager, the view-model factory, the media playback provider, the Braze client, analytics,
 * the in-app update manager and the text-to-speech player manager. injectMembers asks each
 * provider once per call. It writes the android injector first, through the library's
 * DaggerAppCompatActivity injector, then the other seven through this class's static setters in
 * declaration order. The constructor and create only store providers, so nothing is resolved
 * before injection.
 */
package com.galledex.ui;

import androidx.lifecycle.ViewModelProvider;

import com.braze.Braze;
import com.valnedor.mobilesso.MobileSsoManager;
import com.galledex.analytics.AnalyticsManager;
import com.galledex.playstore.InAppUpdateManager;
import com.galledex.ui.playback_service.MediaPlaybackProvider;

import app.tts.TextToSpeechPlayerManager;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    /**
     * The mobile SSO manager lands in the activity field mcMobileSSO through injectMcMobileSSO.
     */
    private final Provider<MobileSsoManager> mcMobileSSOProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Holds a Provider of MediaPlaybackProvider, so get() on it yields the MediaPlaybackProvider
     * object that is stored on the activity.
     */
    private final Provider<MediaPlaybackProvider> mediaPlaybackProvider;

    /**
     * The Braze instance is held under the name appboy, and its setter is injectAppboy, so these
     * names differ from the type name.
     */
    private final Provider<Braze> appboyProvider;

    private final Provider<AnalyticsManager> analyticsManagerProvider;

    private final Provider<InAppUpdateManager> inAppUpdateManagerProvider;

    private final Provider<TextToSpeechPlayerManager> ttsPlayerManagerProvider;

    public MainActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<MobileSsoManager> mcMobileSSOProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<MediaPlaybackProvider> mediaPlaybackProvider, Provider<Braze> appboyProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<InAppUpdateManager> inAppUpdateManagerProvider,
            Provider<TextToSpeechPlayerManager> ttsPlayerManagerProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.mcMobileSSOProvider = mcMobileSSOProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.mediaPlaybackProvider = mediaPlaybackProvider;
        this.appboyProvider = appboyProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.inAppUpdateManagerProvider = inAppUpdateManagerProvider;
        this.ttsPlayerManagerProvider = ttsPlayerManagerProvider;
    }

    @Override
    public void injectMembers(MainActivity instance) {
        // Passing instance here requires MainActivity to be a DaggerAppCompatActivity, the only
        // type this library injector accepts. It runs before the other seven fields are set.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectMcMobileSSO(instance, mcMobileSSOProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectMediaPlaybackProvider(instance, mediaPlaybackProvider.get());
        injectAppboy(instance, appboyProvider.get());
        injectAnalyticsManager(instance, analyticsManagerProvider.get());
        injectInAppUpdateManager(instance, inAppUpdateManagerProvider.get());
        injectTtsPlayerManager(instance, ttsPlayerManagerProvider.get());
    }

    /**
     * Returns the MembersInjector interface. Each call wraps the providers in a new injector
     * without resolving them.
     */
    public static MembersInjector<MainActivity> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<MobileSsoManager> mcMobileSSOProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<MediaPlaybackProvider> mediaPlaybackProvider, Provider<Braze> appboyProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<InAppUpdateManager> inAppUpdateManagerProvider,
            Provider<TextToSpeechPlayerManager> ttsPlayerManagerProvider) {
        return new MainActivity_MembersInjector(androidInjectorProvider, mcMobileSSOProvider,
                viewModelFactoryProvider, mediaPlaybackProvider, appboyProvider,
                analyticsManagerProvider, inAppUpdateManagerProvider, ttsPlayerManagerProvider);
    }

    /**
     * The static setters assign MainActivity fields directly, so those fields must be visible
     * within com.galledex.ui. Each setter can also be called on its own to replace one
     * dependency.
     */
    public static void injectMcMobileSSO(MainActivity instance, MobileSsoManager mcMobileSSO) {
        instance.mcMobileSSO = mcMobileSSO;
    }

    public static void injectViewModelFactory(MainActivity instance,
            ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectMediaPlaybackProvider(MainActivity instance,
            MediaPlaybackProvider mediaPlaybackProvider) {
        instance.mediaPlaybackProvider = mediaPlaybackProvider;
    }

    public static void injectAppboy(MainActivity instance, Braze appboy) {
        // Replaces the activity's appboy reference outright; nothing is done with the earlier
        // value here.
        instance.appboy = appboy;
    }

    public static void injectAnalyticsManager(MainActivity instance,
            AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }

    public static void injectInAppUpdateManager(MainActivity instance,
            InAppUpdateManager inAppUpdateManager) {
        instance.inAppUpdateManager = inAppUpdateManager;
    }

    public static void injectTtsPlayerManager(MainActivity instance,
            TextToSpeechPlayerManager ttsPlayerManager) {
        // Last of the eight assignments in injectMembers, so it is the final field set before
        // injection returns.
        instance.ttsPlayerManager = ttsPlayerManager;
    }
}
