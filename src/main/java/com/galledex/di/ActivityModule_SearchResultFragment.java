/*
 * Declares a fragment-scoped injector subcomponent and Factory, plus an abstract method that takes
 * the Factory and is typed to return the general AndroidInjector.Factory.
 */
package com.galledex.di;

import com.galledex.di.scope.FragmentScope;
import dagger.android.AndroidInjector;

public abstract class ActivityModule_SearchResultFragment {
    /**
     * The private constructor blocks instantiation from outside this class.
     */
    private ActivityModule_SearchResultFragment() {}

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchResultFragmentSubcomponent.Factory builder);

     @FragmentScope
    public interface SearchResultFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
