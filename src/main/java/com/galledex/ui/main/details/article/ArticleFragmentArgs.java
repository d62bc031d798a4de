/*
 * Carries the arguments of the article destination between navigation and the screen. fromBundle
 * and fromSavedStateHandle read a source, reject a missing or null "id", and fill each of the
 * other seven keys from the source or from its default, so every instance holds all eight keys.
 * toBundle and toSavedStateHandle write the map back out with the same keys and types, and the
 * typed getters read it directly. Builder either copies an existing instance or starts from an id
 * plus defaults. It then takes per-key setters and hands its map to the private constructor in
 * build().
 */
package com.galledex.ui.main.details.article;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments for the article screen, kept in a map keyed by argument name. Only "id" is
 * required and must be non-null. The seven other keys fall back to fixed defaults when the source
 * lacks them. Those defaults are repeated in fromBundle, fromSavedStateHandle, toBundle,
 * toSavedStateHandle and Builder(String), so a changed default must change in all five.
 */
public class ArticleFragmentArgs implements NavArgs {
    /**
     * Backing store for all eight arguments, keyed by the same names used in bundles and
     * saved-state handles. Values are boxed Boolean, Integer or String. The getters unbox them, so
     * a Boolean or Integer entry must be present and non-null whenever a getter runs.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used only by the two from* factories, which fill every key or throw before returning the
     * instance.
     */
    private ArticleFragmentArgs() {
    }

