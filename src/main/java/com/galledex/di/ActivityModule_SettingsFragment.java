/*
 * Holds a fragment-scoped injector subcomponent and its Factory, plus an abstract method that
 * takes the Factory and is typed to return a wildcard AndroidInjector.Factory.
 */
package com.galledex.di;

import com.galledex.di.scope.FragmentScope;
import dagger.android.AndroidInjector;

public abstract class ActivityModule_SettingsFragment {
    private ActivityModule_SettingsFragment() {}

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsFragmentSubcomponent.Factory builder);

     @FragmentScope
    public interface SettingsFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            /**
             * create takes raw Object, so no specific target type is checked.
             */
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
