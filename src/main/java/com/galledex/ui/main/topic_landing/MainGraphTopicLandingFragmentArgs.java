/*
 * Holds six navigation arguments for the topic landing screen in a raw HashMap. topicId,
 * isVideoProgram, isCategory and isMinute are required, while needToFetchTrending defaults to true
 * and isDeepLinkTopic to false. fromBundle and fromSavedStateHandle check the required keys in a
 * fixed order and throw IllegalArgumentException at the first missing one, or when topicId is
 * null. toBundle and toSavedStateHandle write the required keys only when present but always write
 * both optional keys. The Builder fills the same kind of map, and build copies it into a new
 * instance.
 */
package com.galledex.ui.main.topic_landing;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MainGraphTopicLandingFragmentArgs implements NavArgs {
    /**
     * Values are boxed: a String for topicId and a Boolean for each flag. Each boolean getter
     * casts and unboxes, so it throws NullPointerException when its key is absent.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private MainGraphTopicLandingFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private MainGraphTopicLandingFragmentArgs(HashMap argumentsMap) {
        // Entries are copied, so a Builder reused after build does not change instances it already
        // produced.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static MainGraphTopicLandingFragmentArgs fromBundle(@NonNull Bundle bundle) {
        MainGraphTopicLandingFragmentArgs __result = new MainGraphTopicLandingFragmentArgs();
        // Sets the loader for any classes the bundle unparcels, before any key is read.
        bundle.setClassLoader(MainGraphTopicLandingFragmentArgs.class.getClassLoader());
        // Keys are checked in this order and the first failure throws. For example, a bundle
        // missing both topicId and isMinute reports topicId.
        if (bundle.containsKey("topicId")) {
            String topicId;
            topicId = bundle.getString("topicId");
            // A key can be present with a null value, for example after putString with null, so
            // presence and non-null are checked separately.
            if (topicId == null) {
                throw new IllegalArgumentException("Argument \"topicId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("topicId", topicId);
        } else {
            throw new IllegalArgumentException("Required argument \"topicId\" is missing and does not have an android:defaultValue");
        }
        // getBoolean runs only when the key exists, so its own false default for missing keys
        // never applies here.
        if (bundle.containsKey("isVideoProgram")) {
            boolean isVideoProgram;
            isVideoProgram = bundle.getBoolean("isVideoProgram");
            __result.arguments.put("isVideoProgram", isVideoProgram);
        } else {
            throw new IllegalArgumentException("Required argument \"isVideoProgram\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("isCategory")) {
            boolean isCategory;
            isCategory = bundle.getBoolean("isCategory");
            __result.arguments.put("isCategory", isCategory);
        } else {
            throw new IllegalArgumentException("Required argument \"isCategory\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("isMinute")) {
            boolean isMinute;
            isMinute = bundle.getBoolean("isMinute");
            __result.arguments.put("isMinute", isMinute);
        } else {
            throw new IllegalArgumentException("Required argument \"isMinute\" is missing and does not have an android:defaultValue");
        }
        // Optional key: when absent it becomes true, so a caller that wants false must store false
        // explicitly.
        if (bundle.containsKey("needToFetchTrending")) {
            boolean needToFetchTrending;
            needToFetchTrending = bundle.getBoolean("needToFetchTrending");
            __result.arguments.put("needToFetchTrending", needToFetchTrending);
        } else {
            __result.arguments.put("needToFetchTrending", true);
        }
        // Optional key: when absent it becomes false.
        if (bundle.containsKey("isDeepLinkTopic")) {
            boolean isDeepLinkTopic;
            isDeepLinkTopic = bundle.getBoolean("isDeepLinkTopic");
            __result.arguments.put("isDeepLinkTopic", isDeepLinkTopic);
        } else {
            __result.arguments.put("isDeepLinkTopic", false);
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static MainGraphTopicLandingFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        MainGraphTopicLandingFragmentArgs __result = new MainGraphTopicLandingFragmentArgs();
        // Applies the same required-key order, checks and messages as fromBundle, using contains
        // in place of containsKey.
        if (savedStateHandle.contains("topicId")) {
            String topicId;
            topicId = savedStateHandle.get("topicId");
            if (topicId == null) {
                throw new IllegalArgumentException("Argument \"topicId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("topicId", topicId);
        } else {
            throw new IllegalArgumentException("Required argument \"topicId\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("isVideoProgram")) {
            boolean isVideoProgram;
            // The stored value is unboxed into a boolean. A null stored under this key therefore
            // throws NullPointerException, not the IllegalArgumentException used for a missing
            // key.
            isVideoProgram = savedStateHandle.get("isVideoProgram");
            __result.arguments.put("isVideoProgram", isVideoProgram);
        } else {
            throw new IllegalArgumentException("Required argument \"isVideoProgram\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("isCategory")) {
            boolean isCategory;
            isCategory = savedStateHandle.get("isCategory");
            __result.arguments.put("isCategory", isCategory);
        } else {
            throw new IllegalArgumentException("Required argument \"isCategory\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("isMinute")) {
            boolean isMinute;
            isMinute = savedStateHandle.get("isMinute");
            __result.arguments.put("isMinute", isMinute);
        } else {
            throw new IllegalArgumentException("Required argument \"isMinute\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("needToFetchTrending")) {
            boolean needToFetchTrending;
            needToFetchTrending = savedStateHandle.get("needToFetchTrending");
            __result.arguments.put("needToFetchTrending", needToFetchTrending);
        } else {
            __result.arguments.put("needToFetchTrending", true);
        }
        if (savedStateHandle.contains("isDeepLinkTopic")) {
            boolean isDeepLinkTopic;
            isDeepLinkTopic = savedStateHandle.get("isDeepLinkTopic");
            __result.arguments.put("isDeepLinkTopic", isDeepLinkTopic);
        } else {
            __result.arguments.put("isDeepLinkTopic", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTopicId() {
        // Every way of creating an instance stores a non-null topicId. fromBundle,
        // fromSavedStateHandle, the four-argument Builder and setTopicId all reject null, and the
        // copying Builder starts from an instance that already has one.
        return (String) arguments.get("topicId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsVideoProgram() {
        return (boolean) arguments.get("isVideoProgram");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsCategory() {
        return (boolean) arguments.get("isCategory");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsMinute() {
        return (boolean) arguments.get("isMinute");
    }

    /**
     * An instance from the four-argument Builder lacks this key until setNeedToFetchTrending is
     * called. Until then this unboxing cast throws NullPointerException, whereas toBundle falls
     * back to true.
     */
    @SuppressWarnings("unchecked")
    public boolean getNeedToFetchTrending() {
        return (boolean) arguments.get("needToFetchTrending");
    }

    /**
     * Has the same precondition as getNeedToFetchTrending: on an instance from the four-argument
     * Builder, call setIsDeepLinkTopic before reading it.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsDeepLinkTopic() {
        return (boolean) arguments.get("isDeepLinkTopic");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Every creation path stores the four required keys, so these presence checks pass and the
        // bundle can be read back by fromBundle without a missing-key exception.
        if (arguments.containsKey("topicId")) {
            String topicId = (String) arguments.get("topicId");
            __result.putString("topicId", topicId);
        }
        if (arguments.containsKey("isVideoProgram")) {
            boolean isVideoProgram = (boolean) arguments.get("isVideoProgram");
            __result.putBoolean("isVideoProgram", isVideoProgram);
        }
        if (arguments.containsKey("isCategory")) {
            boolean isCategory = (boolean) arguments.get("isCategory");
            __result.putBoolean("isCategory", isCategory);
        }
        if (arguments.containsKey("isMinute")) {
            boolean isMinute = (boolean) arguments.get("isMinute");
            __result.putBoolean("isMinute", isMinute);
        }
        // Optional keys are written even when absent, using fromBundle's defaults. A Builder
        // result that never set them still yields a bundle that reads back as true and false.
        if (arguments.containsKey("needToFetchTrending")) {
            boolean needToFetchTrending = (boolean) arguments.get("needToFetchTrending");
            __result.putBoolean("needToFetchTrending", needToFetchTrending);
        } else {
            __result.putBoolean("needToFetchTrending", true);
        }
        if (arguments.containsKey("isDeepLinkTopic")) {
            boolean isDeepLinkTopic = (boolean) arguments.get("isDeepLinkTopic");
            __result.putBoolean("isDeepLinkTopic", isDeepLinkTopic);
        } else {
            __result.putBoolean("isDeepLinkTopic", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Mirrors toBundle key for key and uses the same defaults, so fromSavedStateHandle can
        // read the handle back without hitting a missing required key.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("topicId")) {
            String topicId = (String) arguments.get("topicId");
            __result.set("topicId", topicId);
        }
        if (arguments.containsKey("isVideoProgram")) {
            boolean isVideoProgram = (boolean) arguments.get("isVideoProgram");
            __result.set("isVideoProgram", isVideoProgram);
        }
        if (arguments.containsKey("isCategory")) {
            boolean isCategory = (boolean) arguments.get("isCategory");
            __result.set("isCategory", isCategory);
        }
        if (arguments.containsKey("isMinute")) {
            boolean isMinute = (boolean) arguments.get("isMinute");
            __result.set("isMinute", isMinute);
        }
        if (arguments.containsKey("needToFetchTrending")) {
            boolean needToFetchTrending = (boolean) arguments.get("needToFetchTrending");
            __result.set("needToFetchTrending", needToFetchTrending);
        } else {
            __result.set("needToFetchTrending", true);
        }
        if (arguments.containsKey("isDeepLinkTopic")) {
            boolean isDeepLinkTopic = (boolean) arguments.get("isDeepLinkTopic");
            __result.set("isDeepLinkTopic", isDeepLinkTopic);
        } else {
            __result.set("isDeepLinkTopic", false);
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
        MainGraphTopicLandingFragmentArgs that = (MainGraphTopicLandingFragmentArgs) object;
        // Each field is compared as presence first and then value, in declaration order, and the
        // method returns false at the first difference.
        if (arguments.containsKey("topicId") != that.arguments.containsKey("topicId")) {
            return false;
        }
        // topicId is compared by String value, with a null-aware branch, rather than by reference.
        if (getTopicId() != null ? !getTopicId().equals(that.getTopicId()) : that.getTopicId() != null) {
            return false;
        }
        if (arguments.containsKey("isVideoProgram") != that.arguments.containsKey("isVideoProgram")) {
            return false;
        }
        if (getIsVideoProgram() != that.getIsVideoProgram()) {
            return false;
        }
        if (arguments.containsKey("isCategory") != that.arguments.containsKey("isCategory")) {
            return false;
        }
        if (getIsCategory() != that.getIsCategory()) {
            return false;
        }
        if (arguments.containsKey("isMinute") != that.arguments.containsKey("isMinute")) {
            return false;
        }
        if (getIsMinute() != that.getIsMinute()) {
            return false;
        }
        if (arguments.containsKey("needToFetchTrending") != that.arguments.containsKey("needToFetchTrending")) {
            return false;
        }
        if (getNeedToFetchTrending() != that.getNeedToFetchTrending()) {
            return false;
        }
        if (arguments.containsKey("isDeepLinkTopic") != that.arguments.containsKey("isDeepLinkTopic")) {
            return false;
        }
        if (getIsDeepLinkTopic() != that.getIsDeepLinkTopic()) {
            return false;
        }
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
        int result = 1;
        // Field order fixes the result. Take topicId hash h, the three required flags false,
        // needToFetchTrending true and isDeepLinkTopic false: the steps give 887503712 plus
        // 28629151 times h, computed in int arithmetic that wraps on overflow.
        result = 31 * result + (getTopicId() != null ? getTopicId().hashCode() : 0);
        result = 31 * result + (getIsVideoProgram() ? 1 : 0);
        result = 31 * result + (getIsCategory() ? 1 : 0);
        result = 31 * result + (getIsMinute() ? 1 : 0);
        result = 31 * result + (getNeedToFetchTrending() ? 1 : 0);
        result = 31 * result + (getIsDeepLinkTopic() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Calls every getter, so it throws the same NullPointerException they do when an optional
        // key was never set.
        return "MainGraphTopicLandingFragmentArgs{"
                + "topicId=" + getTopicId()
                + ", isVideoProgram=" + getIsVideoProgram()
                + ", isCategory=" + getIsCategory()
                + ", isMinute=" + getIsMinute()
                + ", needToFetchTrending=" + getNeedToFetchTrending()
                + ", isDeepLinkTopic=" + getIsDeepLinkTopic()
                + "}";
    }

    /**
     * Keeps its own map, and build passes it to the copying constructor. One Builder can therefore
     * produce several independent instances, with setter calls in between.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull MainGraphTopicLandingFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Sets only the four required keys. needToFetchTrending and isDeepLinkTopic stay absent
         * until their setters run, and reading their getters before then unboxes null.
         */
        @SuppressWarnings("unchecked")
        public Builder(@NonNull String topicId, boolean isVideoProgram, boolean isCategory,
                boolean isMinute) {
            // The NonNull mark is not enforced at runtime, so this explicit check is what turns a
            // null topicId into IllegalArgumentException at construction.
            if (topicId == null) {
                throw new IllegalArgumentException("Argument \"topicId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("topicId", topicId);
            this.arguments.put("isVideoProgram", isVideoProgram);
            this.arguments.put("isCategory", isCategory);
            this.arguments.put("isMinute", isMinute);
        }

        @NonNull
        public MainGraphTopicLandingFragmentArgs build() {
            MainGraphTopicLandingFragmentArgs result = new MainGraphTopicLandingFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setTopicId(@NonNull String topicId) {
            // Uses the same null check as the constructor, so the Builder's map never holds a null
            // topicId.
            if (topicId == null) {
                throw new IllegalArgumentException("Argument \"topicId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("topicId", topicId);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setIsVideoProgram(boolean isVideoProgram) {
            this.arguments.put("isVideoProgram", isVideoProgram);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setIsCategory(boolean isCategory) {
            this.arguments.put("isCategory", isCategory);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setIsMinute(boolean isMinute) {
            this.arguments.put("isMinute", isMinute);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setNeedToFetchTrending(boolean needToFetchTrending) {
            this.arguments.put("needToFetchTrending", needToFetchTrending);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setIsDeepLinkTopic(boolean isDeepLinkTopic) {
            this.arguments.put("isDeepLinkTopic", isDeepLinkTopic);
            return this;
        }

        @SuppressWarnings({"unchecked","GetterOnBuilder"})
        @NonNull
        public String getTopicId() {
            return (String) arguments.get("topicId");
        }

        @SuppressWarnings({"unchecked","GetterOnBuilder"})
        public boolean getIsVideoProgram() {
            return (boolean) arguments.get("isVideoProgram");
        }

        @SuppressWarnings({"unchecked","GetterOnBuilder"})
        public boolean getIsCategory() {
            return (boolean) arguments.get("isCategory");
        }

        @SuppressWarnings({"unchecked","GetterOnBuilder"})
        public boolean getIsMinute() {
            return (boolean) arguments.get("isMinute");
        }

        /**
         * The four required flags are set by both Builder constructors, but this getter and
         * getIsDeepLinkTopic throw NullPointerException on a four-argument Builder until their
         * setters have run.
         */
        @SuppressWarnings({"unchecked","GetterOnBuilder"})
        public boolean getNeedToFetchTrending() {
            return (boolean) arguments.get("needToFetchTrending");
        }

        @SuppressWarnings({"unchecked","GetterOnBuilder"})
        public boolean getIsDeepLinkTopic() {
            return (boolean) arguments.get("isDeepLinkTopic");
        }
    }
}
