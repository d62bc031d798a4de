/*
 * Declares the fragment-scoped OnBoardingWelcomeFragmentSubcomponent with its Factory, plus an
 * abstract binding that takes the Factory and is typed to return a general
 * AndroidInjector.Factory.
 */
package com.galledex.di;

import com.galledex.di.scope.FragmentScope;
import dagger.android.AndroidInjector;

public abstract class ActivityModule_PersonalisationStartFragment {
    private ActivityModule_PersonalisationStartFragment() {}

    /**
     * The parameter refers to the nested OnBoardingWelcome Factory, whatever the class name says.
     */
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnBoardingWelcomeFragmentSubcomponent.Factory builder);

     @FragmentScope
    public interface OnBoardingWelcomeFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
