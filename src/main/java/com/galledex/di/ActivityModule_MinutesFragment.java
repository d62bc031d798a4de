/*
 * Declares an abstract binding that takes the fragment subcomponent's Factory as an
 * AndroidInjector.Factory, and nests that FragmentScope subcomponent, whose inject and create both
 * use raw Object types.
 */
package com.galledex.di;

import com.galledex.di.scope.FragmentScope;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_MinutesFragment {
  private ActivityModule_MinutesFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MinutesFragmentSubcomponent.Factory builder);

  @FragmentScope
  public interface MinutesFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
