/*
 * Carries the one required navigation argument, a non-null GameLanding stored under the key
 * "gameLanding", into the game archive screen. The static fromBundle and fromSavedStateHandle
 * factories read that key and reject a missing or null value. toBundle and toSavedStateHandle
 * write the value back out, so it can round-trip between navigation arguments and saved state. The
 * Builder gives a second way to make an instance, from a fresh GameLanding or by copying an
 * existing instance, and build hands its map to the private copying constructor.
 */
package com.galledex.ui.main.tab.games;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class GameArchiveFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. Each public path that inserts "gameLanding" refuses null, so instances
   * made through those paths hold a non-null value.
   */
  private final HashMap arguments = new HashMap();

  private GameArchiveFragmentArgs() {
  }

  /**
   * Copies the entries instead of keeping the caller's map, so later changes to a Builder do not
   * alter an instance it has already built.
   */
  private GameArchiveFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static GameArchiveFragmentArgs fromBundle(Bundle bundle) {
    GameArchiveFragmentArgs __result = new GameArchiveFragmentArgs();
    // Points the bundle at this class's loader so a Parcelable GameLanding can be rebuilt when the
    // bundle is unparcelled; without it the read below may not find the class.
    bundle.setClassLoader(GameArchiveFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("gameLanding")) {
      // GameLanding has to be Parcelable or Serializable to travel in a Bundle; if it is neither,
      // the read is refused with UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(GameLanding.class) || Serializable.class.isAssignableFrom(GameLanding.class)) {
        GameLanding gameLanding = (GameLanding) bundle.get("gameLanding");
        if (gameLanding == null) {
          throw new IllegalArgumentException("Argument \"gameLanding\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("gameLanding", gameLanding);
      } else {
        throw new UnsupportedOperationException(GameLanding.class.getName() +
            " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The argument has no default value, so an absent key is an error rather than an empty
      // result.
      throw new IllegalArgumentException("Required argument \"gameLanding\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Follows the same rules as fromBundle: a missing key or a null value throws
   * IllegalArgumentException. No type check or class loader step is done here.
   */
  public static GameArchiveFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    GameArchiveFragmentArgs __result = new GameArchiveFragmentArgs();
    if (savedStateHandle.contains("gameLanding")) {
      GameLanding gameLanding = (GameLanding) savedStateHandle.get("gameLanding");
      if (gameLanding == null) {
        throw new IllegalArgumentException("Argument \"gameLanding\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("gameLanding", gameLanding);
    } else {
      throw new IllegalArgumentException("Required argument \"gameLanding\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public GameLanding getGameLanding() {
    return (GameLanding) arguments.get("gameLanding");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("gameLanding")) {
      GameLanding gameLanding = (GameLanding) arguments.get("gameLanding");
      // Parcelable is tried first, and a null value also takes this branch, so null is written as
      // a null Parcelable and never reaches the Serializable cast.
      if (Parcelable.class.isAssignableFrom(GameLanding.class) || gameLanding == null) {
        __result.putParcelable("gameLanding", (Parcelable) Parcelable.class.cast(gameLanding));
      } else if (Serializable.class.isAssignableFrom(GameLanding.class)) {
        __result.putSerializable("gameLanding", (Serializable) Serializable.class.cast(gameLanding));
      } else {
        throw new UnsupportedOperationException(GameLanding.class.getName() +
            " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // If the key is absent, the bundle comes back empty instead of throwing.
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle, storing the value as Parcelable or Serializable under the same key that
    // fromSavedStateHandle reads back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("gameLanding")) {
      GameLanding gameLanding = (GameLanding) arguments.get("gameLanding");
      if (Parcelable.class.isAssignableFrom(GameLanding.class) || gameLanding == null) {
        __result.set("gameLanding", (Parcelable) Parcelable.class.cast(gameLanding));
      } else if (Serializable.class.isAssignableFrom(GameLanding.class)) {
        __result.set("gameLanding", (Serializable) Serializable.class.cast(gameLanding));
      } else {
        throw new UnsupportedOperationException(GameLanding.class.getName() +
            " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  @SuppressWarnings({"unchecked", "PMD.CollapsibleIfStatements"})
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    GameArchiveFragmentArgs that = (GameArchiveFragmentArgs) object;
    // Key presence is compared first, so an instance holding the key never equals one without it,
    // even if both getters return null.
    if (arguments.containsKey("gameLanding") != that.arguments.containsKey("gameLanding")) {
      return false;
    }
    if (getGameLanding() != null ? !getGameLanding().equals(that.getGameLanding()) : that.getGameLanding() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1, so a GameLanding whose hashCode is 5 gives 31 * 1 + 5 = 36, and a null value
    // gives 31.
    result = 31 * result + (getGameLanding() != null ? getGameLanding().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "GameArchiveFragmentArgs{"
        + "gameLanding=" + getGameLanding()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so edits made through setGameLanding leave the original
     * instance unchanged.
     */
    public Builder(GameArchiveFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(GameLanding gameLanding) {
      if (gameLanding == null) {
        throw new IllegalArgumentException("Argument \"gameLanding\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("gameLanding", gameLanding);
    }

    public GameArchiveFragmentArgs build() {
      GameArchiveFragmentArgs result = new GameArchiveFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public GameLanding getGameLanding() {
      return (GameLanding) arguments.get("gameLanding");
    }

    /**
     * Replaces any stored value and returns this builder, so calls can be chained before build.
     */
    public Builder setGameLanding(GameLanding gameLanding) {
      if (gameLanding == null) {
        throw new IllegalArgumentException("Argument \"gameLanding\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("gameLanding", gameLanding);
      return this;
    }
  }
}
