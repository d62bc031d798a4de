/*
 * Holds the single required pending_action argument of the success screen and converts it to and
 * from a Bundle and a SavedStateHandle. fromBundle and fromSavedStateHandle start from an empty
 * instance and either store a non-null value or throw. Builder collects arguments in its own map,
 * and build copies that map into a new instance. Equality and hashing depend only on the pending
 * action.
 */
package com.galledex.ui.authentication.registration;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import com.galledex.ui.PendingAction;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class SuccessFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; "pending_action" must be spelled the same in every method that reads
   * or writes it.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private SuccessFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * The marker only selects this constructor; Builder.build passes null.
   */
  public SuccessFragmentArgs(HashMap argumentsMap, SyntheticConstructorMarkerSecond marker) {
    this(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  private SuccessFragmentArgs() {
  }

  /**
   * Returns the instance's own map, not a copy; Builder(original) only reads it and copies the
   * entries.
   */
  public static HashMap getArgumentsMap(SuccessFragmentArgs args) {
    return args.arguments;
  }

  @SuppressWarnings("unchecked")
  public static SuccessFragmentArgs fromBundle(Bundle bundle) {
    SuccessFragmentArgs __result = new SuccessFragmentArgs();
    // Sets this class's loader on the bundle before reading, so the bundle can rebuild a parcelled
    // PendingAction of this app's class.
    bundle.setClassLoader(SuccessFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("pending_action")) {
      PendingAction pending_action;
      // The test is on the class, so it gives the same result on every call; the value is read
      // with the untyped get and cast.
      if (Parcelable.class.isAssignableFrom(PendingAction.class) || Serializable.class.isAssignableFrom(PendingAction.class)) {
        pending_action = (PendingAction) bundle.get("pending_action");
      } else {
        throw new UnsupportedOperationException(PendingAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but null fails here, separately from a missing key, which fails at
      // the else branch.
      if (pending_action == null) {
        throw new IllegalArgumentException("Argument \"pending_action\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("pending_action", pending_action);
    } else {
      throw new IllegalArgumentException("Required argument \"pending_action\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static SuccessFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    SuccessFragmentArgs __result = new SuccessFragmentArgs();
    if (savedStateHandle.contains("pending_action")) {
      PendingAction pending_action;
      // Unlike fromBundle, no Parcelable or Serializable check is made; the stored value is cast
      // directly.
      pending_action = (PendingAction) savedStateHandle.get("pending_action");
      if (pending_action == null) {
        throw new IllegalArgumentException("Argument \"pending_action\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("pending_action", pending_action);
    } else {
      throw new IllegalArgumentException("Required argument \"pending_action\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public PendingAction getPendingAction() {
    return (PendingAction) arguments.get("pending_action");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("pending_action")) {
      PendingAction pending_action = (PendingAction) arguments.get("pending_action");
      // Same rule as the navigation actions: Parcelable if the class is Parcelable or the value is
      // null, otherwise Serializable, otherwise an exception.
      if (Parcelable.class.isAssignableFrom(PendingAction.class) || pending_action == null) {
        __result.putParcelable("pending_action", Parcelable.class.cast(pending_action));
      } else if (Serializable.class.isAssignableFrom(PendingAction.class)) {
        __result.putSerializable("pending_action", Serializable.class.cast(pending_action));
      } else {
        throw new UnsupportedOperationException(PendingAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // A new handle on each call, so it shares no state with this instance.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("pending_action")) {
      PendingAction pending_action = (PendingAction) arguments.get("pending_action");
      if (Parcelable.class.isAssignableFrom(PendingAction.class) || pending_action == null) {
        __result.set("pending_action", Parcelable.class.cast(pending_action));
      } else if (Serializable.class.isAssignableFrom(PendingAction.class)) {
        __result.set("pending_action", Serializable.class.cast(pending_action));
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
    SuccessFragmentArgs that = (SuccessFragmentArgs) object;
    // No action id is compared here, unlike the direction classes, so only the argument decides
    // equality.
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
    // For a pending action whose hash is h the result is 31*1+h, so equal pending actions give
    // equal hashes.
    result = 31 * result + (getPendingAction() != null ? getPendingAction().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SuccessFragmentArgs{"
        + "pendingAction=" + getPendingAction()
        + "}";
  }

  /**
   * Mutable collector for the arguments; build can be called more than once and each call returns
   * an independent snapshot.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(SuccessFragmentArgs original) {
      // Copies the original's entries, so setters on this builder never change the original
      // instance.
      this.arguments.putAll(SuccessFragmentArgs.getArgumentsMap(original));
    }

    @SuppressWarnings("unchecked")
    public Builder(PendingAction pending_action) {
      // Rejects null at once, so build never needs to check for a missing value.
      if (pending_action == null) {
        throw new IllegalArgumentException("Argument \"pending_action\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pending_action", pending_action);
    }

    public SuccessFragmentArgs build() {
      SuccessFragmentArgs result = new SuccessFragmentArgs(arguments, null);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setPendingAction(PendingAction pending_action) {
      if (pending_action == null) {
        throw new IllegalArgumentException("Argument \"pending_action\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pending_action", pending_action);
      return this;
    }

    @SuppressWarnings("unchecked")
    public PendingAction getPendingAction() {
      return (PendingAction) arguments.get("pending_action");
    }
  }
}
