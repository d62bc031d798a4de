/*
 * Declares a Dagger Android subcomponent annotated ActivityScope and its factory, joined by an
 * abstract binding method. Bindings with that scope are shared within one subcomponent instance.
 */
package com.galledex.di;

import com.galledex.di.scope.ActivityScope;

import dagger.android.AndroidInjector;

public abstract class AppModule_YouTubeFullscreenVideoActivity {

  private AppModule_YouTubeFullscreenVideoActivity() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      YouTubeFullscreenVideoActivitySubcomponent.Factory builder);

  @ActivityScope
  public interface YouTubeFullscreenVideoActivitySubcomponent extends
      AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
