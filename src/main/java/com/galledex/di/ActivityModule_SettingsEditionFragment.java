/*
 * Declares a fragment-scoped subcomponent and nested Factory, with an abstract binding that takes
 * the Factory and is typed to return the general AndroidInjector.Factory.
 */
package com.galledex.di;

import com.galledex.di.scope.FragmentScope;
import dagger.android.AndroidInjector;

public abstract class ActivityModule_SettingsEditionFragment {
    /**
     * Private, so no instance is created from outside this class.
     */
    private ActivityModule_SettingsEditionFragment() {}

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsEditionFragmentSubcomponent.Factory builder);

     @FragmentScope
    public interface SettingsEditionFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
