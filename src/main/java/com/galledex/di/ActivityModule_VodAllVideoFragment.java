/*
 * Pairs a fragment-scoped subcomponent and its nested Factory with an abstract method that takes
 * the Factory and is typed to return a wildcard AndroidInjector.Factory.
 */
package com.galledex.di;

import com.galledex.di.scope.FragmentScope;
import dagger.android.AndroidInjector;

public abstract class ActivityModule_VodAllVideoFragment {
    /**
     * The private constructor blocks instantiation from outside this class.
     */
    private ActivityModule_VodAllVideoFragment() {}

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VodAllVideoFragmentSubcomponent.Factory builder);

     @FragmentScope
    public interface VodAllVideoFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
