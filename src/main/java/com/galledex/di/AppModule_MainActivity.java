/*
 * Declares an ActivityScope Dagger Android subcomponent and its factory, linked by an abstract
 * binding method, so inject() fills the members of the object it receives.
 */
package com.galledex.di;

import com.galledex.di.scope.ActivityScope;

import dagger.android.AndroidInjector;

public abstract class AppModule_MainActivity {

  private AppModule_MainActivity() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Factory builder);

  @ActivityScope
  public interface MainActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
