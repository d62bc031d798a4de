/*
 * Holds a single required argument, a PendingAction under the key pending_action, in a private
 * map. Instances come from fromBundle, fromSavedStateHandle or Builder.build, and each rejects a
 * missing or null value, so getPendingAction does not return null for them. toBundle and
 * toSavedStateHandle choose Parcelable or Serializable storage from the PendingAction class.
 * fromBundle checks the same two interfaces before reading.
 */
package com.galledex.ui.authentication.login;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.galledex.ui.PendingAction;

import java.io.Serializable;
import java.util.HashMap;

public class LogInFragmentArgs implements NavArgs {
  /**
   * Single-entry map whose key matches the one used in bundles and saved state.
   */
  private final HashMap arguments = new HashMap();

  private LogInFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private LogInFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LogInFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LogInFragmentArgs __result = new LogInFragmentArgs();
    // Set before reading so a Parcelable or Serializable PendingAction is resolved with this
    // class's loader.
    bundle.setClassLoader(LogInFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("pending_action")) {
      PendingAction pendingAction;
      // The check is on the class, not the value, so a PendingAction type that is neither
      // Parcelable nor Serializable fails here even when a value is present.
      if (Parcelable.class.isAssignableFrom(PendingAction.class) || Serializable.class.isAssignableFrom(PendingAction.class)) {
        // Reads the value untyped and casts it; a stored object of another type throws
        // ClassCastException here.
        pendingAction = (PendingAction) bundle.get("pending_action");
      } else {
        throw new UnsupportedOperationException(PendingAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is still rejected.
      if (pendingAction == null) {
        throw new IllegalArgumentException("Argument \"pending_action\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("pending_action", pendingAction);
    } else {
      throw new IllegalArgumentException("Required argument \"pending_action\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LogInFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    LogInFragmentArgs __result = new LogInFragmentArgs();
    if (savedStateHandle.contains("pending_action")) {
      PendingAction pendingAction;
      // No interface check here; only the cast and the null check below apply.
      pendingAction = (PendingAction) savedStateHandle.get("pending_action");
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
  @NonNull
  public PendingAction getPendingAction() {
    return (PendingAction) arguments.get("pending_action");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("pending_action")) {
      PendingAction pendingAction = (PendingAction) arguments.get("pending_action");
      // Parcelable wins when the class implements both interfaces, so such a PendingAction is
      // always written with putParcelable.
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
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("pending_action")) {
      PendingAction pendingAction = (PendingAction) arguments.get("pending_action");
      if (Parcelable.class.isAssignableFrom(PendingAction.class) || pendingAction == null) {
        // Same Parcelable-then-Serializable order as toBundle, so both stores hold the value in
        // the same form.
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
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    LogInFragmentArgs that = (LogInFragmentArgs) object;
    // Equal when both hold the key and the actions are equal by PendingAction.equals.
    if (arguments.containsKey("pending_action") != that.arguments.containsKey("pending_action")) {
      return false;
    }
    if (getPendingAction() != null ? !getPendingAction().equals(that.getPendingAction()) : that.getPendingAction() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // With one field the result is 31 plus the action's hashCode; a hashCode of 5 gives 36.
    result = 31 * result + (getPendingAction() != null ? getPendingAction().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "LogInFragmentArgs{"
        + "pendingAction=" + getPendingAction()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so builder edits do not reach the original.
     */
    public Builder(LogInFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull PendingAction pendingAction) {
      if (pendingAction == null) {
        throw new IllegalArgumentException("Argument \"pending_action\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pending_action", pendingAction);
    }

    @NonNull
    public LogInFragmentArgs build() {
      // The private constructor copies the map, so later setPendingAction calls leave this result
      // unchanged.
      LogInFragmentArgs result = new LogInFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPendingAction(@NonNull PendingAction pendingAction) {
      // Rejecting null keeps the key holding a non-null value after any edit.
      if (pendingAction == null) {
        throw new IllegalArgumentException("Argument \"pending_action\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pending_action", pendingAction);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public PendingAction getPendingAction() {
      return (PendingAction) arguments.get("pending_action");
    }
  }
}
