/*
 * Declares the fragment-scoped MeRewardsFragmentSubcomponent and its Factory, and an abstract
 * binding that takes the Factory and is typed to return a general AndroidInjector.Factory.
 */
package com.galledex.di;

import com.galledex.di.scope.FragmentScope;
import dagger.android.AndroidInjector;

public abstract class ActivityModule_SettingsMeRewardsFragment {
    private ActivityModule_SettingsMeRewardsFragment() {}

    /**
     * The parameter is the nested MeRewards Factory, which is shorter than the class name.
     */
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MeRewardsFragmentSubcomponent.Factory builder);

     @FragmentScope
    public interface MeRewardsFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
