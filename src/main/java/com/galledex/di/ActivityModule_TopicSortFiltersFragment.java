/*
 * Declares the fragment-scoped SortFilterFragmentSubcomponent and its Factory, plus an abstract
 * method that takes the Factory and is typed to return a wildcard AndroidInjector.Factory.
 */
package com.galledex.di;

import com.galledex.di.scope.FragmentScope;
import dagger.android.AndroidInjector;

public abstract class ActivityModule_TopicSortFiltersFragment {
    private ActivityModule_TopicSortFiltersFragment() {}

    /**
     * The parameter is the nested SortFilter Factory, not a TopicSortFilters-named type.
     */
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SortFilterFragmentSubcomponent.Factory builder);

     @FragmentScope
    public interface SortFilterFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
