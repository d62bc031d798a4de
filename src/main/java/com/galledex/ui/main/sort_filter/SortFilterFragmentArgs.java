/*
 * Holds the one required argument of the sort filter screen, a non-null PendingAction stored under
 * the key "inputs", and moves it between a Bundle or SavedStateHandle and typed access. fromBundle
 * and fromSavedStateHandle read the key and throw IllegalArgumentException when it is missing or
 * null, while toBundle and toSavedStateHandle write it back. Instances come either from those
 * readers or from the nested Builder, which checks for null in its constructor and setter, so the
 * key name must match in every method.
 */
package com.galledex.ui.main.sort_filter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.galledex.ui.PendingAction;

import java.io.Serializable;
import java.util.HashMap;

public class SortFilterFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; values are cast back to PendingAction on each read.
   */
  private final HashMap arguments = new HashMap();

  private SortFilterFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SortFilterFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static SortFilterFragmentArgs fromBundle(Bundle bundle) {
    SortFilterFragmentArgs __result = new SortFilterFragmentArgs();
    // Set before any read so that a parcelled PendingAction can be rebuilt with this app's class
    // loader.
    bundle.setClassLoader(SortFilterFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("inputs")) {
      // A plain Class check that passes when PendingAction implements Parcelable or Serializable;
      // otherwise the read fails with UnsupportedOperationException before the value is fetched.
      if (Parcelable.class.isAssignableFrom(PendingAction.class) || Serializable.class.isAssignableFrom(PendingAction.class)) {
        PendingAction inputs = (PendingAction) bundle.get("inputs");
        if (inputs == null) {
          throw new IllegalArgumentException("Argument \"inputs\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("inputs", inputs);
      } else {
        throw new UnsupportedOperationException(PendingAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"inputs\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static SortFilterFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    SortFilterFragmentArgs __result = new SortFilterFragmentArgs();
    // Unlike fromBundle, no Parcelable or Serializable check is made here; the stored value is
    // only cast.
    if (savedStateHandle.contains("inputs")) {
      PendingAction inputs = (PendingAction) savedStateHandle.get("inputs");
      if (inputs == null) {
        throw new IllegalArgumentException("Argument \"inputs\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("inputs", inputs);
    } else {
      throw new IllegalArgumentException("Required argument \"inputs\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public PendingAction getInputs() {
    return (PendingAction) arguments.get("inputs");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // An instance without the key yields an empty Bundle rather than an error.
    if (arguments.containsKey("inputs")) {
      PendingAction inputs = (PendingAction) arguments.get("inputs");
      // A null value takes the Parcelable branch because casting null always succeeds, so the
      // Serializable branch is reached only for a non-null value when PendingAction is not
      // Parcelable.
      if (Parcelable.class.isAssignableFrom(PendingAction.class) || inputs == null) {
        __result.putParcelable("inputs", (Parcelable) Parcelable.class.cast(inputs));
      } else if (Serializable.class.isAssignableFrom(PendingAction.class)) {
        __result.putSerializable("inputs", (Serializable) Serializable.class.cast(inputs));
      } else {
        throw new UnsupportedOperationException(PendingAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("inputs")) {
      PendingAction inputs = (PendingAction) arguments.get("inputs");
      if (Parcelable.class.isAssignableFrom(PendingAction.class) || inputs == null) {
        __result.set("inputs", (Parcelable) Parcelable.class.cast(inputs));
      } else if (Serializable.class.isAssignableFrom(PendingAction.class)) {
        __result.set("inputs", (Serializable) Serializable.class.cast(inputs));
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
    SortFilterFragmentArgs that = (SortFilterFragmentArgs) object;
    // Presence is compared first so an instance lacking the key never equals one holding it, even
    // though getInputs would return null for a missing key.
    if (arguments.containsKey("inputs") != that.arguments.containsKey("inputs")) {
      return false;
    }
    if (getInputs() != null ? !getInputs().equals(that.getInputs()) : that.getInputs() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // With inputs absent the result is 31 * 1 + 0 = 31; otherwise it is 31 plus the PendingAction
    // hash, so args that are equal hash alike.
    result = 31 * result + (getInputs() != null ? getInputs().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SortFilterFragmentArgs{"
        + "inputs=" + getInputs()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(SortFilterFragmentArgs original) {
      // Copies the entries so edits made through this builder leave the original args unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(PendingAction inputs) {
      if (inputs == null) {
        throw new IllegalArgumentException("Argument \"inputs\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("inputs", inputs);
    }

    public SortFilterFragmentArgs build() {
      // The constructor copies the builder's map, so later setInputs calls on the same builder do
      // not alter an args object already built.
      SortFilterFragmentArgs result = new SortFilterFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setInputs(PendingAction inputs) {
      if (inputs == null) {
        throw new IllegalArgumentException("Argument \"inputs\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("inputs", inputs);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public PendingAction getInputs() {
      return (PendingAction) arguments.get("inputs");
    }
  }
}
