/*
 * Declares a Dagger Android subcomponent marked ActivityScope, with its factory bound by an
 * abstract method, so an object passed to inject() has its members injected.
 */
package com.galledex.di;

import com.galledex.di.scope.ActivityScope;

import dagger.android.AndroidInjector;

public abstract class AppModule_FullscreenVideoActivity {

  private AppModule_FullscreenVideoActivity() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FullscreenVideoActivitySubcomponent.Factory builder);

  @ActivityScope
  public interface FullscreenVideoActivitySubcomponent extends
          AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
