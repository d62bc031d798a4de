/*
 * Holds a fragment-scoped injector subcomponent and its Factory, plus an abstract method that
 * takes that Factory and is typed to return a wildcard AndroidInjector.Factory, with no body
 * given.
 */
package com.galledex.di;

import com.galledex.di.scope.FragmentScope;
import dagger.android.AndroidInjector;

public abstract class ActivityModule_OnBoardingNotificationFragment {
    private ActivityModule_OnBoardingNotificationFragment() {}

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnBoardingNotificationFragmentSubcomponent.Factory builder);

     @FragmentScope
    public interface OnBoardingNotificationFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            /**
             * Both create and the subcomponent's inject take raw Object, so the compiler checks no
             * target type.
             */
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
