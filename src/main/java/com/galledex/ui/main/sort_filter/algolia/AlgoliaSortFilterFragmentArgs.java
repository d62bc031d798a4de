/*
 * Carries the single required PendingAction navigation argument for the sort/filter screen,
 * converting it between a Bundle, a SavedStateHandle and typed access. Every value lives in one
 * raw HashMap under the key "pendingAction". fromBundle, fromSavedStateHandle and the Builder fill
 * that map and reject a missing or null value. toBundle and toSavedStateHandle write the value
 * back out, choosing the Parcelable or Serializable form by checking the PendingAction class at
 * runtime. equals and hashCode compare key presence and value, so args read from equal inputs
 * compare equal.
 */
package com.galledex.ui.main.sort_filter.algolia;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import com.galledex.ui.PendingAction;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class AlgoliaSortFilterFragmentArgs implements NavArgs {

    /**
     * Raw map holding the only argument, keyed "pendingAction"; because the map is raw, every read
     * has to cast the value back to PendingAction.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Starts empty; the from* factories add the key right after construction.
     */
    private AlgoliaSortFilterFragmentArgs() {
    }

    /**
     * Copies the builder's entries into this instance's own map, so later setPendingAction calls
     * on the builder do not change args that were already built.
     */
    private AlgoliaSortFilterFragmentArgs(HashMap argumentsMap) {
        arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static AlgoliaSortFilterFragmentArgs fromBundle(Bundle bundle) {
        AlgoliaSortFilterFragmentArgs __result = new AlgoliaSortFilterFragmentArgs();
        // Lets bundle.get unparcel a PendingAction using the app's class loader rather than the
        // default one, which may not be able to load that class.
        bundle.setClassLoader(AlgoliaSortFilterFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("pendingAction")) {
            // The type is checked at runtime because only a Parcelable or Serializable value
            // (enums are Serializable) can be stored in a Bundle.
            if (!Parcelable.class.isAssignableFrom(PendingAction.class) && !Serializable.class.isAssignableFrom(PendingAction.class)) {
                throw new UnsupportedOperationException(PendingAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            PendingAction pendingAction;
            // bundle.get returns Object, so the cast throws ClassCastException if the key holds
            // some other type.
            pendingAction = (PendingAction) bundle.get("pendingAction");
            // A key that is present but maps to null is rejected just like a missing key, only
            // with a different message.
            if (pendingAction == null) {
                throw new IllegalArgumentException("Argument \"pendingAction\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("pendingAction", pendingAction);
        } else {
            throw new IllegalArgumentException("Required argument \"pendingAction\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static AlgoliaSortFilterFragmentArgs fromSavedStateHandle(
            SavedStateHandle savedStateHandle) {
        AlgoliaSortFilterFragmentArgs __result = new AlgoliaSortFilterFragmentArgs();
        // Unlike fromBundle, this path neither sets a class loader nor checks the type; it reads
        // the value straight from the handle.
        if (savedStateHandle.contains("pendingAction")) {
            PendingAction pendingAction;
            pendingAction = (PendingAction) savedStateHandle.get("pendingAction");
            if (pendingAction == null) {
                throw new IllegalArgumentException("Argument \"pendingAction\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("pendingAction", pendingAction);
        } else {
            throw new IllegalArgumentException("Required argument \"pendingAction\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public PendingAction getPendingAction() {
        // Returns null only when the map lacks the key; args built by either factory or by
        // Builder(PendingAction) always hold a non-null value.
        return (PendingAction) arguments.get("pendingAction");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("pendingAction")) {
            PendingAction pendingAction = (PendingAction) arguments.get("pendingAction");
            // A null value takes the putParcelable branch, so the key is still written (mapped to
            // null); any other value goes to whichever interface PendingAction implements.
            if (Parcelable.class.isAssignableFrom(PendingAction.class) || pendingAction == null) {
                __result.putParcelable("pendingAction", Parcelable.class.cast(pendingAction));
            } else if (Serializable.class.isAssignableFrom(PendingAction.class)) {
                __result.putSerializable("pendingAction", Serializable.class.cast(pendingAction));
            } else {
                throw new UnsupportedOperationException(PendingAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("pendingAction")) {
            PendingAction pendingAction = (PendingAction) arguments.get("pendingAction");
            // Follows the same branch rule as toBundle, but writes into a fresh SavedStateHandle
            // instead.
            if (Parcelable.class.isAssignableFrom(PendingAction.class) || pendingAction == null) {
                __result.set("pendingAction", Parcelable.class.cast(pendingAction));
            } else if (Serializable.class.isAssignableFrom(PendingAction.class)) {
                __result.set("pendingAction", Serializable.class.cast(pendingAction));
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
        AlgoliaSortFilterFragmentArgs that = (AlgoliaSortFilterFragmentArgs) object;
        // Key presence is compared first, so args without the key and args with the key mapped to
        // null are unequal, even though both getters return null.
        if (arguments.containsKey("pendingAction") != that.arguments.containsKey("pendingAction")) {
            return false;
        }
        if (getPendingAction() != null ? !getPendingAction().equals(that.getPendingAction()) : that.getPendingAction() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: if getPendingAction() returns null, the result is 31 * 1 + 0 = 31.
        result = 31 * result + (getPendingAction() != null ? getPendingAction().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AlgoliaSortFilterFragmentArgs{"
                + "pendingAction=" + getPendingAction()
                + "}";
    }

    /**
     * Builds args for navigating to this screen, starting either from a PendingAction or from a
     * copy of existing args.
     */
    public static final class Builder {

        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(PendingAction pendingAction) {
            if (pendingAction == null) {
                throw new IllegalArgumentException("Argument \"pendingAction\" is marked as non-null but was passed a null value.");
            }
            arguments.put("pendingAction", pendingAction);
        }

        public Builder(AlgoliaSortFilterFragmentArgs original) {
            // Copies the original's entries, so setPendingAction on this builder leaves the
            // original args untouched.
            this.arguments.putAll(original.arguments);
        }

        public AlgoliaSortFilterFragmentArgs build() {
            // Each build() copies the map, so a single builder can produce several independent
            // args.
            AlgoliaSortFilterFragmentArgs result = new AlgoliaSortFilterFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        public Builder setPendingAction(PendingAction pendingAction) {
            if (pendingAction == null) {
                throw new IllegalArgumentException("Argument \"pendingAction\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("pendingAction", pendingAction);
            return this;
        }

        @SuppressWarnings("unchecked")
        public PendingAction getPendingAction() {
            return (PendingAction) arguments.get("pendingAction");
        }
    }
}
