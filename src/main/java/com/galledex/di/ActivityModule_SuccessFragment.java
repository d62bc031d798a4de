/*
 * Pairs a fragment-scoped injector subcomponent and nested Factory with an abstract method that
 * takes the Factory and is typed to return a wildcard AndroidInjector.Factory.
 */
package com.galledex.di;

import com.galledex.di.scope.FragmentScope;
import dagger.android.AndroidInjector;

public abstract class ActivityModule_SuccessFragment {

    /**
     * Private, so no instance is created from outside this class.
     */
    private ActivityModule_SuccessFragment() {}

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SuccessFragmentSubcomponent.Factory builder);

     @FragmentScope
    public interface SuccessFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }   
}