    /**
     * Used by Builder.build. Copying the builder's entries into this instance's own map means
     * later setter calls on that builder do not change the built args.
     */
    private ArticleFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    /**
     * Reads "id" first, so a missing or null id throws IllegalArgumentException before any other
     * key is looked at. After that, each optional key is taken from the bundle if present,
     * otherwise from its default.
     */
    public static ArticleFragmentArgs fromBundle(Bundle bundle) {
        ArticleFragmentArgs articleFragmentArgs = new ArticleFragmentArgs();
        // Set before any read so that anything the bundle has to unparcel is resolved with this
        // app's class loader.
        bundle.setClassLoader(ArticleFragmentArgs.class.getClassLoader());

        if (bundle.containsKey("id")) {
            String string = bundle.getString("id");

            if (string != null) {

                articleFragmentArgs.arguments.put("id", string);
            } else {
                throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
        }

        if (bundle.containsKey("isSingleArticle")) {
            // getBoolean is only reached when the key exists, so a stored false is kept rather
            // than replaced by the default. For example, a bundle holding isSingleArticle=false
            // yields false, and one without the key yields true.
            boolean z = bundle.getBoolean("isSingleArticle");

            articleFragmentArgs.arguments.put("isSingleArticle", Boolean.valueOf(z));

        } else {
            // isSingleArticle is the only flag that defaults to true; the other four flags default
            // to false.
            articleFragmentArgs.arguments.put("isSingleArticle", Boolean.valueOf(true));

        }

        if (bundle.containsKey("fromMinuteArticle")) {
            boolean z2 = bundle.getBoolean("fromMinuteArticle");

            articleFragmentArgs.arguments.put("fromMinuteArticle", Boolean.valueOf(z2));

        } else {
            articleFragmentArgs.arguments.put("fromMinuteArticle", Boolean.valueOf(false));

        }

        if (bundle.containsKey("scrollToLiveBlog")) {
            boolean z3 = bundle.getBoolean("scrollToLiveBlog");

            articleFragmentArgs.arguments.put("scrollToLiveBlog", Boolean.valueOf(z3));

        } else {
            articleFragmentArgs.arguments.put("scrollToLiveBlog", Boolean.valueOf(false));

        }

        if (bundle.containsKey("isDeepLinkArticle")) {
            boolean z4 = bundle.getBoolean("isDeepLinkArticle");

            articleFragmentArgs.arguments.put("isDeepLinkArticle", Boolean.valueOf(z4));

        } else {
            articleFragmentArgs.arguments.put("isDeepLinkArticle", Boolean.valueOf(false));

        }

        if (bundle.containsKey("fromReadAlsoArticle")) {
            boolean z5 = bundle.getBoolean("fromReadAlsoArticle");

            articleFragmentArgs.arguments.put("fromReadAlsoArticle", Boolean.valueOf(z5));

        } else {
            articleFragmentArgs.arguments.put("fromReadAlsoArticle", Boolean.valueOf(false));

        }

        // Unlike "id", this String is not null-checked. A key that is present with a null value
        // stores null, while an absent key stores the four-character string "null".
        // getMyFeedInternalId therefore can tell the two cases apart.
        if (bundle.containsKey("myFeedInternalId")) {
            String string2 = bundle.getString("myFeedInternalId");
            articleFragmentArgs.arguments.put("myFeedInternalId", string2);
        } else {
            articleFragmentArgs.arguments.put("myFeedInternalId", "null");

        }

        if (bundle.containsKey("fromPage")) {
            // A present key is read as an int; an absent key gets 0.
            int i = bundle.getInt("fromPage");
            articleFragmentArgs.arguments.put("fromPage", Integer.valueOf(i));
        } else {
            articleFragmentArgs.arguments.put("fromPage", Integer.valueOf(0));
        }
        return articleFragmentArgs;
    }

    /**
     * Applies the same checks and defaults as fromBundle. Here the optional keys are read only
     * after "id" has passed, and the two throws for a null or missing id sit after the nested
     * block.
     */
    public static ArticleFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        ArticleFragmentArgs articleFragmentArgs = new ArticleFragmentArgs();
        if (savedStateHandle.contains("id")) {
            String str = (String) savedStateHandle.get("id");
            if (str != null) {
                articleFragmentArgs.arguments.put("id", str);
                if (savedStateHandle.contains("isSingleArticle")) {
                    // The cast and unboxing assume the handle stores a Boolean. A null value
                    // throws NullPointerException and another type throws ClassCastException.
                    // fromBundle's getBoolean, by contrast, returns a primitive.
                    boolean booleanValue = ((Boolean) savedStateHandle.get("isSingleArticle")).booleanValue();

                    articleFragmentArgs.arguments.put("isSingleArticle", Boolean.valueOf(booleanValue));

                } else {
                    articleFragmentArgs.arguments.put("isSingleArticle", Boolean.valueOf(true));

                }

                if (savedStateHandle.contains("fromMinuteArticle")) {
                    boolean booleanValue = ((Boolean) savedStateHandle.get("fromMinuteArticle")).booleanValue();

                    articleFragmentArgs.arguments.put("fromMinuteArticle", Boolean.valueOf(booleanValue));

                } else {
                    articleFragmentArgs.arguments.put("fromMinuteArticle", Boolean.valueOf(false));

                }

                if (savedStateHandle.contains("scrollToLiveBlog")) {
                    boolean booleanValue = ((Boolean) savedStateHandle.get("scrollToLiveBlog")).booleanValue();

                    articleFragmentArgs.arguments.put("scrollToLiveBlog", Boolean.valueOf(booleanValue));

                } else {
                    articleFragmentArgs.arguments.put("scrollToLiveBlog", Boolean.valueOf(false));

                }

                if (savedStateHandle.contains("isDeepLinkArticle")) {
                    boolean booleanValue = ((Boolean) savedStateHandle.get("isDeepLinkArticle")).booleanValue();

                    articleFragmentArgs.arguments.put("isDeepLinkArticle", Boolean.valueOf(booleanValue));

                } else {
                    articleFragmentArgs.arguments.put("isDeepLinkArticle", Boolean.valueOf(false));

                }

                if (savedStateHandle.contains("fromReadAlsoArticle")) {
                    boolean booleanValue = ((Boolean) savedStateHandle.get("fromReadAlsoArticle")).booleanValue();

                    articleFragmentArgs.arguments.put("fromReadAlsoArticle", Boolean.valueOf(booleanValue));

                } else {
                    articleFragmentArgs.arguments.put("fromReadAlsoArticle", Boolean.valueOf(false));

                }

                if (savedStateHandle.contains("myFeedInternalId")) {
                    // The String cast accepts a stored null, which is kept as null just as in
                    // fromBundle.
                    String str2 = (String) savedStateHandle.get("myFeedInternalId");
                    articleFragmentArgs.arguments.put("myFeedInternalId", str2);

                } else {
                    articleFragmentArgs.arguments.put("myFeedInternalId", "null");

                }

                if (savedStateHandle.contains("fromPage")) {
                    // Same unboxing rule as the flags: a null value or a non-Integer value throws
                    // here.
                    int intValue = ((Integer) savedStateHandle.get("fromPage")).intValue();

                    articleFragmentArgs.arguments.put("fromPage", Integer.valueOf(intValue));

                } else {
                    articleFragmentArgs.arguments.put("fromPage", Integer.valueOf(0));

                }
                return articleFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
    }

    /**
     * Two args are equal when they are the same class and agree, key by key, on presence and then
     * value. Every instance holds all eight keys, so the presence checks match and the result
     * comes down to the values.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ArticleFragmentArgs articleFragmentArgs = (ArticleFragmentArgs) obj;
        if (this.arguments.containsKey("id") != articleFragmentArgs.arguments.containsKey("id")) {
            return false;
        }
        if (getId() == null ? articleFragmentArgs.getId() != null : !getId().equals(articleFragmentArgs.getId()))

        {
            return false;
        }

        if (this.arguments.containsKey("isSingleArticle") != articleFragmentArgs.arguments.containsKey("isSingleArticle")) {
            return false;
        }
        if (getIsSingleArticle() != articleFragmentArgs.getIsSingleArticle()) {
            return false;
        }
        if (this.arguments.containsKey("fromMinuteArticle") != articleFragmentArgs.arguments.containsKey("fromMinuteArticle")) {
            return false;
        }
        if (getFromMinuteArticle() != articleFragmentArgs.getFromMinuteArticle()) {
            return false;
        }
        if (this.arguments.containsKey("scrollToLiveBlog") != articleFragmentArgs.arguments.containsKey("scrollToLiveBlog")) {
            return false;
        }
        if (getScrollToLiveBlog() != articleFragmentArgs.getScrollToLiveBlog()) {
            return false;
        }
        if (this.arguments.containsKey("isDeepLinkArticle") != articleFragmentArgs.arguments.containsKey("isDeepLinkArticle")) {
            return false;
        }
        if (getIsDeepLinkArticle() != articleFragmentArgs.getIsDeepLinkArticle()) {
            return false;
        }
        if (this.arguments.containsKey("fromReadAlsoArticle") != articleFragmentArgs.arguments.containsKey("fromReadAlsoArticle")) {
            return false;
        }
        if (getFromReadAlsoArticle() != articleFragmentArgs.getFromReadAlsoArticle()) {
            return false;
        }
        if (this.arguments.containsKey("myFeedInternalId") != articleFragmentArgs.arguments.containsKey("myFeedInternalId")) {
            return false;
        }
        // Compared with equals, so a stored null matches only null. A null does not match the
        // default string "null".
        if (getMyFeedInternalId() == null ? articleFragmentArgs.getMyFeedInternalId() != null : !getMyFeedInternalId().equals(articleFragmentArgs.getMyFeedInternalId()))
        {
            return false;
        }
        if (this.arguments.containsKey("fromPage") != articleFragmentArgs.arguments.containsKey("fromPage")) {
            return false;
        }
        if (getFromPage() == articleFragmentArgs.getFromPage()) {
            return true;
        }
        return false;
    }

    /**
     * Like the other getters, reads the map directly. Every instance holds this key with a
     * non-null Boolean, so the unboxing does not throw.
     */
    public boolean getFromMinuteArticle() {
        return ((Boolean) this.arguments.get("fromMinuteArticle")).booleanValue();
    }

    public int getFromPage() {
        return ((Integer) this.arguments.get("fromPage")).intValue();
    }

    public boolean getFromReadAlsoArticle() {
        return ((Boolean) this.arguments.get("fromReadAlsoArticle")).booleanValue();
    }

    public String getId() {
        return (String) this.arguments.get("id");
    }

    public boolean getIsDeepLinkArticle() {
        return ((Boolean) this.arguments.get("isDeepLinkArticle")).booleanValue();
    }

    public boolean getIsSingleArticle() {
        return ((Boolean) this.arguments.get("isSingleArticle")).booleanValue();
    }

    /**
     * Returns whatever was stored: a real value, null, or the default string "null".
     */
    public String getMyFeedInternalId() {
        return (String) this.arguments.get("myFeedInternalId");
    }

    public boolean getScrollToLiveBlog() {
        return ((Boolean) this.arguments.get("scrollToLiveBlog")).booleanValue();
    }

    /**
     * Folds the fields in order, multiplying by 31 between them and starting from the id hash plus
     * 31. Each flag adds 1 or 0. With an id hash H and default flags, the second step gives (H +
     * 31) * 31 + 1 for isSingleArticle=true.
     */
    @Override
    public int hashCode() {
        return (((((((((((((((getId() != null ? getId().hashCode() : 0) + 31) * 31) + (getIsSingleArticle() ? 1 : 0)) * 31) + (getFromMinuteArticle() ? 1 : 0)) * 31) + (getScrollToLiveBlog() ? 1 : 0)) * 31) + (getIsDeepLinkArticle() ? 1 : 0)) * 31) + (getFromReadAlsoArticle() ? 1 : 0)) * 31) + (getMyFeedInternalId() != null ? getMyFeedInternalId().hashCode() : 0)) * 31) + getFromPage();
    }

    /**
     * Writes every key with the type fromBundle reads it as, so fromBundle(toBundle()) yields args
     * equal to this one. "id" has no default and is left out when absent.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("id")) {

            bundle.putString("id", (String) this.arguments.get("id"));
        }
        if (this.arguments.containsKey("isSingleArticle")) {
            bundle.putBoolean("isSingleArticle", ((Boolean) this.arguments.get("isSingleArticle")).booleanValue());
        } else {
            bundle.putBoolean("isSingleArticle", true);

        }
        if (this.arguments.containsKey("fromMinuteArticle")) {
            bundle.putBoolean("fromMinuteArticle", ((Boolean) this.arguments.get("fromMinuteArticle")).booleanValue());
        } else {
            bundle.putBoolean("fromMinuteArticle", false);

        }
        if (this.arguments.containsKey("scrollToLiveBlog")) {
            bundle.putBoolean("scrollToLiveBlog", ((Boolean) this.arguments.get("scrollToLiveBlog")).booleanValue());
        } else {
            bundle.putBoolean("scrollToLiveBlog", false);

        }
        if (this.arguments.containsKey("isDeepLinkArticle")) {
            bundle.putBoolean("isDeepLinkArticle", ((Boolean) this.arguments.get("isDeepLinkArticle")).booleanValue());
        } else {
            bundle.putBoolean("isDeepLinkArticle", false);

        }
        if (this.arguments.containsKey("fromReadAlsoArticle")) {
            bundle.putBoolean("fromReadAlsoArticle", ((Boolean) this.arguments.get("fromReadAlsoArticle")).booleanValue());
        } else {
            bundle.putBoolean("fromReadAlsoArticle", false);

        }
        if (this.arguments.containsKey("myFeedInternalId")) {

            // A null value is written as a null String entry, which fromBundle reads back as null
            // rather than as the "null" default.
            bundle.putString("myFeedInternalId", (String) this.arguments.get("myFeedInternalId"));

        } else {
            bundle.putString("myFeedInternalId", "null");

        }
        if (this.arguments.containsKey("fromPage")) {
            bundle.putInt("fromPage", ((Integer) this.arguments.get("fromPage")).intValue());
        } else {
            bundle.putInt("fromPage", 0);
        }
        return bundle;
    }

    /**
     * Builds a new handle holding the same eight keys, boxed as fromSavedStateHandle expects to
     * unbox them.
     */
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("id")) {

            savedStateHandle.set("id", (String) this.arguments.get("id"));
        }

        if (this.arguments.containsKey("isSingleArticle")) {
            savedStateHandle.set("isSingleArticle", Boolean.valueOf(((Boolean) this.arguments.get("isSingleArticle")).booleanValue()));
        } else {
            savedStateHandle.set("isSingleArticle", Boolean.valueOf(true));

        }

        if (this.arguments.containsKey("fromMinuteArticle")) {
            savedStateHandle.set("fromMinuteArticle", Boolean.valueOf(((Boolean) this.arguments.get("fromMinuteArticle")).booleanValue()));
        } else {
            savedStateHandle.set("fromMinuteArticle", Boolean.valueOf(false));

        }

        if (this.arguments.containsKey("scrollToLiveBlog")) {
            savedStateHandle.set("scrollToLiveBlog", Boolean.valueOf(((Boolean) this.arguments.get("scrollToLiveBlog")).booleanValue()));
        } else {
            savedStateHandle.set("scrollToLiveBlog", Boolean.valueOf(false));

        }

        if (this.arguments.containsKey("isDeepLinkArticle")) {
            savedStateHandle.set("isDeepLinkArticle", Boolean.valueOf(((Boolean) this.arguments.get("isDeepLinkArticle")).booleanValue()));
        } else {
            savedStateHandle.set("isDeepLinkArticle", Boolean.valueOf(false));

        }
        if (this.arguments.containsKey("fromReadAlsoArticle")) {
            savedStateHandle.set("fromReadAlsoArticle", Boolean.valueOf(((Boolean) this.arguments.get("fromReadAlsoArticle")).booleanValue()));
        } else {
            savedStateHandle.set("fromReadAlsoArticle", Boolean.valueOf(false));

        }
        if (this.arguments.containsKey("myFeedInternalId")) {
            savedStateHandle.set("myFeedInternalId", (String) this.arguments.get("myFeedInternalId"));
        } else {
            savedStateHandle.set("myFeedInternalId", "null");

        }
        if (this.arguments.containsKey("fromPage")) {
            savedStateHandle.set("fromPage", Integer.valueOf(((Integer) this.arguments.get("fromPage")).intValue()));
        } else {
            savedStateHandle.set("fromPage", Integer.valueOf(0));

        }
        return savedStateHandle;
    }

