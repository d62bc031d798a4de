/*
 * Stores the one required argument, the string "landingId", for a navigation destination and
 * converts it to and from a Bundle and a SavedStateHandle. Each way in (fromBundle,
 * fromSavedStateHandle and the Builder) throws IllegalArgumentException when landingId is missing
 * or null, so every instance holds a non-null value. That private map is the whole state. Writing
 * out with toBundle or toSavedStateHandle and reading back with the matching from method gives an
 * equal object.
 */
package com.galledex.ui.main.tab.watch.program_landing;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WatchProgramLandingFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; readers cast the value under "landingId" back to String.
   */
  private final HashMap arguments = new HashMap();

  private WatchProgramLandingFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private WatchProgramLandingFragmentArgs(HashMap argumentsMap) {
    // Takes a copy of the builder's entries rather than sharing its map, so later builder changes
    // leave this instance unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static WatchProgramLandingFragmentArgs fromBundle(Bundle bundle) {
    WatchProgramLandingFragmentArgs __result = new WatchProgramLandingFragmentArgs();
    // Set before the first access because a Bundle unpacks parcelled contents lazily, using
    // whatever loader is present at that time.
    bundle.setClassLoader(WatchProgramLandingFragmentArgs.class.getClassLoader());
    // No default exists for this argument, so a bundle without the key is rejected rather than
    // producing an empty instance.
    if (bundle.containsKey("landingId")) {
      String landingId;
      landingId = bundle.getString("landingId");
      if (landingId == null) {
        throw new IllegalArgumentException("Argument \"landingId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("landingId", landingId);
    } else {
      throw new IllegalArgumentException("Required argument \"landingId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static WatchProgramLandingFragmentArgs fromSavedStateHandle(SavedStateHandle saveStateHandle) {
    WatchProgramLandingFragmentArgs __result = new WatchProgramLandingFragmentArgs();
    if (saveStateHandle.contains("landingId")) {
      String landingId;
      // The handle's value is cast to String, so any other type stored under this key throws
      // ClassCastException here.
      landingId = (String) saveStateHandle.get("landingId");
      if (landingId == null) {
        throw new IllegalArgumentException("Argument \"landingId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("landingId", landingId);
    } else {
      throw new IllegalArgumentException("Required argument \"landingId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getLandingId() {
    return (String) arguments.get("landingId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Because every instance holds landingId, this branch always runs and the bundle always gets
    // the key.
    if (arguments.containsKey("landingId")) {
      String landingId = (String) arguments.get("landingId");
      __result.putString("landingId", landingId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("landingId")) {
      String landingId = (String) arguments.get("landingId");
      __result.set("landingId", landingId);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    WatchProgramLandingFragmentArgs that = (WatchProgramLandingFragmentArgs) object;
    // Presence and value must both match; values are compared with String equals, so two
    // separately built instances with the same id are equal.
    if (arguments.containsKey("landingId") != that.arguments.containsKey("landingId")) {
      return false;
    }
    if (getLandingId() != null ? !getLandingId().equals(that.getLandingId()) : that.getLandingId() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // For landingId "b" (hash 98) this gives 31 * 1 + 98 = 129, so equal ids give equal hashes, as
    // equals requires.
    result = 31 * result + (getLandingId() != null ? getLandingId().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "WatchProgramLandingFragmentArgs{"
        + "landingId=" + getLandingId()
        + "}";
  }

  /**
   * Mutable companion used to create or edit arguments; each build() passes its map to a new
   * instance, which copies it.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(String landingId) {
      if (landingId == null) {
        throw new IllegalArgumentException("Argument \"landingId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("landingId", landingId);
    }

    @SuppressWarnings("unchecked")
    public Builder(WatchProgramLandingFragmentArgs original) {
      // Reads the original's map directly, so a null original throws NullPointerException.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public WatchProgramLandingFragmentArgs build() {
      WatchProgramLandingFragmentArgs result = new WatchProgramLandingFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setLandingId(String landingId) {
      // Keeps the builder's non-null rule; returning this allows chained calls before build().
      if (landingId == null) {
        throw new IllegalArgumentException("Argument \"landingId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("landingId", landingId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getLandingId() {
      return (String) arguments.get("landingId");
    }
  }
}
