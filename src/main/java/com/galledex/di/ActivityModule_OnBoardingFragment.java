/*
 * Defines a fragment-scoped subcomponent whose Factory creates an injector from any object, and an
 * abstract binding that takes that Factory as a wildcard AndroidInjector.Factory.
 */
package com.galledex.di;

import com.galledex.di.scope.FragmentScope;
import dagger.android.AndroidInjector;

public abstract class ActivityModule_OnBoardingFragment {
    private ActivityModule_OnBoardingFragment() {}

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnBoardingFragmentSubcomponent.Factory builder);

     @FragmentScope
    public interface OnBoardingFragmentSubcomponent extends AndroidInjector {
        /**
         * Raw Object again: the compiler accepts any argument type.
         */
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
