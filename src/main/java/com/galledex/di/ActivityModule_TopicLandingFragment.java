/*
 * Declares a fragment-scoped subcomponent with its Factory, and an abstract binding that takes
 * that Factory and is typed to return the general AndroidInjector.Factory, with no body here.
 */
package com.galledex.di;

import com.galledex.di.scope.FragmentScope;
import dagger.android.AndroidInjector;

public abstract class ActivityModule_TopicLandingFragment {
    private ActivityModule_TopicLandingFragment() {}

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TopicLandingFragmentSubcomponent.Factory builder);

     @FragmentScope
    public interface TopicLandingFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            /**
             * create accepts any Object and returns a raw injector.
             */
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
