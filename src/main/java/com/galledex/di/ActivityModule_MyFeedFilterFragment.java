/*
 * Pairs a fragment-scoped subcomponent and its nested Factory with one abstract method that takes
 * that Factory and is typed to return a wildcard AndroidInjector.Factory.
 */
package com.galledex.di;

import com.galledex.di.scope.FragmentScope;
import dagger.android.AndroidInjector;

public abstract class ActivityModule_MyFeedFilterFragment {
    /**
     * The private constructor stops any code outside this class from creating an instance.
     */
    private ActivityModule_MyFeedFilterFragment() {}

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        MyFeedFilterFragmentSubcomponent.Factory builder);

    @FragmentScope
    public interface MyFeedFilterFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
