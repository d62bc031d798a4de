/*
 * Holds the single optional "page" String argument of the settings screen in a HashMap. It
 * converts that argument to and from a Bundle or a SavedStateHandle. fromBundle and
 * fromSavedStateHandle always put the "page" key, storing null when it is absent. The Builder lets
 * callers construct or copy the arguments before calling build(). equals compares both key
 * presence and value, while hashCode uses only the value.
 */
package com.galledex.ui.main.settings;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SettingsFragmentArgs implements NavArgs {
    /**
     * Key presence matters. A map holding "page" mapped to null is not equal to one with no "page"
     * key, even though getPage returns null for both.
     */
    private final HashMap arguments;

    /**
     * The marker parameter is ignored; it only gives this public constructor a signature distinct
     * from the private map constructor. The map is copied, so the caller's map can change
     * afterwards without affecting this instance.
     */
    public SettingsFragmentArgs(HashMap argumentsMap, ArgsConstructorMarker marker) {
        this(argumentsMap);
    }

    public static SettingsFragmentArgs fromBundle(Bundle bundle) {
        SettingsFragmentArgs __result = new SettingsFragmentArgs();
        // The class loader is set before any value is read from the bundle.
        bundle.setClassLoader(SettingsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("page")) {
            String page;
            page = bundle.getString("page");
            __result.arguments.put("page", page);
        } else {
            // A missing key is stored as null rather than left out, so args built from a bundle
            // always contain "page".
            __result.arguments.put("page", null);
        }
        return __result;
    }

    public static SettingsFragmentArgs fromSavedStateHandle(
            SavedStateHandle savedStateHandle) {
        SettingsFragmentArgs __result = new SettingsFragmentArgs();
        if (savedStateHandle.contains("page")) {
            String page;
            page = savedStateHandle.get("page");
            __result.arguments.put("page", page);
        } else {
            __result.arguments.put("page", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static HashMap getArgumentsMap(SettingsFragmentArgs args) {
        // Returns the live internal map rather than a copy, so writes to it change these args.
        // Builder(original) copies it before editing.
        return args.arguments;
    }

    private SettingsFragmentArgs() {
        this.arguments = new HashMap();
    }

    private SettingsFragmentArgs(HashMap argumentsMap) {
        this.arguments = new HashMap();
        arguments.putAll(argumentsMap);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        SettingsFragmentArgs that = (SettingsFragmentArgs) object;
        // For example, Builder().build() has no "page" key, while fromBundle on an empty Bundle
        // stores "page" as null. These two are unequal, yet both hash to 31.
        if (arguments.containsKey("page") != that.arguments.containsKey("page")) {
            return false;
        }
        if (getPage() != null ? !getPage().equals(that.getPage()) : that.getPage() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getPage() != null ? getPage().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("page")) {
            __result.putString("page", (String) arguments.get("page"));
        } else {
            // The "page" key is always written, as null when unset, so a later fromBundle finds it
            // present.
            __result.putString("page", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("page")) {
            __result.set("page", (String) arguments.get("page"));
        } else {
            __result.set("page", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getPage() {
        return (String) arguments.get("page");
    }

    @Override
    public String toString() {
        return "SettingsFragmentArgs{"
                + "page=" + getPage()
                + "}";
    }

    public static final class Builder {
        private final HashMap arguments;

        /**
         * Copies the original's map, so setPage on the Builder does not affect the source args.
         */
        public Builder(SettingsFragmentArgs original) {
            this.arguments = new HashMap();
            arguments.putAll(SettingsFragmentArgs.getArgumentsMap(original));
        }

        public Builder() {
            this.arguments = new HashMap();
        }

        public SettingsFragmentArgs build() {
            // Passing null as the marker is accepted, because the public constructor ignores it
            // and only copies the map.
            SettingsFragmentArgs result = new SettingsFragmentArgs(arguments, null);
            return result;
        }

        @SuppressWarnings("unchecked")
        public Builder setPage(String page) {
            this.arguments.put("page", page);
            return this;
        }

        @SuppressWarnings("unchecked")
        public String getPage() {
            return (String) arguments.get("page");
        }
    }
}
