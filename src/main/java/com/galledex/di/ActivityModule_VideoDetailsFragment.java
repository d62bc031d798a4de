/*
 * Holds a fragment-scoped injector subcomponent and its Factory, with an abstract binding that
 * takes the Factory and is typed to return the general AndroidInjector.Factory.
 */
package com.galledex.di;

import com.galledex.di.scope.FragmentScope;
import dagger.android.AndroidInjector;

public abstract class ActivityModule_VideoDetailsFragment {
    private ActivityModule_VideoDetailsFragment() {}

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VideoDetailsFragmentSubcomponent.Factory builder);

     @FragmentScope
    public interface VideoDetailsFragmentSubcomponent extends AndroidInjector {
        /**
         * The parameter is raw Object, so the compiler accepts any instance here.
         */
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
