/*
 * Pairs a fragment-scoped injector subcomponent and its Factory with an abstract method that takes
 * that Factory and is typed to return the wildcard AndroidInjector.Factory.
 */
package com.galledex.di;

import com.galledex.di.scope.FragmentScope;
import dagger.android.AndroidInjector;

public abstract class ActivityModule_SettingsNotificationsFragment {
    private ActivityModule_SettingsNotificationsFragment() {}

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsNotificationsFragmentSubcomponent.Factory builder);

     @FragmentScope
    public interface SettingsNotificationsFragmentSubcomponent extends AndroidInjector {
        /**
         * Both inject here and create below take raw Object, so any argument type compiles.
         */
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
