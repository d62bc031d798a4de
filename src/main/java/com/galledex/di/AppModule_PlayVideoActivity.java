/*
 * Declares a Dagger Android subcomponent under ActivityScope together with its factory, which an
 * abstract method binds, so inject() populates the given object's members.
 */
package com.galledex.di;

import com.galledex.di.scope.ActivityScope;

import dagger.android.AndroidInjector;

public abstract class AppModule_PlayVideoActivity {

  private AppModule_PlayVideoActivity() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlayVideoActivitySubcomponent.Factory builder);

  @ActivityScope
  public interface PlayVideoActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
