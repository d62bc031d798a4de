/*
 * Holds a fragment-scoped injector subcomponent and its Factory, and an abstract method that takes
 * the Factory and is typed to return the wildcard AndroidInjector.Factory.
 */
package com.galledex.di;

import com.galledex.di.scope.FragmentScope;
import dagger.android.AndroidInjector;

public abstract class ActivityModule_ScheduleProgramFragment {
    private ActivityModule_ScheduleProgramFragment() {}

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScheduleProgramFragmentSubcomponent.Factory builder);

     @FragmentScope
    public interface ScheduleProgramFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            /**
             * create takes a raw Object, so no fragment type is checked at compile time.
             */
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
