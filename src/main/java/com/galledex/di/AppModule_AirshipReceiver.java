/*
 * Declares a Dagger Android subcomponent and its factory, tied together by an abstract binding
 * method, so an object passed to inject() gets its members injected.
 */
package com.galledex.di;

import dagger.android.AndroidInjector;

public abstract class AppModule_AirshipReceiver {

  private AppModule_AirshipReceiver() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AirshipReceiverSubcomponent.Factory builder);

  public interface AirshipReceiverSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
