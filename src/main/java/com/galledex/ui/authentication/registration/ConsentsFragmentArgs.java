/*
 * Carries the consents screen's single required pending_action argument, a PendingAction kept in a
 * raw HashMap under one key. Instances are read from a navigation Bundle or a SavedStateHandle
 * through the static factories, or assembled through Builder. They are written back through
 * toBundle or toSavedStateHandle using the same key, so a value written by one side can be read by
 * the other. The map is filled only during construction and nothing here changes it afterwards;
 * equals, hashCode and toString all read the value through getPendingAction.
 */
package com.galledex.ui.authentication.registration;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import com.galledex.ui.PendingAction;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class ConsentsFragmentArgs implements NavArgs {

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ConsentsFragmentArgs that = (ConsentsFragmentArgs) object;
        // Key presence is compared before the value, so an instance lacking the entry never equals
        // one that holds it, even if both getters would return null.
        if (arguments.containsKey(PENDING_ACTION) != that.arguments.containsKey(PENDING_ACTION)) {
            return false;
        }
        return getPendingAction() == null ? that.getPendingAction() == null : getPendingAction().equals(that.getPendingAction());
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starting from 1, an absent action hashes to 31 and a present one to 31 plus its own
        // hash; for example, an action whose hashCode is 5 gives 36. This agrees with equals,
        // which treats two null actions as equal.
        result = 31 * result + (getPendingAction() != null ? getPendingAction().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ConsentsFragmentArgs{"
                + "pendingAction=" + getPendingAction()
                + "}";
    }

    /**
     * One key is shared by the Bundle, the SavedStateHandle and the map, so reading and writing
     * stay in step.
     */
    private static final String PENDING_ACTION = "pending_action";
    /**
     * A raw map holding at most the one entry under PENDING_ACTION; every getter casts that value
     * back to PendingAction.
     */
    private final HashMap arguments = new HashMap();

    private ConsentsFragmentArgs() {
    }

    /**
     * Used only by Builder.build. The entries are copied, so later changes made through the
     * builder do not reach the built instance.
     */
    private ConsentsFragmentArgs(HashMap args) {
        arguments.putAll(args);
    }

    public static ConsentsFragmentArgs fromBundle(Bundle bundle) {
        ConsentsFragmentArgs result = new ConsentsFragmentArgs();
        // The class loader is set before any read so the Bundle can rebuild a PendingAction of an
        // application class when unmarshalling.
        bundle.setClassLoader(ConsentsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey(PENDING_ACTION)) {
            // The test depends only on the declared type of PendingAction and not on the Bundle's
            // contents. So either this branch always runs or the call always throws
            // UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(PendingAction.class)
                    || Serializable.class.isAssignableFrom(PendingAction.class)) {
                PendingAction pendingAction = (PendingAction) bundle.get(PENDING_ACTION);
                // A key that is present with a null value is rejected just as a missing key is, so
                // a successful result always holds a non-null action.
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
            // No default exists, so a Bundle without the key cannot produce arguments.
            throw new IllegalArgumentException("Required argument \""
                    + PENDING_ACTION
                    + "\" is missing and does not have an android:defaultValue");
        }
        return result;
    }

    public static ConsentsFragmentArgs fromSavedStateHandle(
            SavedStateHandle savedStateHandle) {
        ConsentsFragmentArgs result = new ConsentsFragmentArgs();
        // Mirrors fromBundle but reads through SavedStateHandle.get, with no class loader or type
        // check. The same missing-key and null-value cases throw IllegalArgumentException.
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
            // If PendingAction were not Parcelable, a null value would still take this branch.
            // Parcelable.class.cast(null) yields null, so the key would be written with a null
            // value instead of failing the Serializable cast.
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
     * Writes the same single entry as toBundle, choosing the Parcelable or Serializable form of
     * the action by the same rule.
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
     * A mutable companion for creating or editing arguments in code. Every path that sets the
     * action rejects null, and the copy constructor takes entries from an instance that already
     * holds one, so build always yields an instance with a non-null action.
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
         * Copies the original's entries, so changes made through this builder leave the original
         * untouched.
         */
        public Builder(ConsentsFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public ConsentsFragmentArgs build() {
            ConsentsFragmentArgs result = new ConsentsFragmentArgs(arguments);
            return result;
        }

        public PendingAction getPendingAction() {
            return (PendingAction) arguments.get(PENDING_ACTION);
        }

        /**
         * Returns this so calls can be chained before build.
         */
        public ConsentsFragmentArgs.Builder setPendingAction(PendingAction pendingAction) {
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
