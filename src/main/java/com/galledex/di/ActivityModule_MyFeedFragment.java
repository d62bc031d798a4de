/*
 * Groups a fragment-scoped injector subcomponent, its Factory and an abstract method that takes
 * the Factory and is typed to return the general AndroidInjector.Factory.
 */
package com.galledex.di;

import com.galledex.di.scope.FragmentScope;
import dagger.android.AndroidInjector;

public abstract class ActivityModule_MyFeedFragment {
    private ActivityModule_MyFeedFragment() {}

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyFeedFragmentSubcomponent.Factory builder);

    @FragmentScope
    public interface MyFeedFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            /**
             * create takes a raw Object and returns a raw AndroidInjector, so no target type is
             * checked.
             */
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
