/*
 * Holds the credentials screen's one required argument, a PendingAction kept in a raw HashMap
 * under the pending_action key. It converts that value in both directions between the map and a
 * navigation Bundle or SavedStateHandle, and offers Builder for assembling or copying arguments in
 * code. fromBundle and fromSavedStateHandle throw IllegalArgumentException when the key is absent
 * or its value is null, so a returned instance always holds an action. The key string is the same
 * one used by ConsentsFragmentArgs and ConsentsFragmentDirections.
 */
package com.galledex.ui.authentication.registration;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import com.galledex.ui.PendingAction;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class CredentialsFragmentArgs implements NavArgs {

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CredentialsFragmentArgs that = (CredentialsFragmentArgs) object;
        // Key presence is compared first, then the values null-safely. Since the map is filled
        // only at construction, the result for a given pair does not change.
        if (arguments.containsKey(PENDING_ACTION) != that.arguments.containsKey(PENDING_ACTION)) {
            return false;
        }
        return getPendingAction() == null ? that.getPendingAction() == null : getPendingAction().equals(that.getPendingAction());
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With result starting at 1, a missing action hashes to 31 and a present one to 31 plus
        // its hash, e.g. 36 for an action whose hashCode is 5.
        result = 31 * result + (getPendingAction() != null ? getPendingAction().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CredentialsFragmentArgs{"
                + "pendingAction=" + getPendingAction()
                + "}";
    }

    /**
     * The single key used for the map, the Bundle and the SavedStateHandle alike.
     */
    private static final String PENDING_ACTION = "pending_action";
    /**
     * At most one entry lives here; getPendingAction casts it back on each read.
     */
    private final HashMap arguments = new HashMap();

    private CredentialsFragmentArgs() {
    }

    /**
     * Called only from Builder.build. The builder's entries are copied, so further builder edits
     * leave the built instance unchanged.
     */
    private CredentialsFragmentArgs(HashMap args) {
        arguments.putAll(args);
    }

    public static CredentialsFragmentArgs fromBundle(Bundle bundle) {
        CredentialsFragmentArgs result = new CredentialsFragmentArgs();
        // Lets the Bundle locate the application class when it rebuilds a parcelled or serialized
        // PendingAction.
        bundle.setClassLoader(CredentialsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey(PENDING_ACTION)) {
            // The check depends only on PendingAction's declaration, so for a given build of the
            // type it either always passes or always throws.
            if (Parcelable.class.isAssignableFrom(PendingAction.class)
                    || Serializable.class.isAssignableFrom(PendingAction.class)) {
                PendingAction pendingAction = (PendingAction) bundle.get(PENDING_ACTION);
                // An explicit null stored under the key is refused, just as a missing key is.
                if (pendingAction == null) {
                    throw new IllegalArgumentException(
                            "Argument \""
                                    + PENDING_ACTION
                                    + "\" is marked as non-null but was passed a null value.");
                }
                result.arguments.put(PENDING_ACTION, pendingAction);
            } else {
                throw new UnsupportedOperationException(
                        PendingAction.class.getName()
                                + " must implement Parcelable or Serializable or must"
                                + " be an Enum.");
            }
        } else {
            // There is no default to fall back on, so a Bundle without the key always fails here.
            throw new IllegalArgumentException("Required argument \""
                    + PENDING_ACTION
                    + "\" is missing and does not have an android:defaultValue");
        }
        return result;
    }

    public static CredentialsFragmentArgs fromSavedStateHandle(
            SavedStateHandle savedStateHandle) {
        CredentialsFragmentArgs result = new CredentialsFragmentArgs();
        // Same checks as fromBundle without the class loader step, reading the value through
        // SavedStateHandle.get.
        if (savedStateHandle.contains(PENDING_ACTION)) {
            PendingAction pendingAction = savedStateHandle.get(PENDING_ACTION);
            if (pendingAction == null) {
                throw new IllegalArgumentException(
                        "Argument \""
                                + PENDING_ACTION
                                + "\" is marked as non-null but was passed a null value.");
            }
            result.arguments.put(PENDING_ACTION, pendingAction);
        } else {
            throw new IllegalArgumentException("Required argument \""
                    + PENDING_ACTION
                    + "\" is missing and does not have an android:defaultValue");
        }
        return result;
    }

    public PendingAction getPendingAction() {
        return (PendingAction) arguments.get(PENDING_ACTION);
    }

    public Bundle toBundle() {
        Bundle result = new Bundle();
        if (arguments.containsKey(PENDING_ACTION)) {
            PendingAction pendingAction = (PendingAction) arguments.get(PENDING_ACTION);
            // Prefers the Parcelable form. Were PendingAction not Parcelable, a null value would
            // still come here and be written as a null Parcelable instead of reaching the
            // Serializable cast.
            if (Parcelable.class.isAssignableFrom(PendingAction.class)
                    || pendingAction == null) {
                result.putParcelable(PENDING_ACTION, (Parcelable) Parcelable.class.cast(pendingAction));
            } else if (Serializable.class.isAssignableFrom(PendingAction.class)) {
                result.putSerializable(PENDING_ACTION, (Serializable) Serializable.class.cast(pendingAction));
            } else {
                throw new UnsupportedOperationException(
                        PendingAction.class.getName()
                                + " must implement Parcelable or Serializable or must"
                                + " be an Enum.");
            }
        }
        return result;
    }

    /**
     * Mirrors toBundle, writing the one entry into a new SavedStateHandle with set.
     */
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle result = new SavedStateHandle();
        if (arguments.containsKey(PENDING_ACTION)) {
            PendingAction pendingAction = (PendingAction) arguments.get(PENDING_ACTION);
            if (Parcelable.class.isAssignableFrom(PendingAction.class)
                    || pendingAction == null) {
                result.set(PENDING_ACTION, (Parcelable) Parcelable.class.cast(pendingAction));
            } else if (Serializable.class.isAssignableFrom(PendingAction.class)) {
                result.set(PENDING_ACTION, (Serializable) Serializable.class.cast(pendingAction));
            } else {
                throw new UnsupportedOperationException(
                        PendingAction.class.getName()
                                + " must implement Parcelable or Serializable or must"
                                + " be an Enum.");
            }
        }
        return result;
    }

    /**
     * Builds arguments in code. Both the constructor and the setter reject a null action, so every
     * built instance holds one.
     */
    public static final class Builder {

        private final HashMap arguments = new HashMap();

        public Builder(PendingAction pendingAction) {
            if (pendingAction == null) {
                throw new IllegalArgumentException(
                        "Argument \""
                                + PENDING_ACTION
                                + "\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put(PENDING_ACTION, pendingAction);
        }

        /**
         * Starts from a copy of the original's entries, leaving the original unaffected by later
         * setter calls.
         */
        public Builder(CredentialsFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public CredentialsFragmentArgs build() {
            CredentialsFragmentArgs result = new CredentialsFragmentArgs(arguments);
            return result;
        }

        public PendingAction getPendingAction() {
            return (PendingAction) arguments.get(PENDING_ACTION);
        }

        /**
         * Overwrites the stored action and returns this so calls can be chained before build.
         */
        public CredentialsFragmentArgs.Builder setPendingAction(
                PendingAction pendingAction) {
            if (pendingAction == null) {
                throw new IllegalArgumentException(
                        "Argument \""
                                + PENDING_ACTION
                                + "\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put(PENDING_ACTION, pendingAction);
            return this;
        }
    }
}
