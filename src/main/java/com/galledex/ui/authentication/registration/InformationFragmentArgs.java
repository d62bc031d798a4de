/*
 * Holds the single required PendingAction argument and converts it between a Bundle, a
 * SavedStateHandle and a typed getter. The parsing methods reject a missing or null value with
 * IllegalArgumentException. The writing methods pick Parcelable or Serializable storage from the
 * declared type of PendingAction and throw UnsupportedOperationException if it is neither. Builder
 * creates or edits instances, and equality rests on PendingAction.equals.
 */
package com.galledex.ui.authentication.registration;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.galledex.ui.PendingAction;

import java.io.Serializable;
import java.util.HashMap;

public class InformationFragmentArgs implements NavArgs {
  /**
   * Raw map from argument key to value; only the parsing methods and the Builder-backed
   * constructor fill it, and nothing modifies it afterwards.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private InformationFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private InformationFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static InformationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    InformationFragmentArgs __result = new InformationFragmentArgs();
    // Needed before reading the PendingAction: without the app's class loader the Bundle could
    // fail to unmarshal a custom Parcelable or Serializable class.
    bundle.setClassLoader(InformationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("pending_action")) {
      PendingAction pendingAction;
      // Checked against the declared type, so the outcome is the same on every call. Bundle.get
      // returns the value however it was stored, and the cast throws ClassCastException if another
      // type sits under the key.
      if (Parcelable.class.isAssignableFrom(PendingAction.class) || Serializable.class.isAssignableFrom(PendingAction.class)) {
        pendingAction = (PendingAction) bundle.get("pending_action");
      } else {
        throw new UnsupportedOperationException(PendingAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (pendingAction == null) {
        throw new IllegalArgumentException("Argument \"pending_action\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("pending_action", pendingAction);
    } else {
      // No default exists for this argument, so an absent key is an error rather than a fallback
      // value.
      throw new IllegalArgumentException("Required argument \"pending_action\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static InformationFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    InformationFragmentArgs __result = new InformationFragmentArgs();
    if (savedStateHandle.contains("pending_action")) {
      PendingAction pendingAction;
      // Unlike fromBundle, no interface check is made here; the handle already holds the object,
      // so only the cast and the null check apply.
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
      // Parcelable takes precedence over Serializable when PendingAction implements both;
      // fromBundle accepts either form when reading it back.
      if (Parcelable.class.isAssignableFrom(PendingAction.class) || pendingAction == null) {
        __result.putParcelable("pending_action", Parcelable.class.cast(pendingAction));
      } else if (Serializable.class.isAssignableFrom(PendingAction.class)) {
        __result.putSerializable("pending_action", Serializable.class.cast(pendingAction));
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
        // SavedStateHandle.set accepts any value, but the value still passes through the same type
        // check, so a PendingAction implementing neither interface fails here as it does in
        // toBundle.
        __result.set("pending_action", Parcelable.class.cast(pendingAction));
      } else if (Serializable.class.isAssignableFrom(PendingAction.class)) {
        __result.set("pending_action", Serializable.class.cast(pendingAction));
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
    InformationFragmentArgs that = (InformationFragmentArgs) object;
    if (arguments.containsKey("pending_action") != that.arguments.containsKey("pending_action")) {
      return false;
    }
    // Equal only when PendingAction.equals says so; without an override there, two args built from
    // distinct but identical-looking actions compare unequal.
    if (getPendingAction() != null ? !getPendingAction().equals(that.getPendingAction()) : that.getPendingAction() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A pending action hashing to 42 gives 31·1+42 = 73.
    result = 31 * result + (getPendingAction() != null ? getPendingAction().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "InformationFragmentArgs{"
        + "pendingAction=" + getPendingAction()
        + "}";
  }

  public static final class Builder {
    /**
     * The Builder's own map; the constructor's putAll copies it into each built instance, so the
     * builder can keep changing without affecting earlier results.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(InformationFragmentArgs original) {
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
    public InformationFragmentArgs build() {
      InformationFragmentArgs result = new InformationFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public InformationFragmentArgs.Builder setPendingAction(@NonNull PendingAction pendingAction) {
      // Keeps the non-null rule, so every built instance satisfies the @NonNull return of
      // getPendingAction.
      if (pendingAction == null) {
          throw new IllegalArgumentException("Argument \"pending_action\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pending_action", pendingAction);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PendingAction getPendingAction() {
      return (PendingAction) arguments.get("pending_action");
    }
  }
}
