/*
 * Declares a fragment-scoped subcomponent with its nested Factory, and an abstract binding that
 * takes the Factory and is typed to return a general AndroidInjector.Factory.
 */
package com.galledex.di;

import com.galledex.di.scope.FragmentScope;
import dagger.android.AndroidInjector;

public abstract class ActivityModule_SignInFragment {
    /**
     * The private constructor stops instantiation from outside the class.
     */
    private ActivityModule_SignInFragment() {}

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SignInFragmentSubcomponent.Factory builder);

     @FragmentScope
    public interface SignInFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
