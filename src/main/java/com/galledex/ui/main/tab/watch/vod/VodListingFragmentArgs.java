/*
 * Carries the single showToolBar navigation argument for the VOD listing screen, kept in a raw
 * HashMap under its own name. fromBundle and fromSavedStateHandle read the key and fall back to
 * true when it is absent. toBundle and toSavedStateHandle write it back with the same fallback, so
 * a saved value survives a round trip. Builder fills or copies the same kind of map, and build
 * passes it to the private copying constructor.
 */
package com.galledex.ui.main.tab.watch.vod;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class VodListingFragmentArgs implements NavArgs {
    /**
     * Holds a boxed Boolean. Getters cast and unbox on every read, so a missing key or a null
     * value makes getShowToolBar throw NullPointerException.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private VodListingFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private VodListingFragmentArgs(HashMap argumentsMap) {
        // Entries are copied, so later changes to a Builder's map do not reach an instance it
        // already built.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static VodListingFragmentArgs fromBundle(@NonNull Bundle bundle) {
        VodListingFragmentArgs __result = new VodListingFragmentArgs();
        // Makes the bundle resolve any classes it unparcels through this class's loader before any
        // key is read.
        bundle.setClassLoader(VodListingFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("showToolBar")) {
            boolean showToolBar;
            showToolBar = bundle.getBoolean("showToolBar");
            __result.arguments.put("showToolBar", showToolBar);
        } else {
            // An absent key takes the default of true.
            __result.arguments.put("showToolBar", true);
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static VodListingFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        VodListingFragmentArgs __result = new VodListingFragmentArgs();
        if (savedStateHandle.contains("showToolBar")) {
            boolean showToolBar;
            // The generic get result is unboxed into a boolean, so the handle must hold a non-null
            // Boolean under this key.
            showToolBar = savedStateHandle.get("showToolBar");
            __result.arguments.put("showToolBar", showToolBar);
        } else {
            __result.arguments.put("showToolBar", true);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowToolBar() {
        return (boolean) arguments.get("showToolBar");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("showToolBar")) {
            boolean showToolBar = (boolean) arguments.get("showToolBar");
            __result.putBoolean("showToolBar", showToolBar);
        } else {
            // This branch is reached only when the map lacks the key, as with an instance from the
            // no-argument Builder where setShowToolBar was never called.
            __result.putBoolean("showToolBar", true);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("showToolBar")) {
            boolean showToolBar = (boolean) arguments.get("showToolBar");
            __result.set("showToolBar", showToolBar);
        } else {
            __result.set("showToolBar", true);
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
        VodListingFragmentArgs that = (VodListingFragmentArgs) object;
        // Presence of the key must match before the two values are compared.
        if (arguments.containsKey("showToolBar") != that.arguments.containsKey("showToolBar")) {
            return false;
        }
        if (getShowToolBar() != that.getShowToolBar()) {
            return false;
        }
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
        int result = 1;
        // Starting from 1, true gives 31 * 1 + 1 = 32 and false gives 31, so hashing agrees with
        // equals, which compares only this flag.
        result = 31 * result + (getShowToolBar() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "VodListingFragmentArgs{"
                + "showToolBar=" + getShowToolBar()
                + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull VodListingFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Starts with an empty map. Call setShowToolBar before reading getShowToolBar on this
         * Builder or on the built instance, because both unbox the stored value.
         */
        @SuppressWarnings("unchecked")
        public Builder() {
        }

        @NonNull
        public VodListingFragmentArgs build() {
            VodListingFragmentArgs result = new VodListingFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setShowToolBar(boolean showToolBar) {
            this.arguments.put("showToolBar", showToolBar);
            return this;
        }

        @SuppressWarnings({"unchecked","GetterOnBuilder"})
        public boolean getShowToolBar() {
            return (boolean) arguments.get("showToolBar");
        }
    }
}
