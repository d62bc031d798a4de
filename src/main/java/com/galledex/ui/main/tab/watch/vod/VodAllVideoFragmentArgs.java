/*
 * Carries the all-video screen's only navigation argument, showToolBar, in a map and moves it to
 * and from a Bundle or a SavedStateHandle. The argument is optional: every reader and writer
 * substitutes true when the key is absent. The nested Builder needs no arguments, so an empty
 * builder yields an instance whose getter and bundle both report true.
 */
package com.galledex.ui.main.tab.watch.vod;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class VodAllVideoFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to a boxed Boolean; whether the key is present is part of the state
   * that equals compares.
   */
  private final HashMap arguments = new HashMap();

  private VodAllVideoFragmentArgs() {
  }

  private VodAllVideoFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  public static VodAllVideoFragmentArgs fromBundle(Bundle bundle) {
    VodAllVideoFragmentArgs __result = new VodAllVideoFragmentArgs();
    // The loader is set before the bundle is read, so its contents unparcel with this class's
    // loader.
    bundle.setClassLoader(VodAllVideoFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("showToolBar")) {
      boolean showToolBar;
      // Bundle.getBoolean returns false for a value of another type, so a wrongly typed entry
      // reads as false rather than as the default.
      showToolBar = bundle.getBoolean("showToolBar");
      __result.arguments.put("showToolBar", showToolBar);
    } else {
      __result.arguments.put("showToolBar", true);
    }
    return __result;
  }

  public static VodAllVideoFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    VodAllVideoFragmentArgs __result = new VodAllVideoFragmentArgs();
    if (savedStateHandle.contains("showToolBar")) {
      boolean showToolBar;
      // The generic get is unboxed into a primitive boolean, so a key present with a null value
      // throws NullPointerException here.
      showToolBar = savedStateHandle.get("showToolBar");
      __result.arguments.put("showToolBar", showToolBar);
    } else {
      __result.arguments.put("showToolBar", true);
    }
    return __result;
  }

  /**
   * Unboxes the stored value, or yields the default of true when the key was never set.
   */
  @SuppressWarnings("unchecked")
  public boolean getShowToolBar() {
    Object showToolBar = arguments.get("showToolBar");
    return showToolBar == null || (boolean) showToolBar;
  }

  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The flag is always written, so a reader of the bundle never falls back to its own default.
    if (arguments.containsKey("showToolBar")) {
      boolean showToolBar = (boolean) arguments.get("showToolBar");
      __result.putBoolean("showToolBar", showToolBar);
    } else {
      __result.putBoolean("showToolBar", true);
    }
    return __result;
  }

  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("showToolBar")) {
      boolean showToolBar = (boolean) arguments.get("showToolBar");
      __result.set("showToolBar", showToolBar);
    } else {
      __result.set("showToolBar", true);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    VodAllVideoFragmentArgs that = (VodAllVideoFragmentArgs) object;
    // Presence is compared first: an instance from an empty Builder differs from one read by
    // fromBundle even though both report true.
    if (arguments.containsKey("showToolBar") != that.arguments.containsKey("showToolBar")) {
      return false;
    }
    if (getShowToolBar() != that.getShowToolBar()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Yields 32 when the flag is true (31 * 1 + 1) and 31 when it is false.
    result = 31 * result + (getShowToolBar() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VodAllVideoFragmentArgs{"
        + "showToolBar=" + getShowToolBar()
        + "}";
  }

  /**
   * Mutable counterpart that starts empty and leaves showToolBar absent until setShowToolBar runs.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(VodAllVideoFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * The built instance copies the map, so later setter calls on this builder do not reach it.
     */
    public VodAllVideoFragmentArgs build() {
      VodAllVideoFragmentArgs result = new VodAllVideoFragmentArgs(arguments);
      return result;
    }

    public Builder setShowToolBar(boolean showToolBar) {
      this.arguments.put("showToolBar", showToolBar);
      return this;
    }

    /**
     * Yields the default of true when no value was set or copied.
     */
    @SuppressWarnings("unchecked")
    public boolean getShowToolBar() {
      Object showToolBar = arguments.get("showToolBar");
      return showToolBar == null || (boolean) showToolBar;
    }
  }
}
