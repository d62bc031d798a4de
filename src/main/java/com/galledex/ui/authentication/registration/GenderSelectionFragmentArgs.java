/*
 * Reads, writes and compares the single required "gender" string argument. fromBundle and
 * fromSavedStateHandle check that the key exists and holds a non-null value before storing it in a
 * private map. toBundle and toSavedStateHandle write it back under the same key, so a round trip
 * restores an equal instance. Builder creates or edits instances from code and copies its map into
 * each object it builds.
 */
package com.galledex.ui.authentication.registration;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class GenderSelectionFragmentArgs implements NavArgs {
  /**
   * Raw map from argument key to value; only the parsing methods and the Builder-backed
   * constructor fill it, and no method changes it afterwards.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private GenderSelectionFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private GenderSelectionFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static GenderSelectionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    GenderSelectionFragmentArgs __result = new GenderSelectionFragmentArgs();
    // Sets the loader used to unmarshal custom classes from the bundle; the only value read here
    // is a String.
    bundle.setClassLoader(GenderSelectionFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("gender")) {
      String gender;
      gender = bundle.getString("gender");
      if (gender == null) {
        throw new IllegalArgumentException("Argument \"gender\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("gender", gender);
    } else {
      // A missing key is an error rather than a default, since the argument has no default value;
      // fromSavedStateHandle applies the same rule.
      throw new IllegalArgumentException("Required argument \"gender\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static GenderSelectionFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    GenderSelectionFragmentArgs __result = new GenderSelectionFragmentArgs();
    if (savedStateHandle.contains("gender")) {
      String gender;
      // Generic get assigned to a String; a value of another type under "gender" throws
      // ClassCastException here instead of being ignored.
      gender = savedStateHandle.get("gender");
      if (gender == null) {
        throw new IllegalArgumentException("Argument \"gender\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("gender", gender);
    } else {
      throw new IllegalArgumentException("Required argument \"gender\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getGender() {
    return (String) arguments.get("gender");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("gender")) {
      String gender = (String) arguments.get("gender");
      // Written under the same key that fromBundle reads, so fromBundle(args.toBundle()) yields an
      // instance equal to args.
      __result.putString("gender", gender);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("gender")) {
      String gender = (String) arguments.get("gender");
      __result.set("gender", gender);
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
    GenderSelectionFragmentArgs that = (GenderSelectionFragmentArgs) object;
    if (arguments.containsKey("gender") != that.arguments.containsKey("gender")) {
      return false;
    }
    if (getGender() != null ? !getGender().equals(that.getGender()) : that.getGender() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For gender "a" (hash 97) this gives 31·1+97 = 128; equal genders always give equal hashes.
    result = 31 * result + (getGender() != null ? getGender().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "GenderSelectionFragmentArgs{"
        + "gender=" + getGender()
        + "}";
  }

  public static final class Builder {
    /**
     * The Builder's own map; build copies it into a new instance, so later setGender calls do not
     * change objects already built.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(GenderSelectionFragmentArgs original) {
      // Copies the original's entries, so editing the builder leaves the original untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String gender) {
      if (gender == null) {
        throw new IllegalArgumentException("Argument \"gender\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("gender", gender);
    }

    @NonNull
    public GenderSelectionFragmentArgs build() {
      GenderSelectionFragmentArgs result = new GenderSelectionFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public GenderSelectionFragmentArgs.Builder setGender(@NonNull String gender) {
      if (gender == null) {
          throw new IllegalArgumentException("Argument \"gender\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("gender", gender);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getGender() {
      return (String) arguments.get("gender");
    }
  }
}
