/*
 * Declares a fragment-scoped injector subcomponent and Factory, plus an abstract binding that
 * takes the Factory and is typed to return the general AndroidInjector.Factory.
 */
package com.galledex.di;

import com.galledex.di.scope.FragmentScope;
import dagger.android.AndroidInjector;

public abstract class ActivityModule_VodListingFragment {
    private ActivityModule_VodListingFragment() {}

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VodListingFragmentSubcomponent.Factory builder);

     @FragmentScope
    public interface VodListingFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            /**
             * create takes raw Object, so no target type is checked.
             */
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
