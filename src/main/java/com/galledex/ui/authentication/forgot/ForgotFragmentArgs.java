/*
 * Carries two screen arguments, an email string and a move_default_page flag, in a private map
 * keyed by their bundle names. Instances come only from fromBundle, fromSavedStateHandle or
 * Builder.build. Each of those paths either stores both keys or throws IllegalArgumentException,
 * so the getters can cast and unbox without null checks. toBundle and toSavedStateHandle write the
 * same keys back, so a round trip through either store gives an equal object.
 */
package com.galledex.ui.authentication.forgot;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ForgotFragmentArgs implements NavArgs {
  /**
   * Backing map for every accessor; keys are the bundle key strings, values are a String and a
   * Boolean.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Only the static factories use this empty constructor, and they fill both keys or throw before
   * returning.
   */
  private ForgotFragmentArgs() {
  }

  /**
   * Copies the given map, so later edits on the Builder that supplied it do not change an instance
   * already built.
   */
  @SuppressWarnings("unchecked")
  private ForgotFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ForgotFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ForgotFragmentArgs __result = new ForgotFragmentArgs();
    // Set before any read so values in the bundle are resolved with the class loader that loaded
    // this class.
    bundle.setClassLoader(ForgotFragmentArgs.class.getClassLoader());
    // Presence is checked first because getString also returns null for an absent key, and a
    // missing key is reported apart from a stored null.
    if (bundle.containsKey("email")) {
      String email;
      email = bundle.getString("email");
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("email", email);
    } else {
      throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("move_default_page")) {
      boolean moveDefaultPage;
      // getBoolean returns false for an absent key, so the containsKey check above is what makes
      // the flag required; a bundle holding only email fails here instead of yielding false.
      moveDefaultPage = bundle.getBoolean("move_default_page");
      __result.arguments.put("move_default_page", moveDefaultPage);
    } else {
      throw new IllegalArgumentException("Required argument \"move_default_page\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ForgotFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    ForgotFragmentArgs __result = new ForgotFragmentArgs();
    // Same rules as fromBundle: each key must be present and email must be non-null.
    if (savedStateHandle.contains("email")) {
      String email;
      email = (String) savedStateHandle.get("email");
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("email", email);
    } else {
      throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("move_default_page")) {
      boolean moveDefaultPage;
      // The cast unboxes the stored object, so the value under this key must be a Boolean.
      moveDefaultPage = (boolean) savedStateHandle.get("move_default_page");
      __result.arguments.put("move_default_page", moveDefaultPage);
    } else {
      throw new IllegalArgumentException("Required argument \"move_default_page\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getEmail() {
    return (String) arguments.get("email");
  }

  @SuppressWarnings("unchecked")
  public boolean getMoveDefaultPage() {
    return (boolean) arguments.get("move_default_page");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Both checks are true for any instance this class creates, so the bundle receives both keys.
    Bundle __result = new Bundle();
    if (arguments.containsKey("email")) {
      String email = (String) arguments.get("email");
      __result.putString("email", email);
    }
    if (arguments.containsKey("move_default_page")) {
      boolean moveDefaultPage = (boolean) arguments.get("move_default_page");
      __result.putBoolean("move_default_page", moveDefaultPage);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("email")) {
      String email = (String) arguments.get("email");
      __result.set("email", email);
    }
    if (arguments.containsKey("move_default_page")) {
      boolean moveDefaultPage = (boolean) arguments.get("move_default_page");
      __result.set("move_default_page", moveDefaultPage);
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
    ForgotFragmentArgs that = (ForgotFragmentArgs) object;
    // Key presence is compared before values, then email by equals and the flag by value, so any
    // two instances with the same email and flag are equal however they were created.
    if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
      return false;
    }
    if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
      return false;
    }
    if (arguments.containsKey("move_default_page") != that.arguments.containsKey("move_default_page")) {
      return false;
    }
    if (getMoveDefaultPage() != that.getMoveDefaultPage()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Multiplier-31 fold: for email "a" (hash 97) and flag true, 31*1+97=128, then 31*128+1=3969.
    result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
    result = 31 * result + (getMoveDefaultPage() ? 1 : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "ForgotFragmentArgs{"
        + "email=" + getEmail()
        + ", moveDefaultPage=" + getMoveDefaultPage()
        + "}";
  }

  /**
   * Mutable companion for creating or editing arguments; its map is kept separate from any built
   * instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(ForgotFragmentArgs original) {
      // Copies the original's entries, so edits on this builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Takes both values up front, so a builder made this way holds both keys from the start.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull String email, boolean moveDefaultPage) {
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("email", email);
      this.arguments.put("move_default_page", moveDefaultPage);
    }

    @NonNull
    public ForgotFragmentArgs build() {
      // The private constructor copies the map, so one builder can produce several independent
      // instances.
      ForgotFragmentArgs result = new ForgotFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setEmail(@NonNull String email) {
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("email", email);
      return this;
    }

    @NonNull
    public Builder setMoveDefaultPage(boolean moveDefaultPage) {
      this.arguments.put("move_default_page", moveDefaultPage);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getEmail() {
      return (String) arguments.get("email");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getMoveDefaultPage() {
      return (boolean) arguments.get("move_default_page");
    }
  }
}
