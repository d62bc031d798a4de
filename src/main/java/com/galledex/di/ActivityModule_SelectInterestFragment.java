/*
 * Declares the fragment-scoped SelectInterestsFragmentSubcomponent with its Factory, plus an
 * abstract method that takes that Factory as a general AndroidInjector.Factory.
 */
package com.galledex.di;

import com.galledex.di.scope.FragmentScope;
import dagger.android.AndroidInjector;

public abstract class ActivityModule_SelectInterestFragment {
    private ActivityModule_SelectInterestFragment() {}

    /**
     * Note the plural Interests in the subcomponent name, unlike the class name.
     */
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectInterestsFragmentSubcomponent.Factory builder);

     @FragmentScope
    public interface SelectInterestsFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
