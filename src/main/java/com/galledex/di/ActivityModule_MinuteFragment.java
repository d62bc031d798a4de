/*
 * Declares a fragment-scoped injector subcomponent with its nested Factory, and an abstract
 * binding whose parameter is that Factory and whose return type is the wildcard
 * AndroidInjector.Factory.
 */
package com.galledex.di;

import com.galledex.di.scope.FragmentScope;
import dagger.android.AndroidInjector;

public abstract class ActivityModule_MinuteFragment {
    private ActivityModule_MinuteFragment() {}

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MinuteFragmentSubcomponent.Factory builder);

     @FragmentScope
    public interface MinuteFragmentSubcomponent extends AndroidInjector {
        /**
         * The parameter is raw Object, so any instance type compiles here.
         */
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
