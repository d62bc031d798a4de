/*
 * Carries one boolean navigation argument, showToolBar, between a Bundle or SavedStateHandle and
 * typed code, and keeps it in a raw HashMap keyed by the argument name. fromBundle and
 * fromSavedStateHandle read the key and fall back to true when it is absent. toBundle and
 * toSavedStateHandle write the value back with the same fallback, so a round trip keeps it.
 * Builder either copies an existing instance's map or starts empty, and build hands a copy of that
 * map to the private map constructor.
 */
package com.galledex.ui.main.details.article;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class PageNotFoundFragmentArgs implements NavArgs {
  /**
   * Holds each argument under its string key; equals looks at whether a key is present, so an
   * absent key and a set key are treated as different.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private PageNotFoundFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PageNotFoundFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes on the Builder leave an already built instance
    // unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static PageNotFoundFragmentArgs fromBundle(Bundle bundle) {
    PageNotFoundFragmentArgs __result = new PageNotFoundFragmentArgs();
    // Sets this class's loader on the bundle before any value is read from it.
    bundle.setClassLoader(PageNotFoundFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("showToolBar")) {
      boolean showToolBar = bundle.getBoolean("showToolBar");
      __result.arguments.put("showToolBar", showToolBar);
    } else {
      __result.arguments.put("showToolBar", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static PageNotFoundFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    PageNotFoundFragmentArgs __result = new PageNotFoundFragmentArgs();
    if (savedStateHandle.contains("showToolBar")) {
      boolean showToolBar = savedStateHandle.get("showToolBar");
      __result.arguments.put("showToolBar", showToolBar);
    } else {
      __result.arguments.put("showToolBar", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getShowToolBar() {
    // Unboxes the stored value; if the key is absent, as after an empty Builder with no
    // setShowToolBar call, the cast of null throws NullPointerException.
    return (boolean) arguments.get("showToolBar");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("showToolBar")) {
      boolean showToolBar = (boolean) arguments.get("showToolBar");
      __result.putBoolean("showToolBar", showToolBar);
    } else {
      __result.putBoolean("showToolBar", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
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

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    PageNotFoundFragmentArgs that = (PageNotFoundFragmentArgs) object;
    // Two instances differ if only one of them holds the key, even before their values are
    // compared.
    if (arguments.containsKey("showToolBar") != that.arguments.containsKey("showToolBar")) {
      return false;
    }
    if (getShowToolBar() != that.getShowToolBar()) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // With the seed of 1, this gives 32 for true and 31 for false.
    result = 31 * result + (getShowToolBar() ? 1 : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "PageNotFoundFragmentArgs{"
        + "showToolBar=" + getShowToolBar()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(PageNotFoundFragmentArgs original) {
      // Copies the original's entries, so edits on this Builder leave the original instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public PageNotFoundFragmentArgs build() {
      PageNotFoundFragmentArgs result = new PageNotFoundFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setShowToolBar(boolean showToolBar) {
      this.arguments.put("showToolBar", showToolBar);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowToolBar() {
      return (boolean) arguments.get("showToolBar");
    }
  }
}
