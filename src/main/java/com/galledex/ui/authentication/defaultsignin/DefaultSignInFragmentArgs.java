/*
 * Carries one required navigation argument, a PendingAction stored under the key "pending_action",
 * into and out of the sign-in screen. An instance is built from a Bundle, from a SavedStateHandle,
 * or through the nested Builder, and every one of these paths rejects a missing or null value with
 * IllegalArgumentException. All state sits in one private map keyed by the argument name. toBundle
 * and toSavedStateHandle write that value back under the same key the factory methods read. equals
 * and hashCode look only at that value.
 */
package com.galledex.ui.authentication.defaultsignin;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import com.galledex.ui.PendingAction;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

/**
 * Implements the NavArgs marker interface; every public way of building an instance leaves exactly
 * one non-null value in the map.
 */
public class DefaultSignInFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; the only key ever stored is "pending_action", and each
   * reader casts the value back to PendingAction.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Empty starting point for the two factory methods, which fill the map before returning.
   */
  private DefaultSignInFragmentArgs() {
  }

  /**
   * Used by Builder.build; putAll copies the builder's entries, so later setter calls on the
   * builder do not reach this instance.
   */
  private DefaultSignInFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @androidx.annotation.NonNull
  @SuppressWarnings("unchecked")
  public static DefaultSignInFragmentArgs fromBundle(@androidx.annotation.NonNull Bundle bundle) {
    DefaultSignInFragmentArgs __result = new DefaultSignInFragmentArgs();
    // Sets this class's loader before reading, so a parcelled PendingAction can be unmarshalled
    // with the app's classes.
    bundle.setClassLoader(DefaultSignInFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("pending_action")) {
      // The check is on the declared type, not on the value: if PendingAction were neither
      // Parcelable nor Serializable, reading would throw UnsupportedOperationException even with a
      // value present.
      if (Parcelable.class.isAssignableFrom(PendingAction.class) || Serializable.class.isAssignableFrom(PendingAction.class)) {
        PendingAction pendingAction = (PendingAction) bundle.get("pending_action");
        // A key that is present but maps to null is rejected like a missing key, only with a
        // different message.
        if (pendingAction == null) {
          throw new IllegalArgumentException("Argument \"pending_action\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("pending_action", pendingAction);
      } else {
        throw new UnsupportedOperationException(PendingAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"pending_action\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @androidx.annotation.NonNull
  @SuppressWarnings("unchecked")
  public static DefaultSignInFragmentArgs fromSavedStateHandle(
      @androidx.annotation.NonNull SavedStateHandle savedStateHandle) {
    DefaultSignInFragmentArgs __result = new DefaultSignInFragmentArgs();
    // No Parcelable or Serializable test is made here; the stored object is cast directly, so a
    // value of another type fails with ClassCastException.
    if (savedStateHandle.contains("pending_action")) {
      PendingAction pendingAction = (PendingAction) savedStateHandle.get("pending_action");
      if (pendingAction == null) {
        throw new IllegalArgumentException("Argument \"pending_action\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("pending_action", pendingAction);
    } else {
      throw new IllegalArgumentException("Required argument \"pending_action\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @androidx.annotation.NonNull
  public PendingAction getPendingAction() {
    // Never null for instances made through the factories or the Builder, since each of them
    // rejects null before storing.
    return (PendingAction) arguments.get("pending_action");
  }

  @SuppressWarnings("unchecked")
  @androidx.annotation.NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is always present for publicly built instances; without it the returned Bundle would
    // simply be empty.
    if (arguments.containsKey("pending_action")) {
      PendingAction pendingAction = (PendingAction) arguments.get("pending_action");
      // The branch is picked by type: Parcelable if PendingAction implements it, otherwise
      // Serializable. A null value also takes the Parcelable branch and stores a null parcelable.
      if (Parcelable.class.isAssignableFrom(PendingAction.class) || pendingAction == null) {
        __result.putParcelable("pending_action", (Parcelable) Parcelable.class.cast(pendingAction));
      } else if (Serializable.class.isAssignableFrom(PendingAction.class)) {
        __result.putSerializable("pending_action", (Serializable) Serializable.class.cast(pendingAction));
      } else {
        throw new UnsupportedOperationException(PendingAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @androidx.annotation.NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("pending_action")) {
      PendingAction pendingAction = (PendingAction) arguments.get("pending_action");
      // Same type-based choice as toBundle, written through SavedStateHandle.set under the key
      // that fromSavedStateHandle reads.
      if (Parcelable.class.isAssignableFrom(PendingAction.class) || pendingAction == null) {
        __result.set("pending_action", (Parcelable) Parcelable.class.cast(pendingAction));
      } else if (Serializable.class.isAssignableFrom(PendingAction.class)) {
        __result.set("pending_action", (Serializable) Serializable.class.cast(pendingAction));
      } else {
        throw new UnsupportedOperationException(PendingAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    DefaultSignInFragmentArgs that = (DefaultSignInFragmentArgs) object;
    // Key presence is compared before the values, so an absent key and a key mapped to null are
    // not treated as the same.
    if (arguments.containsKey("pending_action") != that.arguments.containsKey("pending_action")) {
      return false;
    }
    if (getPendingAction() != null ? !getPendingAction().equals(that.getPendingAction()) : that.getPendingAction() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int __result = 1;
    // For a value hash h this gives 31 + h, for example 31 when the value is null; int overflow
    // wraps silently.
    __result = 31 * __result + (getPendingAction() != null ? getPendingAction().hashCode() : 0);
    return __result;
  }

  @Override
  public String toString() {
    return "DefaultSignInFragmentArgs{"
        + "pendingAction=" + getPendingAction()
        + "}";
  }

  /**
   * Mutable way to build a fresh instance or a changed one; it keeps its own map, apart from any
   * instance it was seeded from.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@androidx.annotation.NonNull DefaultSignInFragmentArgs original) {
      // Copies the original's entries, so a later setPendingAction here never changes the
      // original.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@androidx.annotation.NonNull PendingAction pendingAction) {
      if (pendingAction == null) {
        throw new IllegalArgumentException("Argument \"pending_action\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pending_action", pendingAction);
    }

    @androidx.annotation.NonNull
    public DefaultSignInFragmentArgs build() {
      // Each call gives a new instance with its own copy of the current map, so results built
      // earlier keep their value after further setter calls.
      DefaultSignInFragmentArgs result = new DefaultSignInFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @androidx.annotation.NonNull
    public Builder setPendingAction(@androidx.annotation.NonNull PendingAction pendingAction) {
      if (pendingAction == null) {
        throw new IllegalArgumentException("Argument \"pending_action\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pending_action", pendingAction);
      return this;
    }

    @SuppressWarnings("unchecked")
    @androidx.annotation.NonNull
    public PendingAction getPendingAction() {
      return (PendingAction) arguments.get("pending_action");
    }
  }
}
