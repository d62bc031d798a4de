/*
 * Pairs a fragment-scoped subcomponent named OnBoardingTopicSelectionFragmentSubcomponent with its
 * Factory, and an abstract method that takes that Factory as a wildcard AndroidInjector.Factory.
 */
package com.galledex.di;

import com.galledex.di.scope.FragmentScope;
import dagger.android.AndroidInjector;

public abstract class ActivityModule_PersonalisationSelectionFragment {
    private ActivityModule_PersonalisationSelectionFragment() {}

    /**
     * The parameter type is the nested Factory below, not a Personalisation-named type.
     */
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnBoardingTopicSelectionFragmentSubcomponent.Factory builder);

     @FragmentScope
    public interface OnBoardingTopicSelectionFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