    /**
     * Goes through the getters, so a null myFeedInternalId prints as null, looking the same as the
     * default string "null".
     */
    @Override
    public String toString() {
        return "ArticleFragmentArgs{id=" + getId() + ", isSingleArticle=" + getIsSingleArticle() + ", fromMinuteArticle=" + getFromMinuteArticle() + ", scrollToLiveBlog=" + getScrollToLiveBlog() + ", isDeepLinkArticle=" + getIsDeepLinkArticle() + ", fromReadAlsoArticle=" + getFromReadAlsoArticle() + ", myFeedInternalId=" + getMyFeedInternalId() + ", fromPage=" + getFromPage() + "}";
    }

    /**
     * Mutable accumulator of arguments. build() copies its map, so the builder can keep being
     * changed and reused after each build.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();


        /**
         * Copies every entry of an existing args, defaults included, so only the setters called
         * afterwards change anything.
         */
        public Builder(ArticleFragmentArgs articleFragmentArgs) {
            this.arguments.putAll(articleFragmentArgs.arguments);
        }


        /**
         * Stores "id" and the defaults for the flag, page and feed-id keys, so their getters here
         * and on the built args return the defaults until their setters run.
         */
        public Builder(String str) {

            if (str != null) {

                this.arguments.put("id", str);
                this.arguments.put("isSingleArticle", Boolean.valueOf(true));
                this.arguments.put("fromMinuteArticle", Boolean.valueOf(false));
                this.arguments.put("scrollToLiveBlog", Boolean.valueOf(false));
                this.arguments.put("isDeepLinkArticle", Boolean.valueOf(false));
                this.arguments.put("fromReadAlsoArticle", Boolean.valueOf(false));
                this.arguments.put("myFeedInternalId", "null");
                this.arguments.put("fromPage", Integer.valueOf(0));

            } else {
                throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
            }
        }

