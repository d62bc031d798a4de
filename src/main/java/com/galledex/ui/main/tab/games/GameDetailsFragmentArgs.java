/*
 * Holds the game details screen's single required argument, a non-null GameLanding kept under the
 * key "gameLanding". The fromBundle and fromSavedStateHandle factories check that the key is
 * present and the value is not null, and throw otherwise. toBundle and toSavedStateHandle write
 * the value back under the same key. The nested Builder creates instances from a GameLanding or
 * from an existing instance; its build method passes the collected map to a constructor that
 * copies it.
 */
package com.galledex.ui.main.tab.games;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class GameDetailsFragmentArgs implements NavArgs {
  /**
   * Argument name to value. The factories and the Builder reject null before inserting, so
   * instances made through them carry a GameLanding.
   */
  private final HashMap arguments = new HashMap();

  private GameDetailsFragmentArgs() {
  }

  /**
   * Used by Builder.build. Copying the map means a Builder reused after build cannot change the
   * instance it produced.
   */
  private GameDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static GameDetailsFragmentArgs fromBundle(Bundle bundle) {
    GameDetailsFragmentArgs __result = new GameDetailsFragmentArgs();
    // Sets the loader used to unparcel stored objects, so the GameLanding class can be found when
    // bundle.get reads it.
    bundle.setClassLoader(GameDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("gameLanding")) {
      // The test is on the GameLanding class itself, not on the value, so it gives the same answer
      // on every call. A class that is neither Parcelable nor Serializable leads to
      // UnsupportedOperationException.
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
      // No default is declared, so a bundle without the key cannot produce an instance.
      throw new IllegalArgumentException("Required argument \"gameLanding\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Reads the same key from saved state; absence or a null value throws IllegalArgumentException,
   * just as in fromBundle.
   */
  public static GameDetailsFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    GameDetailsFragmentArgs __result = new GameDetailsFragmentArgs();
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
      // A null value is routed here along with Parcelable values, so the Serializable branch only
      // ever handles non-null values.
      if (Parcelable.class.isAssignableFrom(GameLanding.class) || gameLanding == null) {
        __result.putParcelable("gameLanding", (Parcelable) Parcelable.class.cast(gameLanding));
      } else if (Serializable.class.isAssignableFrom(GameLanding.class)) {
        __result.putSerializable("gameLanding", (Serializable) Serializable.class.cast(gameLanding));
      } else {
        throw new UnsupportedOperationException(GameLanding.class.getName() +
            " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // An instance without the key yields an empty Bundle rather than an exception.
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Uses the same Parcelable or Serializable choice as toBundle, so the result can be read back
    // by fromSavedStateHandle.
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
    GameDetailsFragmentArgs that = (GameDetailsFragmentArgs) object;
    // Instances differ if only one of them holds the key, even when both values read as null.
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
    // For a GameLanding whose hashCode is 7, the result is 31 + 7 = 38; a null value gives 31.
    result = 31 * result + (getGameLanding() != null ? getGameLanding().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "GameDetailsFragmentArgs{"
        + "gameLanding=" + getGameLanding()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from the original's entries; later setGameLanding calls change only this builder's
     * copy of the map.
     */
    public Builder(GameDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(GameLanding gameLanding) {
      if (gameLanding == null) {
        throw new IllegalArgumentException("Argument \"gameLanding\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("gameLanding", gameLanding);
    }

    public GameDetailsFragmentArgs build() {
      GameDetailsFragmentArgs result = new GameDetailsFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public GameLanding getGameLanding() {
      return (GameLanding) arguments.get("gameLanding");
    }

    /**
     * Rejects null so a built instance keeps its non-null value, then returns this builder for
     * chaining.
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
