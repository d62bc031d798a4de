/*
 * Holds the one required gameLanding navigation argument for the game levels screen and converts
 * it to and from a Bundle, a SavedStateHandle and a typed getter. The value sits in an untyped
 * HashMap keyed by the argument name. fromBundle and fromSavedStateHandle fill that map and throw
 * on a missing key or a null value, and toBundle and toSavedStateHandle read it back out. The
 * nested Builder copies such a map and lets the value be replaced. Its build() passes the map to
 * the private constructor, which copies it again, so a built instance never shares the builder's
 * map.
 */
package com.galledex.ui.main.tab.games;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class GameLevelsFragmentArgs implements NavArgs {

  /**
   * Every public path that yields an instance either puts a non-null GameLanding under
   * "gameLanding" here or throws before returning.
   */
  private final HashMap arguments = new HashMap();

  private GameLevelsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private GameLevelsFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later setGameLanding calls on the Builder that produced this
    // map do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static GameLevelsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    GameLevelsFragmentArgs __result = new GameLevelsFragmentArgs();
    // The class loader must be set before the get below so the Bundle can unmarshal the app's
    // GameLanding class.
    bundle.setClassLoader(GameLevelsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("gameLanding")) {
      // The check is made on the class, not on the value, so a GameLanding type that can travel in
      // neither form fails here even if the value is present.
      if (Parcelable.class.isAssignableFrom(GameLanding.class) || Serializable.class.isAssignableFrom(GameLanding.class)) {
        GameLanding gameLanding = (GameLanding) bundle.get("gameLanding");
        // A present key holding null is rejected just like a missing key, which keeps
        // getGameLanding non-null.
        if (gameLanding == null) {
          throw new IllegalArgumentException("Argument \"gameLanding\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("gameLanding", gameLanding);
      } else {
        throw new UnsupportedOperationException(GameLanding.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"gameLanding\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static GameLevelsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    GameLevelsFragmentArgs __result = new GameLevelsFragmentArgs();
    if (savedStateHandle.contains("gameLanding")) {
      // The stored object is cast directly, so a value of another type throws ClassCastException
      // here before the null check runs.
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
  @NonNull
  public GameLanding getGameLanding() {
    // Returns null only if the map was never filled, and the factories and Builder do not allow
    // that.
    return (GameLanding) arguments.get("gameLanding");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("gameLanding")) {
      GameLanding gameLanding = (GameLanding) arguments.get("gameLanding");
      // Casting null always succeeds, so a null value takes the Parcelable branch even when
      // GameLanding is only Serializable, and putParcelable then stores null.
      if (Parcelable.class.isAssignableFrom(GameLanding.class) || gameLanding == null) {
        __result.putParcelable("gameLanding", (Parcelable) Parcelable.class.cast(gameLanding));
      } else if (Serializable.class.isAssignableFrom(GameLanding.class)) {
        __result.putSerializable("gameLanding", (Serializable) Serializable.class.cast(gameLanding));
      } else {
        throw new UnsupportedOperationException(GameLanding.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("gameLanding")) {
      GameLanding gameLanding = (GameLanding) arguments.get("gameLanding");
      // Follows the same branch order as toBundle, storing the value in the handle instead of in a
      // Bundle.
      if (Parcelable.class.isAssignableFrom(GameLanding.class) || gameLanding == null) {
        __result.set("gameLanding", (Parcelable) Parcelable.class.cast(gameLanding));
      } else if (Serializable.class.isAssignableFrom(GameLanding.class)) {
        __result.set("gameLanding", (Serializable) Serializable.class.cast(gameLanding));
      } else {
        throw new UnsupportedOperationException(GameLanding.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    GameLevelsFragmentArgs that = (GameLevelsFragmentArgs) object;
    // Key presence is compared first, so an instance with an empty map never equals one that holds
    // the key.
    if (arguments.containsKey("gameLanding") != that.arguments.containsKey("gameLanding")) {
      return false;
    }
    if (getGameLanding() != null ? !getGameLanding().equals(that.getGameLanding()) : that.getGameLanding() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // For example, a GameLanding whose hashCode is 5 gives 31*1+5 = 36, and a missing value gives
    // 31.
    result = 31 * result + (getGameLanding() != null ? getGameLanding().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "GameLevelsFragmentArgs{"
        + "gameLanding=" + getGameLanding()
        + "}";
  }

  public static final class Builder {

    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map so that changing the value on the builder leaves the original
     * unchanged.
     */
    public Builder(@NonNull GameLevelsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull GameLanding gameLanding) {
      if (gameLanding == null) {
        throw new IllegalArgumentException("Argument \"gameLanding\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("gameLanding", gameLanding);
    }

    @NonNull
    public GameLevelsFragmentArgs build() {
      // The constructor copies this map, so reusing the builder after build() does not alter
      // objects already built.
      GameLevelsFragmentArgs result = new GameLevelsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setGameLanding(@NonNull GameLanding gameLanding) {
      if (gameLanding == null) {
        throw new IllegalArgumentException("Argument \"gameLanding\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("gameLanding", gameLanding);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public GameLanding getGameLanding() {
      return (GameLanding) arguments.get("gameLanding");
    }
  }
}