        /**
         * Each call creates a new instance from the builder's current entries.
         */
        public ArticleFragmentArgs build() {
            return new ArticleFragmentArgs(this.arguments);
        }

        /**
         * Builder getters read the builder's current map, so they reflect any setters called so
         * far.
         */
        public boolean getFromMinuteArticle() {
            return ((Boolean) this.arguments.get("fromMinuteArticle")).booleanValue();
        }

        public int getFromPage() {
            return ((Integer) this.arguments.get("fromPage")).intValue();
        }

        public boolean getFromReadAlsoArticle() {
            return ((Boolean) this.arguments.get("fromReadAlsoArticle")).booleanValue();
        }

        public String getId() {
            return (String) this.arguments.get("id");
        }

        public boolean getIsDeepLinkArticle() {
            return ((Boolean) this.arguments.get("isDeepLinkArticle")).booleanValue();
        }

        public boolean getIsSingleArticle() {
            return ((Boolean) this.arguments.get("isSingleArticle")).booleanValue();
        }

        public String getMyFeedInternalId() {
            return (String) this.arguments.get("myFeedInternalId");
        }

        public boolean getScrollToLiveBlog() {
            return ((Boolean) this.arguments.get("scrollToLiveBlog")).booleanValue();
        }

        /**
         * Setters return this so calls can be chained, e.g. new
         * Builder(id).setFromPage(2).build().
         */
        public Builder setFromMinuteArticle(boolean z) {
            this.arguments.put("fromMinuteArticle", Boolean.valueOf(z));
            return this;
        }

        public Builder setFromPage(int i) {
            this.arguments.put("fromPage", Integer.valueOf(i));
            return this;
        }

        public Builder setFromReadAlsoArticle(boolean z) {
            this.arguments.put("fromReadAlsoArticle", Boolean.valueOf(z));
            return this;
        }

        /**
         * Only id is null-checked, which keeps every built instance's id non-null. The other
         * String setter accepts null.
         */
        public Builder setId(String str) {

            if (str != null) {

                this.arguments.put("id", str);

                return this;
            }
            throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
        }

        public Builder setIsDeepLinkArticle(boolean z) {
            this.arguments.put("isDeepLinkArticle", Boolean.valueOf(z));
            return this;
        }

        public Builder setIsSingleArticle(boolean z) {
            this.arguments.put("isSingleArticle", Boolean.valueOf(z));
            return this;
        }

        /**
         * Stores null as is, which is not the same as leaving the default string "null".
         */
        public Builder setMyFeedInternalId(String str) {
            this.arguments.put("myFeedInternalId", str);

            return this;
        }

        public Builder setScrollToLiveBlog(boolean z) {
            this.arguments.put("scrollToLiveBlog", Boolean.valueOf(z));
            return this;
        }
    }
}
