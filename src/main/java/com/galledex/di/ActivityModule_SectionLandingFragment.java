/*
 * Holds a fragment-scoped subcomponent, its Factory and an abstract binding that takes the Factory
 * and is typed to return the wildcard AndroidInjector.Factory, with no body here.
 */
package com.galledex.di;

import com.galledex.di.scope.FragmentScope;
import dagger.android.AndroidInjector;

public abstract class ActivityModule_SectionLandingFragment {
    private ActivityModule_SectionLandingFragment() {}

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SectionLandingFragmentSubcomponent.Factory builder);

     @FragmentScope
    public interface SectionLandingFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            /**
             * create accepts a raw Object and returns a raw injector, so no target type is
             * enforced.
             */
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
