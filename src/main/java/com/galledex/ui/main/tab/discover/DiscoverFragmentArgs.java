/*
 * Carries the "id" navigation argument for the discover screen, converting it between a Bundle, a
 * SavedStateHandle and typed access. The value is kept in a raw HashMap that the from* factories
 * and the Builder fill and that toBundle and toSavedStateHandle copy out. The key must be present
 * when reading, but its value may be null, and nothing here checks the id. Because equals compares
 * key presence as well as value, args holding a null id differ from args with no id.
 */
package com.galledex.ui.main.tab.discover;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class DiscoverFragmentArgs implements NavArgs {

    /**
     * Raw map holding only the "id" entry; every read casts the value back to String.
     */
    private final HashMap arguments = new HashMap();

    private DiscoverFragmentArgs() {
    }

    private DiscoverFragmentArgs(HashMap argumentsMap) {
        arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static DiscoverFragmentArgs fromBundle(Bundle bundle) {
        DiscoverFragmentArgs __result = new DiscoverFragmentArgs();
        // The class loader is set before the read, as in the other args classes, even though only
        // a String is read here.
        bundle.setClassLoader(DiscoverFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("id")) {
            String id;
            // No null check follows, so a key that is present with a null value yields a null id
            // instead of an exception.
            id = bundle.getString("id");
            __result.arguments.put("id", id);
        } else {
            throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static DiscoverFragmentArgs fromSavedStateHandle(
            SavedStateHandle savedStateHandle) {
        DiscoverFragmentArgs __result = new DiscoverFragmentArgs();
        if (savedStateHandle.contains("id")) {
            String id;
            // The cast throws ClassCastException if the handle holds a non-String value under
            // "id".
            id = (String) savedStateHandle.get("id");
            __result.arguments.put("id", id);
        } else {
            throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getId() {
        // Returns null both when the key is absent and when it was stored with a null value.
        return (String) arguments.get("id");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("id")) {
            String id = (String) arguments.get("id");
            // The key is written even when id is null, so a fromBundle on the result still finds
            // "id" present.
            __result.putString("id", id);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("id")) {
            String id = (String) arguments.get("id");
            __result.set("id", id);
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
        DiscoverFragmentArgs that = (DiscoverFragmentArgs) object;
        // Compares key presence first, so a missing id and an id explicitly set to null are not
        // equal.
        if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
            return false;
        }
        if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: with a null id the result is 31 * 1 + 0 = 31, the same hash as args with no key
        // at all.
        result = 31 * result + (getId() != null ? getId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DiscoverFragmentArgs{"
                + "id=" + getId()
                + "}";
    }

    public static final class Builder {

        private final HashMap arguments = new HashMap();

        /**
         * A null id is accepted and stored under the key, so the built args count "id" as present.
         */
        @SuppressWarnings("unchecked")
        public Builder(String id) {
            arguments.put("id", id);
        }

        public Builder(DiscoverFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public DiscoverFragmentArgs build() {
            // Copies the builder's map, so later setId calls do not change args that were already
            // built.
            DiscoverFragmentArgs result = new DiscoverFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        public Builder setId(String id) {
            this.arguments.put("id", id);
            return this;
        }

        @SuppressWarnings("unchecked")
        public String getId() {
            return (String) arguments.get("id");
        }
    }
}
