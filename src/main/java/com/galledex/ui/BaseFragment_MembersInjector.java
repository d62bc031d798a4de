/*
 * Fills the injected fields of any BaseFragment, whatever its binding type T, from four providers.
 * injectMembers asks each provider once per call and writes the results in a fixed order. The
 * android injector goes through the library's DaggerFragment injector, then the analytics manager,
 * view-model factory and app config go through this class's static setters. The constructor and
 * create only store the providers, so nothing is resolved until injectMembers runs.
 */
package com.galledex.ui;

import androidx.lifecycle.ViewModelProvider;

import com.galledex.analytics.AnalyticsManager;
import com.galledex.app_config.AppConfig;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import androidx.viewbinding.ViewBinding;

import javax.inject.Provider;

/**
 * T appears only in the fragment's type and none of the injected values depend on it, so one
 * implementation serves every BaseFragment subclass.
 */
public final class BaseFragment_MembersInjector<T extends ViewBinding> implements MembersInjector<BaseFragment<T>> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<AnalyticsManager> analyticsManagerProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<AppConfig> appConfigProvider;

    public BaseFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppConfig> appConfigProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.appConfigProvider = appConfigProvider;
    }

    @Override
    public void injectMembers(BaseFragment<T> instance) {
        // The android injector goes through DaggerFragment_MembersInjector.injectAndroidInjector,
        // not a setter in this class. It is assigned first, and the three fields below are assigned
        // directly.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectAnalyticsManager(instance, analyticsManagerProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectAppConfig(instance, appConfigProvider.get());
    }

    /**
     * Returns the MembersInjector interface, so callers see only injectMembers. Each call makes a
     * new injector around the given providers.
     */
    public static <T extends ViewBinding> MembersInjector<BaseFragment<T>> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppConfig> appConfigProvider) {
        return new BaseFragment_MembersInjector<T>(androidInjectorProvider, analyticsManagerProvider,
                viewModelFactoryProvider, appConfigProvider);
    }

    /**
     * These static setters write the fields directly, so analyticsManager, viewModelFactory and
     * appConfig in BaseFragment must be visible within com.galledex.ui.
     */
    public static <T extends ViewBinding> void injectAnalyticsManager(BaseFragment<T> instance,
            AnalyticsManager analyticsManager) {
        // Overwrites whatever the field held; the value is stored as given, with no check.
        instance.analyticsManager = analyticsManager;
    }

    public static <T extends ViewBinding> void injectViewModelFactory(BaseFragment<T> instance,
            ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static <T extends ViewBinding> void injectAppConfig(BaseFragment<T> instance, AppConfig appConfig) {
        // Like the other setters, it can be called alone, for example to put a different AppConfig
        // into a fragment after injection.
        instance.appConfig = appConfig;
    }
}
