/*
 * Declares a fragment-scoped subcomponent and its Factory, plus an abstract binding that takes the
 * Factory and is typed to return the general AndroidInjector.Factory.
 */
package com.galledex.di;

import com.galledex.di.scope.FragmentScope;
import dagger.android.AndroidInjector;

public abstract class ActivityModule_SplashFragment {
    private ActivityModule_SplashFragment() {}

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashFragmentSubcomponent.Factory builder);

     @FragmentScope
    public interface SplashFragmentSubcomponent extends AndroidInjector {
        /**
         * Raw Object parameter: any instance type compiles here.
         */
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
