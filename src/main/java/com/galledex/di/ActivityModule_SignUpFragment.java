/*
 * Holds a fragment-scoped injector subcomponent, its Factory and an abstract method that takes the
 * Factory and is typed to return a wildcard AndroidInjector.Factory.
 */
package com.galledex.di;

import com.galledex.di.scope.FragmentScope;
import dagger.android.AndroidInjector;

public abstract class ActivityModule_SignUpFragment {
    private ActivityModule_SignUpFragment() {}

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SignUpFragmentSubcomponent.Factory builder);

     @FragmentScope
    public interface SignUpFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            /**
             * create takes a raw Object, so the compiler checks no target type.
             */
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
