/*
 * Holds the single required string argument "landingId" for a navigation destination and moves it
 * between a Bundle, a SavedStateHandle and a builder. Values enter through fromBundle,
 * fromSavedStateHandle or the Builder, and each of these rejects a missing or null landingId, so
 * every instance carries a non-null value under that key. The private map is the only state.
 * toBundle and toSavedStateHandle write it back under the same key, so a round trip through either
 * gives an equal object.
 */
package com.galledex.ui.main.tab.watch.program_landing;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MainGraphWatchProgramLandingFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name with raw types, so every read casts the value under "landingId" back to
   * String.
   */
  private final HashMap arguments = new HashMap();

  private MainGraphWatchProgramLandingFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private MainGraphWatchProgramLandingFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so changing a Builder after build() does not alter the object it already
    // returned.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static MainGraphWatchProgramLandingFragmentArgs fromBundle(Bundle bundle) {
    MainGraphWatchProgramLandingFragmentArgs __result = new MainGraphWatchProgramLandingFragmentArgs();
    // The loader is set before the first read because a Bundle unpacks its parcelled contents on
    // first access.
    bundle.setClassLoader(MainGraphWatchProgramLandingFragmentArgs.class.getClassLoader());
    // A missing key and a present-but-null key both throw IllegalArgumentException with different
    // messages, so no instance can be created without a landingId.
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
  public static MainGraphWatchProgramLandingFragmentArgs fromSavedStateHandle(SavedStateHandle saveStateHandle) {
    MainGraphWatchProgramLandingFragmentArgs __result = new MainGraphWatchProgramLandingFragmentArgs();
    // Applies the same checks as fromBundle; the cast assumes the handle stores a String under
    // this key and throws ClassCastException otherwise.
    if (saveStateHandle.contains("landingId")) {
      String landingId;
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
    // Never null for a built instance, since every creation path stores a non-null value.
    return (String) arguments.get("landingId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The presence check mirrors the map; given the invariant above, the key is always written.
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
    MainGraphWatchProgramLandingFragmentArgs that = (MainGraphWatchProgramLandingFragmentArgs) object;
    // Compares key presence first and then the values with a null-safe equals, so two instances
    // holding "abc" are equal however they were created.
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
    // Starts from 1 with a multiplier of 31: landingId "a" (hash 97) gives 31 * 1 + 97 = 128, and
    // a null value would contribute 0, giving 31.
    result = 31 * result + (getLandingId() != null ? getLandingId().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "MainGraphWatchProgramLandingFragmentArgs{"
        + "landingId=" + getLandingId()
        + "}";
  }

  /**
   * Lets callers create or modify arguments before navigating; it keeps its own map and hands a
   * copy to each instance it builds.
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
    public Builder(MainGraphWatchProgramLandingFragmentArgs original) {
      // Copies the original's entries, including landingId; a null original throws
      // NullPointerException when its map is read.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public MainGraphWatchProgramLandingFragmentArgs build() {
      MainGraphWatchProgramLandingFragmentArgs result = new MainGraphWatchProgramLandingFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setLandingId(String landingId) {
      // Applies the same null rule as the constructor, so a Builder never holds a null landingId;
      // it returns itself so calls can be chained.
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
