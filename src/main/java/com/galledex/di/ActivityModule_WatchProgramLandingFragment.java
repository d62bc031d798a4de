/*
 * Declares the fragment-scoped WatchProgramLandingFragmentSubcomponent with its Factory, and an
 * abstract binding that takes that Factory and is typed to return a general
 * AndroidInjector.Factory.
 */
package com.galledex.di;

import com.galledex.di.scope.FragmentScope;
import dagger.android.AndroidInjector;

public abstract class ActivityModule_WatchProgramLandingFragment {
    /**
     * Private, so no instance of this holder is created from outside the class.
     */
    private ActivityModule_WatchProgramLandingFragment() {}

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WatchProgramLandingFragmentSubcomponent.Factory builder);

     @FragmentScope
    public interface WatchProgramLandingFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
