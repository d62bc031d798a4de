/*
 * Pairs a fragment-scoped injector subcomponent and its Factory with an abstract method that takes
 * the Factory and is typed to return a wildcard AndroidInjector.Factory.
 */
package com.galledex.di;

import com.galledex.di.scope.FragmentScope;
import dagger.android.AndroidInjector;

public abstract class ActivityModule_SettingsDisplayFragment {
    private ActivityModule_SettingsDisplayFragment() {}

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsDisplayFragmentSubcomponent.Factory builder);

     @FragmentScope
    public interface SettingsDisplayFragmentSubcomponent extends AndroidInjector {
        /**
         * Raw Object parameter, so the compiler accepts any instance here.
         */
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
