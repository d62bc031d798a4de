/*
 * Declares the fragment-scoped AlgoliaSortFilterFragmentSubcomponent and its Factory, together
 * with an abstract binding that takes the Factory and is typed to return a general
 * AndroidInjector.Factory.
 */
package com.galledex.di;

import com.galledex.di.scope.FragmentScope;
import dagger.android.AndroidInjector;

public abstract class ActivityModule_SearchAlgoliaSortFilterFragment {
    private ActivityModule_SearchAlgoliaSortFilterFragment() {}

    /**
     * The parameter is the nested AlgoliaSortFilter Factory, not a type named after SearchAlgolia.
     */
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AlgoliaSortFilterFragmentSubcomponent.Factory builder);

     @FragmentScope
    public interface AlgoliaSortFilterFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
