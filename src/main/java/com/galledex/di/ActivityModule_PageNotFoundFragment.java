/*
 * Declares a fragment-scoped subcomponent and Factory, and an abstract binding method that takes
 * the Factory and is typed to return a general AndroidInjector.Factory.
 */
package com.galledex.di;

import com.galledex.di.scope.FragmentScope;
import dagger.android.AndroidInjector;

public abstract class ActivityModule_PageNotFoundFragment {
    /**
     * Private, so this abstract holder is never instantiated from outside the class.
     */
    private ActivityModule_PageNotFoundFragment() {}

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PageNotFoundFragmentSubcomponent.Factory builder);

     @FragmentScope
    public interface PageNotFoundFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
