/*
 * Builds the navigation directions the app passes to its navigation controller. Each static
 * factory returns an object that pairs one action id from R with the arguments that destination
 * needs. Actions with no arguments use ActionOnlyNavDirections. The others use the nested classes,
 * which keep their values in a public raw HashMap keyed by argument name and take optional values
 * through chained setters that return the same instance. At navigation time getArguments copies
 * that map into a fresh Bundle and fills in defaults for unset optional keys, while equals,
 * hashCode and toString read the same map together with the action id.
 */
package app.di;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;

import com.sg.mc.android.itoday.R;
import com.galledex.content.model.SectionMenu;
import com.galledex.ui.PendingAction;
import com.galledex.ui.main.details.model.SwipeArticleStory;

import java.io.Serializable;
import java.util.HashMap;

/**
 * This class has the same simple name as androidx.navigation.NavDirections, so inside it the
 * interface must be written fully qualified; an unqualified NavDirections here refers to this
 * outer class, as the casts in each equals show.
 */
public class NavDirections {

    /**
     * ActionOnlyNavDirections carries only the action id and an empty argument set, so the search
     * destination gets no values from this call.
     */
    public static androidx.navigation.NavDirections toSearch() {
        return new ActionOnlyNavDirections(R.id.openSearch);
    }

    /**
     * Same pattern as toSearch. Nothing in the returned object sets navigation options, so any
     * clearing of the back stack must come from how the action is defined or from options the
     * caller passes when navigating.
     */
    public static androidx.navigation.NavDirections toMainClearBackStack() {
        return new ActionOnlyNavDirections(R.id.openMainClearBackStack);
    }

    public static androidx.navigation.NavDirections toVodAllVideo() {
        return new ActionOnlyNavDirections(R.id.openVodAllVideo);
    }

    public static androidx.navigation.NavDirections toVodListing() {
        return new ActionOnlyNavDirections(R.id.openVodListing);
    }

    /**
     * No argument is required. Chain setPage on the result to choose a page; without it,
     * getArguments still writes the page key, holding null.
     */
    public static OpenSettings toSettings() {
        return new OpenSettings();
    }

    public static OpenAuthentication toAuthentication(PendingAction pendingAction) {
        return new OpenAuthentication(pendingAction);
    }

    /**
     * Only the id is stored. Chain setDeepLinkArticle to change that flag; scrollToLiveBlog and
     * homePageType have no setter here and reach the Bundle with their getArguments defaults.
     */
    public static OpenArticleDetails toArticleDetails(@NonNull String id) {
        return new OpenArticleDetails(id);
    }

    /**
     * The id is stored under the key "id". The returned class has no setter for isShowBackBtn, so
     * the Bundle gets false for it unless the public map is edited directly.
     */
    public static OpenMinute toMinute(@NonNull String id) {
        return new OpenMinute(id);
    }

    /**
     * Unlike toMinute, the returned object offers setIsShowBackBtn, so callers can chain it to
     * override the false default.
     */
    public static OpenMinuteDetail toMinuteDetail(@NonNull String id) {
        return new OpenMinuteDetail(id);
    }

    /**
     * The id is stored under the key "videoId", which is also the Bundle key that getArguments
     * writes.
     */
    public static OpenVideoDetails toVideoDetails(@NonNull String id) {
        return new OpenVideoDetails(id);
    }

    /**
     * Chain setIsDeepLinkSection or setIsFromInbox on the result to override their false defaults.
     * The section itself goes into the Bundle as a Parcelable or a Serializable, depending on
     * which interface SectionMenu implements.
     */
    public static OpenSectionLanding toSectionLanding(@NonNull SectionMenu section) {
        return new OpenSectionLanding(section);
    }

    /**
     * Only errorCode is stored. backToHome has no setter, so it reaches the Bundle as false unless
     * the public map is edited directly.
     */
    public static OpenErrorFragment toErrorFragment(@NonNull String errorCode) {
        return new OpenErrorFragment(errorCode);
    }

    /**
     * All four values are required and are stored by the constructor. The booleans are autoboxed
     * into the map, which is why the matching getters can unbox them without a null check.
     */
    public static OpenTopicLanding toTopicLanding(@NonNull String topicId, boolean isVideoProgram, boolean isCategory, boolean isMinute) {
        return new OpenTopicLanding(topicId, isVideoProgram, isCategory, isMinute);
    }

    /**
     * Both strings are required. The constructor checks url first, so when both are null the
     * exception message names url.
     */
    public static OpenCiaWidgetPlaceholder toCiaWidgetPlaceholder(@NonNull String url, @NonNull String site) {
        return new OpenCiaWidgetPlaceholder(url, site);
    }

    /**
     * Action-only, like toSearch: the inbox destination receives no arguments from this object.
     */
    public static androidx.navigation.NavDirections toInbox() {
        return new ActionOnlyNavDirections(R.id.openInbox);
    }

    /**
     * The PendingAction is stored and bundled under the key "inputs", so the parameter name and
     * the argument name differ.
     */
    public static OpenSortFilter toSortFilter(@NonNull PendingAction pendingAction) {
        return new OpenSortFilter(pendingAction);
    }

    /**
     * Only url is stored. showToolbar has no setter and is written to the Bundle as true.
     */
    public static OpenInAppWebView toInAppWebView(@NonNull String url) {
        return new OpenInAppWebView(url);
    }

    /**
     * The story is stored under "swipeArticleStory". getArguments decides at navigation time
     * whether it goes in as a Parcelable or a Serializable.
     */
    public static OpenArticleSwipe toArticleSwipe(@NonNull SwipeArticleStory story) {
        return new OpenArticleSwipe(story);
    }

    /**
     * The videoId becomes the "id" argument of OpenWatchLanding, so it reaches the Bundle under
     * "id" and not under "videoId".
     */
    public static OpenWatchLanding toWatchLanding(@NonNull String videoId) {
        return new OpenWatchLanding(videoId);
    }

    /**
     * The videoId becomes the "landingId" argument; a null value throws IllegalArgumentException
     * in the constructor.
     */
    public static OpenWatchProgramLanding toWatchProgramLanding(@NonNull String videoId) {
        return new OpenWatchProgramLanding(videoId);
    }

    /**
     * The authorId is required. The two flags of OpenAuthorLanding have no setters and take their
     * Bundle defaults.
     */
    public static OpenAuthorLanding toAuthorLanding(@NonNull String authorId) {
        return new OpenAuthorLanding(authorId);
    }

    /**
     * Directions to the watch program landing, with one required string argument, landingId.
     */
    public static class OpenWatchProgramLanding implements androidx.navigation.NavDirections {
        /**
         * Holds each argument under its Bundle key. The map is raw, so values are typed only by
         * the casts in the getters. It is also public and mutable, so code outside this class can
         * add or remove keys after construction, and equals, hashCode and getArguments all see
         * such changes.
         */
        public final HashMap arguments = new HashMap();

        /**
         * A null landingId throws here, so a normally built instance always holds a non-null
         * String under "landingId".
         */
        public OpenWatchProgramLanding(@NonNull String landingId) {
            if (landingId == null) {
                throw new IllegalArgumentException("Argument \"landingId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("landingId", landingId);
            }
        }

        /**
         * The id names an action in the navigation graph. It is a constant for this class but is
         * still folded into equals and hashCode.
         */
        public int getActionId() {
            return R.id.openWatchProgramLanding;
        }

        @NonNull
        public Bundle getArguments() {
            // A new Bundle is built on every call, so changes made to the returned Bundle never
            // reach this object's map.
            Bundle __outBundle = new Bundle();
            // The constructor always stores landingId, so this branch is skipped only if the key
            // was removed through the public map; in that case the Bundle has no landingId at all.
            if (this.arguments.containsKey("landingId")) {
                String landingId = (String) this.arguments.get("landingId");
                __outBundle.putString("landingId", landingId);
            }

            return __outBundle;
        }

        @Nullable
        public String getLandingId() {
            // Returns null when the key is missing. A non-String value put into the public map
            // would make this cast throw ClassCastException.
            return (String) this.arguments.get("landingId");
        }

        /**
         * Instances are equal only when they are of the same class, agree on whether each key is
         * present, hold equal values, and have the same action id.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                NavDirections.OpenWatchProgramLanding that = (NavDirections.OpenWatchProgramLanding) object;
                // Presence is compared before value. A key stored as null and a missing key both
                // read as null through the getter, yet they still compare unequal.
                if (this.arguments.containsKey("landingId") != that.arguments.containsKey("landingId")) {
                    return false;
                } else {
                    if (this.getLandingId() != null) {
                        if (!this.getLandingId().equals(that.getLandingId())) {
                            return false;
                        }
                    } else if (that.getLandingId() != null) {
                        return false;
                    }

                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        /**
         * Starts from 1 and folds in each field with the multiplier 31; a null landingId
         * contributes 0. For a landingId with hash h the result is 31 * (31 + h) + actionId, which
         * is 961 + 31h + actionId. Int overflow wraps silently, and that does no harm to a hash.
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getLandingId() != null ? this.getLandingId().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            // Prints the action id and then the stored value, for example
            // OpenWatchProgramLanding(actionId=<id>){landingId=abc}; a missing key prints as null.
            return "OpenWatchProgramLanding(actionId=" + this.getActionId() + "){landingId=" + this.getLandingId() + "}";
        }
    }

    /**
     * Directions to an author landing. authorId is required. isDeepLinkAuthor and showToolBar
     * default to false and true, and they differ from those defaults only if someone puts them
     * into the public map.
     */
    public static class OpenAuthorLanding implements androidx.navigation.NavDirections {
        public final HashMap arguments = new HashMap();

        /**
         * A null authorId throws IllegalArgumentException before anything is stored.
         */
        public OpenAuthorLanding(@NonNull String authorId) {
            if (authorId == null) {
                throw new IllegalArgumentException("Argument \"authorId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("authorId", authorId);
            }
        }

        public int getActionId() {
            return R.id.openAuthorLanding;
        }

        @NonNull
        public Bundle getArguments() {
            // Builds a Bundle that always contains both flags, even when they are unset, so the
            // destination never finds those keys missing.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("authorId")) {
                String authorId = (String) this.arguments.get("authorId");
                __outBundle.putString("authorId", authorId);
            }

            if (this.arguments.containsKey("isDeepLinkAuthor")) {
                // Unboxes the stored Boolean. A null stored under this key would throw
                // NullPointerException here, so only real Boolean values belong in the map.
                boolean isDeepLinkAuthor = (Boolean) this.arguments.get("isDeepLinkAuthor");
                __outBundle.putBoolean("isDeepLinkAuthor", isDeepLinkAuthor);
            } else {
                // Unset isDeepLinkAuthor is written as false.
                __outBundle.putBoolean("isDeepLinkAuthor", false);
            }

            if (this.arguments.containsKey("showToolBar")) {
                boolean showToolBar = (Boolean) this.arguments.get("showToolBar");
                __outBundle.putBoolean("showToolBar", showToolBar);
            } else {
                // Unset showToolBar is written as true, the opposite default from
                // isDeepLinkAuthor.
                __outBundle.putBoolean("showToolBar", true);
            }

            return __outBundle;
        }

        @Nullable
        public String getAuthorId() {
            return (String) this.arguments.get("authorId");
        }

        /**
         * Only Boolean.TRUE matches, so a missing or null value reads as false, agreeing with the
         * Bundle default.
         */
        public boolean isDeepLinkAuthor() {
            return Boolean.TRUE.equals(this.arguments.get("isDeepLinkAuthor"));
        }

        public boolean isShowToolBar() {
            // Negating FALSE.equals makes a missing or null value read as true, agreeing with the
            // Bundle default. A stored Boolean.FALSE gives false, and nothing stored gives true.
            return !Boolean.FALSE.equals(this.arguments.get("showToolBar"));
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                NavDirections.OpenAuthorLanding that = (NavDirections.OpenAuthorLanding) object;
                if (this.arguments.containsKey("authorId") != that.arguments.containsKey("authorId")) {
                    return false;
                } else {
                    if (this.getAuthorId() != null) {
                        if (!this.getAuthorId().equals(that.getAuthorId())) {
                            return false;
                        }
                    } else if (that.getAuthorId() != null) {
                        return false;
                    }

                    // For the flags, presence is checked before value. An instance with
                    // isDeepLinkAuthor explicitly false is therefore not equal to one without the
                    // key, even though both produce the same Bundle.
                    if (this.arguments.containsKey("isDeepLinkAuthor") != that.arguments.containsKey("isDeepLinkAuthor")) {
                        return false;
                    } else if (this.isDeepLinkAuthor() != that.isDeepLinkAuthor()) {
                        return false;
                    } else if (this.arguments.containsKey("showToolBar") != that.arguments.containsKey("showToolBar")) {
                        return false;
                    } else if (this.isShowToolBar() != that.isShowToolBar()) {
                        return false;
                    } else {
                        return this.getActionId() == that.getActionId();
                    }
                }
            } else {
                return false;
            }
        }

        /**
         * Uses the effective flag values, so explicitly set defaults and unset keys hash alike
         * while still comparing unequal; the hashCode contract allows that. With authorId hash h
         * and the defaults false and true, the steps give 31 + h, then 961 + 31h, then 29792 +
         * 961h, then 923552 + 29791h + actionId.
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getAuthorId() != null ? this.getAuthorId().hashCode() : 0);
            result = 31 * result + (this.isDeepLinkAuthor() ? 1 : 0);
            result = 31 * result + (this.isShowToolBar() ? 1 : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            // Prints the effective flag values, so an unset showToolBar shows as true.
            return "OpenAuthorLanding(actionId=" + this.getActionId() + "){authorId=" + this.getAuthorId() + ", isDeepLinkAuthor=" + this.isDeepLinkAuthor() + ", showToolBar=" + this.isShowToolBar() + "}";
        }
    }

    /**
     * Directions to the watch landing, carrying one string under the key "id".
     */
    public static class OpenWatchLanding implements androidx.navigation.NavDirections {
        public final HashMap arguments = new HashMap();

        /**
         * Stores the id as given under "id"; unlike most constructors here, this one does not
         * throw on null.
         */
        public OpenWatchLanding(@NonNull String id) {
            this.arguments.put("id", id);
        }

        public int getActionId() {
            return R.id.openWatchLanding;
        }

        @NonNull
        public Bundle getArguments() {
            // Copies "id" as a string when the key is present. A stored null becomes a null string
            // entry in the Bundle.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("id")) {
                String id = (String) this.arguments.get("id");
                __outBundle.putString("id", id);
            }

            return __outBundle;
        }

        @Nullable
        public String getId() {
            return (String) this.arguments.get("id");
        }

        /**
         * Same rule as the other classes: same class, same presence of "id", equal or both-null
         * values, and the same action id.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                NavDirections.OpenWatchLanding that = (NavDirections.OpenWatchLanding) object;
                if (this.arguments.containsKey("id") != that.arguments.containsKey("id")) {
                    return false;
                } else {
                    if (this.getId() != null) {
                        if (!this.getId().equals(that.getId())) {
                            return false;
                        }
                    } else if (that.getId() != null) {
                        return false;
                    }

                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        /**
         * For an id with hash h the result is 961 + 31h + actionId. A null id gives 961 +
         * actionId.
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getId() != null ? this.getId().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "OpenWatchLanding(actionId=" + this.getActionId() + "){id=" + this.getId() + "}";
        }
    }

    /**
     * Directions to article swipe, carrying one required SwipeArticleStory object.
     */
    public static class OpenArticleSwipe implements androidx.navigation.NavDirections {
        public final HashMap arguments = new HashMap();

        /**
         * Rejects a null story, so getArguments always has a non-null value to bundle unless the
         * map is edited directly.
         */
        public OpenArticleSwipe(@NonNull SwipeArticleStory swipeArticleStory) {
            if (swipeArticleStory == null) {
                throw new IllegalArgumentException("Argument \"swipeArticleStory\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("swipeArticleStory", swipeArticleStory);
            }
        }

        public int getActionId() {
            return R.id.openArticleSwipe;
        }

        @NonNull
        public Bundle getArguments() {
            // Chooses the Bundle method from the declared class SwipeArticleStory, not from the
            // runtime object, so every instance of this class takes the same path.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("swipeArticleStory")) {
                SwipeArticleStory swipeArticleStory = (SwipeArticleStory)this.arguments.get("swipeArticleStory");
                // Goes to putParcelable if SwipeArticleStory implements Parcelable, or if the
                // value is null; Parcelable.class.cast(null) returns null, so a null value is
                // stored as a null Parcelable entry.
                if (Parcelable.class.isAssignableFrom(SwipeArticleStory.class) || swipeArticleStory == null) {
                    __outBundle.putParcelable("swipeArticleStory", (Parcelable)Parcelable.class.cast(swipeArticleStory));
                } else {
                    // Falls back to Serializable. If the class is neither Parcelable nor
                    // Serializable, the UnsupportedOperationException appears only when
                    // getArguments runs, which is at navigation time and not at construction.
                    if (!Serializable.class.isAssignableFrom(SwipeArticleStory.class)) {
                        throw new UnsupportedOperationException(SwipeArticleStory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __outBundle.putSerializable("swipeArticleStory", (Serializable)Serializable.class.cast(swipeArticleStory));
                }
            }

            return __outBundle;
        }

        @Nullable
        public SwipeArticleStory getSwipeArticleStory() {
            // Returns the same object that was passed in, not a copy.
            return (SwipeArticleStory)this.arguments.get("swipeArticleStory");
        }

        /**
         * Value equality relies on SwipeArticleStory.equals. If that type does not override
         * Object.equals, two directions are equal only when they hold the same instance.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                NavDirections.OpenArticleSwipe that = (NavDirections.OpenArticleSwipe) object;
                if (this.arguments.containsKey("swipeArticleStory") != that.arguments.containsKey("swipeArticleStory")) {
                    return false;
                } else {
                    if (this.getSwipeArticleStory() != null) {
                        if (!this.getSwipeArticleStory().equals(that.getSwipeArticleStory())) {
                            return false;
                        }
                    } else if (that.getSwipeArticleStory() != null) {
                        return false;
                    }

                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        /**
         * The story's own hashCode feeds the result. For a story with hash h, the result is 961 +
         * 31h + actionId.
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getSwipeArticleStory() != null ? this.getSwipeArticleStory().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "OpenArticleSwipe(actionId=" + this.getActionId() + "){swipeArticleStory=" + this.getSwipeArticleStory() + "}";
        }
    }

    /**
     * Directions to the in-app web view. url is required, and showToolbar defaults to true.
     */
    public static class OpenInAppWebView implements androidx.navigation.NavDirections {
        public final HashMap arguments = new HashMap();

        /**
         * Rejects a null url with IllegalArgumentException.
         */
        public OpenInAppWebView(@NonNull String url) {
            if (url == null) {
                throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("url", url);
            }
        }

        public int getActionId() {
            return R.id.openInAppWebView;
        }

        @NonNull
        public Bundle getArguments() {
            // Builds a Bundle that always contains showToolbar, even when it is unset.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("url")) {
                String url = (String) this.arguments.get("url");
                __outBundle.putString("url", url);
            }

            if (this.arguments.containsKey("showToolbar")) {
                boolean showToolbar = (Boolean) this.arguments.get("showToolbar");
                __outBundle.putBoolean("showToolbar", showToolbar);
            } else {
                // Unset showToolbar is written as true.
                __outBundle.putBoolean("showToolbar", true);
            }

            return __outBundle;
        }

        @Nullable
        public String getUrl() {
            return (String) this.arguments.get("url");
        }

        public boolean isShowToolbar() {
            // A missing or null value reads as true, agreeing with the Bundle default; only a
            // stored Boolean.FALSE gives false.
            return !Boolean.FALSE.equals(this.arguments.get("showToolbar"));
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                NavDirections.OpenInAppWebView that = (NavDirections.OpenInAppWebView) object;
                if (this.arguments.containsKey("url") != that.arguments.containsKey("url")) {
                    return false;
                } else {
                    if (this.getUrl() != null) {
                        if (!this.getUrl().equals(that.getUrl())) {
                            return false;
                        }
                    } else if (that.getUrl() != null) {
                        return false;
                    }

                    // An explicitly stored true is unequal to an unset flag, because presence is
                    // compared before the effective value.
                    if (this.arguments.containsKey("showToolbar") != that.arguments.containsKey("showToolbar")) {
                        return false;
                    } else if (this.isShowToolbar() != that.isShowToolbar()) {
                        return false;
                    } else {
                        return this.getActionId() == that.getActionId();
                    }
                }
            } else {
                return false;
            }
        }

        /**
         * With url hash h and the default showToolbar, the steps give 31 + h, then 962 + 31h, then
         * 29822 + 961h + actionId.
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getUrl() != null ? this.getUrl().hashCode() : 0);
            result = 31 * result + (this.isShowToolbar() ? 1 : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "OpenInAppWebView(actionId=" + this.getActionId() + "){url=" + this.getUrl() + ", showToolbar=" + this.isShowToolbar() + "}";
        }
    }

    /**
     * Directions to the sort and filter screen, carrying one required PendingAction under the key
     * "inputs".
     */
    public static class OpenSortFilter implements androidx.navigation.NavDirections {
        public final HashMap arguments = new HashMap();

        public OpenSortFilter(@NonNull PendingAction pendingAction) {
            if (pendingAction == null) {
                // The exception message names the argument key "inputs", not the Java parameter
                // pendingAction.
                throw new IllegalArgumentException("Argument \"inputs\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("inputs", pendingAction);
            }
        }

        public int getActionId() {
            return R.id.openSortFilter;
        }

        @NonNull
        public Bundle getArguments() {
            // Uses the same Parcelable-or-Serializable choice as OpenArticleSwipe, here keyed on
            // the declared class PendingAction.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("inputs")) {
                PendingAction pendingAction = (PendingAction)this.arguments.get("inputs");
                if (Parcelable.class.isAssignableFrom(PendingAction.class) || pendingAction == null) {
                    __outBundle.putParcelable("inputs", (Parcelable)Parcelable.class.cast(pendingAction));
                } else {
                    if (!Serializable.class.isAssignableFrom(PendingAction.class)) {
                        // Thrown only at navigation time if PendingAction implements neither
                        // interface; building the directions still succeeds.
                        throw new UnsupportedOperationException(PendingAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __outBundle.putSerializable("inputs", (Serializable)Serializable.class.cast(pendingAction));
                }
            }

            return __outBundle;
        }

        @Nullable
        public PendingAction getInputs() {
            // Returns the PendingAction passed to the constructor, read from the "inputs" key.
            return (PendingAction)this.arguments.get("inputs");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                NavDirections.OpenSortFilter that = (NavDirections.OpenSortFilter) object;
                if (this.arguments.containsKey("inputs") != that.arguments.containsKey("inputs")) {
                    return false;
                } else {
                    if (this.getInputs() != null) {
                        // Equality depends on PendingAction.equals. Without an override, only the
                        // same instance matches.
                        if (!this.getInputs().equals(that.getInputs())) {
                            return false;
                        }
                    } else if (that.getInputs() != null) {
                        return false;
                    }

                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        /**
         * For a PendingAction with hash h, the result is 961 + 31h + actionId.
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getInputs() != null ? this.getInputs().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "OpenSortFilter(actionId=" + this.getActionId() + "){inputs=" + this.getInputs() + "}";
        }
    }

    /**
     * Directions to settings, with one optional, nullable string argument, page.
     */
    public static class OpenSettings implements androidx.navigation.NavDirections {
        public final HashMap arguments = new HashMap();

        /**
         * Leaves the map empty, so getPage returns null until setPage is called.
         */
        public OpenSettings() {
        }

        /**
         * Stores the page even when it is null, so setPage(null) adds the key. That instance is
         * then unequal to a fresh one, even though both write a null page into the Bundle.
         */
        public OpenSettings setPage(@Nullable String page) {
            this.arguments.put("page", page);
            return this;
        }

        public int getActionId() {
            return R.id.openSettings;
        }

        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // The page key is written in both branches, so the Bundle always contains "page",
            // holding null when no page was set.
            if (this.arguments.containsKey("page")) {
                String page = (String)this.arguments.get("page");
                __outBundle.putString("page", page);
            } else {
                __outBundle.putString("page", (String)null);
            }

            return __outBundle;
        }

        @Nullable
        public String getPage() {
            // Returns null both when no page was set and when null was set explicitly; use the
            // map's containsKey to tell the two apart.
            return (String)this.arguments.get("page");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                NavDirections.OpenSettings that = (NavDirections.OpenSettings)object;
                // Comparing presence first separates an unset page from one set to null.
                if (this.arguments.containsKey("page") != that.arguments.containsKey("page")) {
                    return false;
                } else {
                    if (this.getPage() != null) {
                        if (!this.getPage().equals(that.getPage())) {
                            return false;
                        }
                    } else if (that.getPage() != null) {
                        return false;
                    }

                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        /**
         * A null page contributes 0, so an unset page gives 961 + actionId.
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getPage() != null ? this.getPage().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "OpenSettings(actionId=" + this.getActionId() + "){page=" + this.getPage() + "}";
        }
    }

    /**
     * Directions to the widget placeholder, carrying two required strings, url and site.
     */
    public static class OpenCiaWidgetPlaceholder implements androidx.navigation.NavDirections {
        public final HashMap arguments = new HashMap();

        /**
         * Checks url, stores it, then checks site. A null site still throws after url is stored,
         * but the half-built object is never returned.
         */
        public OpenCiaWidgetPlaceholder(@NonNull String url, @NonNull String site) {
            if (url == null) {
                throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("url", url);
                if (site == null) {
                    throw new IllegalArgumentException("Argument \"site\" is marked as non-null but was passed a null value.");
                } else {
                    this.arguments.put("site", site);
                }
            }
        }

        public int getActionId() {
            return R.id.openCiaWidgetPlaceholder;
        }

        @NonNull
        public Bundle getArguments() {
            // Each key is copied only when present. After normal construction both are present, so
            // the Bundle holds both strings.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("url")) {
                String url = (String)this.arguments.get("url");
                __outBundle.putString("url", url);
            }

            if (this.arguments.containsKey("site")) {
                String site = (String)this.arguments.get("site");
                __outBundle.putString("site", site);
            }

            return __outBundle;
        }

        @Nullable
        public String getUrl() {
            return (String)this.arguments.get("url");
        }

        @Nullable
        public String getSite() {
            return (String)this.arguments.get("site");
        }

        /**
         * Compares url first and then site, each by presence and then by value, and finally the
         * action id.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                NavDirections.OpenCiaWidgetPlaceholder that = (NavDirections.OpenCiaWidgetPlaceholder) object;
                if (this.arguments.containsKey("url") != that.arguments.containsKey("url")) {
                    return false;
                } else {
                    if (this.getUrl() != null) {
                        if (!this.getUrl().equals(that.getUrl())) {
                            return false;
                        }
                    } else if (that.getUrl() != null) {
                        return false;
                    }

                    if (this.arguments.containsKey("site") != that.arguments.containsKey("site")) {
                        return false;
                    } else {
                        if (this.getSite() != null) {
                            if (!this.getSite().equals(that.getSite())) {
                                return false;
                            }
                        } else if (that.getSite() != null) {
                            return false;
                        }

                        return this.getActionId() == that.getActionId();
                    }
                }
            } else {
                return false;
            }
        }

        /**
         * With url hash u and site hash s, the steps give 31 + u, then 961 + 31u + s, then 29791 +
         * 961u + 31s + actionId.
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getUrl() != null ? this.getUrl().hashCode() : 0);
            result = 31 * result + (this.getSite() != null ? this.getSite().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "OpenCiaWidgetPlaceholder(actionId=" + this.getActionId() + "){url=" + this.getUrl() + ", site=" + this.getSite() + "}";
        }
    }

    /**
     * Directions to a topic landing, with a required topicId and three required flags, plus two
     * optional flags that have setters.
     */
    public static class OpenTopicLanding implements androidx.navigation.NavDirections{
        public final HashMap arguments = new HashMap();

        /**
         * All required values are stored together after the null check, so every instance built
         * here holds all four keys.
         */
        public OpenTopicLanding(@NonNull String topicId, boolean isVideoProgram, boolean isCategory, boolean isMinute) {
            if (topicId == null) {
                throw new IllegalArgumentException("Argument \"topicId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("topicId", topicId);
                this.arguments.put("isVideoProgram", isVideoProgram);
                this.arguments.put("isCategory", isCategory);
                this.arguments.put("isMinute", isMinute);
            }
        }

        /**
         * Overrides the default of true that getArguments writes for needToFetchTrending.
         */
        public OpenTopicLanding setNeedToFetchTrending(boolean needToFetchTrending) {
            this.arguments.put("needToFetchTrending", needToFetchTrending);
            return this;
        }

        /**
         * Stores the value under "isDeepLinkTopic", the same key getArguments and isDeepLinkTopic
         * read, even though the setter name lacks the "is".
         */
        public OpenTopicLanding setDeepLinkTopic(boolean deepLinkTopic) {
            this.arguments.put("isDeepLinkTopic", deepLinkTopic);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.openTopicLanding;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            // The three required flags are copied only if present; the two optional flags are
            // always written, with their defaults when they are unset.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("topicId")) {
                String topicId = (String)this.arguments.get("topicId");
                __outBundle.putString("topicId", topicId);
            }

            if (this.arguments.containsKey("isVideoProgram")) {
                // Unboxing assumes the constructor stored the flag; a null put there through the
                // public map would throw NullPointerException.
                boolean isVideoProgram = (Boolean)this.arguments.get("isVideoProgram");
                __outBundle.putBoolean("isVideoProgram", isVideoProgram);
            }

            if (this.arguments.containsKey("isCategory")) {
                boolean isCategory = (Boolean)this.arguments.get("isCategory");
                __outBundle.putBoolean("isCategory", isCategory);
            }

            if (this.arguments.containsKey("isMinute")) {
                boolean isMinute = (Boolean)this.arguments.get("isMinute");
                __outBundle.putBoolean("isMinute", isMinute);
            }

            if (this.arguments.containsKey("needToFetchTrending")) {
                boolean needToFetchTrending = (Boolean)this.arguments.get("needToFetchTrending");
                __outBundle.putBoolean("needToFetchTrending", needToFetchTrending);
            } else {
                // Unset needToFetchTrending is written as true.
                __outBundle.putBoolean("needToFetchTrending", true);
            }

            if (this.arguments.containsKey("isDeepLinkTopic")) {
                boolean isDeepLinkTopic = (Boolean)this.arguments.get("isDeepLinkTopic");
                __outBundle.putBoolean("isDeepLinkTopic", isDeepLinkTopic);
            } else {
                // Unset isDeepLinkTopic is written as false.
                __outBundle.putBoolean("isDeepLinkTopic", false);
            }

            return __outBundle;
        }

        @Nullable
        public String getTopicId() {
            return (String)this.arguments.get("topicId");
        }

        public boolean isVideoProgram() {
            // Unboxes directly, with no default. If the key was removed from the public map, this
            // throws NullPointerException rather than returning false.
            return (Boolean)this.arguments.get("isVideoProgram");
        }

        public boolean isCategory() {
            return (Boolean)this.arguments.get("isCategory");
        }

        public boolean isMinute() {
            return (Boolean)this.arguments.get("isMinute");
        }

        /**
         * An unset value reads as the Bundle's default, true.
         */
        public boolean isNeedToFetchTrending() {
            return !Boolean.FALSE.equals(this.arguments.get("needToFetchTrending"));
        }

        /**
         * An unset value reads as the Bundle's default, false.
         */
        public boolean isDeepLinkTopic() {
            return Boolean.TRUE.equals(this.arguments.get("isDeepLinkTopic"));
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                NavDirections.OpenTopicLanding that = (NavDirections.OpenTopicLanding) object;
                if (this.arguments.containsKey("topicId") != that.arguments.containsKey("topicId")) {
                    return false;
                } else {
                    if (this.getTopicId() != null) {
                        if (!this.getTopicId().equals(that.getTopicId())) {
                            return false;
                        }
                    } else if (that.getTopicId() != null) {
                        return false;
                    }

                    // Checks each flag in order of declaration, presence first and then value. An
                    // optional flag set explicitly to its default therefore breaks equality with
                    // an instance where that flag is unset.
                    if (this.arguments.containsKey("isVideoProgram") != that.arguments.containsKey("isVideoProgram")) {
                        return false;
                    } else if (this.isVideoProgram() != that.isVideoProgram()) {
                        return false;
                    } else if (this.arguments.containsKey("isCategory") != that.arguments.containsKey("isCategory")) {
                        return false;
                    } else if (this.isCategory() != that.isCategory()) {
                        return false;
                    } else if (this.arguments.containsKey("isMinute") != that.arguments.containsKey("isMinute")) {
                        return false;
                    } else if (this.isMinute() != that.isMinute()) {
                        return false;
                    } else if (this.arguments.containsKey("needToFetchTrending") != that.arguments.containsKey("needToFetchTrending")) {
                        return false;
                    } else if (this.isNeedToFetchTrending() != that.isNeedToFetchTrending()) {
                        return false;
                    } else if (this.arguments.containsKey("isDeepLinkTopic") != that.arguments.containsKey("isDeepLinkTopic")) {
                        return false;
                    } else if (this.isDeepLinkTopic() != that.isDeepLinkTopic()) {
                        return false;
                    }else {
                        return this.getActionId() == that.getActionId();
                    }
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Each field is multiplied by 31 once for every field after it. A true isVideoProgram
            // adds 31^5 before overflow, and a true isCategory adds 31^4, so swapping those two
            // flags changes the hash.
            int result = 1;
            result = 31 * result + (this.getTopicId() != null ? this.getTopicId().hashCode() : 0);
            result = 31 * result + (this.isVideoProgram() ? 1 : 0);
            result = 31 * result + (this.isCategory() ? 1 : 0);
            result = 31 * result + (this.isMinute() ? 1 : 0);
            result = 31 * result + (this.isNeedToFetchTrending() ? 1 : 0);
            result = 31 * result + (this.isDeepLinkTopic() ? 1 : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints the effective values of all five flags, so unset optional flags show their
            // defaults, true and false.
            return "OpenTopicLanding(actionId=" + this.getActionId() + "){topicId=" + this.getTopicId() + ", isVideoProgram=" + this.isVideoProgram() + ", isCategory=" + this.isCategory() + ", isMinute=" + this.isMinute() + ", needToFetchTrending=" + this.isNeedToFetchTrending() + ", isDeepLinkTopic=" + this.isDeepLinkTopic() +"}";
        }
    }

    /**
     * Directions to the error screen, carrying errorCode and a backToHome flag that defaults to
     * false.
     */
    public static class OpenErrorFragment implements androidx.navigation.NavDirections{
        public final HashMap arguments = new HashMap();

        /**
         * Stores errorCode as given, without a null check, under the key "errorCode".
         */
        public OpenErrorFragment(@NonNull String errorCode) {
            this.arguments.put("errorCode", errorCode);
        }

        public int getActionId() {
            return R.id.openErrorFragment;
        }

        @NonNull
        public Bundle getArguments() {
            // Always writes backToHome, so the destination finds the key even when it was never
            // set.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("errorCode")) {
                String errorCode = (String)this.arguments.get("errorCode");
                __outBundle.putString("errorCode", errorCode);
            }

            if (this.arguments.containsKey("backToHome")) {
                boolean backToHome = (Boolean)this.arguments.get("backToHome");
                __outBundle.putBoolean("backToHome", backToHome);
            } else {
                // Unset backToHome is written as false.
                __outBundle.putBoolean("backToHome", false);
            }

            return __outBundle;
        }

        @Nullable
        public String getErrorCode() {
            return (String)this.arguments.get("errorCode");
        }

        public boolean isBackToHome() {
            // A missing or null value reads as false, agreeing with the Bundle default.
            return Boolean.TRUE.equals(this.arguments.get("backToHome"));
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                NavDirections.OpenErrorFragment that = (NavDirections.OpenErrorFragment) object;
                if (this.arguments.containsKey("errorCode") != that.arguments.containsKey("errorCode")) {
                    return false;
                } else {
                    if (this.getErrorCode() != null) {
                        if (!this.getErrorCode().equals(that.getErrorCode())) {
                            return false;
                        }
                    } else if (that.getErrorCode() != null) {
                        return false;
                    }

                    // A backToHome put into the map as false is unequal to an unset one.
                    if (this.arguments.containsKey("backToHome") != that.arguments.containsKey("backToHome")) {
                        return false;
                    } else if (this.isBackToHome() != that.isBackToHome()) {
                        return false;
                    } else {
                        return this.getActionId() == that.getActionId();
                    }
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // With errorCode hash h and backToHome unset, the result is 29791 + 961h + actionId.
            int result = 1;
            result = 31 * result + (this.getErrorCode() != null ? this.getErrorCode().hashCode() : 0);
            result = 31 * result + (this.isBackToHome() ? 1 : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "OpenErrorFragment(actionId=" + this.getActionId() + "){errorCode=" + this.getErrorCode() + ", backToHome=" + this.isBackToHome() + "}";
        }
    }

    /**
     * Directions to video details, carrying one required string under "videoId".
     */
    public static class OpenVideoDetails implements androidx.navigation.NavDirections{
        public final HashMap arguments = new HashMap();

        /**
         * Rejects a null videoId with IllegalArgumentException.
         */
        public OpenVideoDetails(@NonNull String videoId) {
            if (videoId == null) {
                throw new IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("videoId", videoId);
            }
        }

        public int getActionId() {
            return R.id.openVideoDetails;
        }

        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("videoId")) {
                String videoId = (String)this.arguments.get("videoId");
                __outBundle.putString("videoId", videoId);
            }

            return __outBundle;
        }

        @Nullable
        public String getVideoId() {
            return (String)this.arguments.get("videoId");
        }

        /**
         * Same rule as the other single-argument classes: same class, same presence of the key,
         * equal or both-null values, and the same action id.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                NavDirections.OpenVideoDetails that = (NavDirections.OpenVideoDetails)object;
                if (this.arguments.containsKey("videoId") != that.arguments.containsKey("videoId")) {
                    return false;
                } else {
                    if (this.getVideoId() != null) {
                        if (!this.getVideoId().equals(that.getVideoId())) {
                            return false;
                        }
                    } else if (that.getVideoId() != null) {
                        return false;
                    }

                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        /**
         * For a videoId with hash h, the result is 961 + 31h + actionId.
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getVideoId() != null ? this.getVideoId().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "OpenVideoDetails(actionId=" + this.getActionId() + "){videoId=" + this.getVideoId() + "}";
        }
    }

    /**
     * Directions to a section landing. The SectionMenu is required, and two flags default to
     * false.
     */
    public static class OpenSectionLanding implements androidx.navigation.NavDirections{
         public final HashMap arguments = new HashMap();

        /**
         * Rejects a null section, so getArguments has a value to bundle.
         */
        public OpenSectionLanding(@NonNull SectionMenu section) {
            if (section == null) {
                throw new IllegalArgumentException("Argument \"section\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("section", section);
            }
        }

        /**
         * Chainable setter; the value is stored under "isDeepLinkSection", the key that
         * getArguments and the getter read.
         */
        public OpenSectionLanding setIsDeepLinkSection(boolean isDeepLinkSection) {
            this.arguments.put("isDeepLinkSection", isDeepLinkSection);
            return this;
         }

        /**
         * Chainable setter for "isFromInbox". Calling it with false still adds the key, which
         * affects equals.
         */
        public OpenSectionLanding setIsFromInbox(boolean isFromInbox) {
            this.arguments.put("isFromInbox", isFromInbox);
            return this;
         }

        public int getActionId() {
            return R.id.openSectionLanding;
         }

        @NonNull
        public Bundle getArguments() {
            // Writes the section together with both flags. The flags are always present in the
            // Bundle, with false when unset.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("section")) {
                SectionMenu section = (SectionMenu)this.arguments.get("section");
                // Picks putParcelable when SectionMenu implements Parcelable or the value is null;
                // otherwise it checks for Serializable.
                if (Parcelable.class.isAssignableFrom(SectionMenu.class) || section == null) {
                     __outBundle.putParcelable("section", (Parcelable)Parcelable.class.cast(section));
                } else {
                    if (!Serializable.class.isAssignableFrom(SectionMenu.class)) {
                        // Thrown at navigation time if SectionMenu implements neither interface.
                        throw new UnsupportedOperationException(SectionMenu.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                     }

                     __outBundle.putSerializable("section", (Serializable)Serializable.class.cast(section));
                 }
             }

            if (this.arguments.containsKey("isDeepLinkSection")) {
                boolean isDeepLinkSection = (Boolean)this.arguments.get("isDeepLinkSection");
                 __outBundle.putBoolean("isDeepLinkSection", isDeepLinkSection);
            } else {
                 // Unset isDeepLinkSection is written as false.
                 __outBundle.putBoolean("isDeepLinkSection", false);
             }

            if (this.arguments.containsKey("isFromInbox")) {
                boolean isFromInbox = (Boolean)this.arguments.get("isFromInbox");
                 __outBundle.putBoolean("isFromInbox", isFromInbox);
            } else {
                 // Unset isFromInbox is written as false.
                 __outBundle.putBoolean("isFromInbox", false);
            }

             return __outBundle;
         }

        @Nullable
        public SectionMenu getSection() {
            // Returns the stored SectionMenu instance itself, not a copy.
            return (SectionMenu)this.arguments.get("section");
         }

        /**
         * An unset value reads as the Bundle's default, false.
         */
        public boolean isDeepLinkSection() {
            return Boolean.TRUE.equals(this.arguments.get("isDeepLinkSection"));
         }

        /**
         * An unset value reads as the Bundle's default, false.
         */
        public boolean isFromInbox() {
            return Boolean.TRUE.equals(this.arguments.get("isFromInbox"));
         }

        /**
         * Section equality relies on SectionMenu.equals. The two flags are compared by presence
         * and then by value, so setIsFromInbox(false) makes an instance unequal to one where that
         * flag was never set.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                NavDirections.OpenSectionLanding that = (NavDirections.OpenSectionLanding)object;
                if (this.arguments.containsKey("section") != that.arguments.containsKey("section")) {
                     return false;
                } else {
                    if (this.getSection() != null) {
                        if (!this.getSection().equals(that.getSection())) {
                             return false;
                         }
                     } else if (that.getSection() != null) {
                         return false;
                     }

                    if (this.arguments.containsKey("isDeepLinkSection") != that.arguments.containsKey("isDeepLinkSection")) {
                         return false;
                    } else if (this.isDeepLinkSection() != that.isDeepLinkSection()) {
                         return false;
                    } else if (this.arguments.containsKey("isFromInbox") != that.arguments.containsKey("isFromInbox")) {
                         return false;
                    } else if (this.isFromInbox() != that.isFromInbox()) {
                         return false;
                    } else {
                         return this.getActionId() == that.getActionId();
                     }
                 }
             } else {
                 return false;
             }
         }

        /**
         * With section hash h and both flags false, the steps give 31 + h, then 961 + 31h, then
         * 29791 + 961h, then 923521 + 29791h + actionId.
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getSection() != null ? this.getSection().hashCode() : 0);
            result = 31 * result + (this.isDeepLinkSection() ? 1 : 0);
            result = 31 * result + (this.isFromInbox() ? 1 : 0);
            result = 31 * result + this.getActionId();
            return result;
         }

        public String toString() {
            return "OpenSectionLanding(actionId=" + this.getActionId() + "){section=" + this.getSection() + ", isDeepLinkSection=" + this.isDeepLinkSection() + ", isFromInbox=" + this.isFromInbox() + "}";
         }
     }

    /**
     * Directions to article details. id is required; scrollToLiveBlog, homePageType and
     * isDeepLinkArticle have Bundle defaults.
     */
    public static class OpenArticleDetails implements androidx.navigation.NavDirections{
        public final HashMap arguments = new HashMap();

        /**
         * Rejects a null id with IllegalArgumentException.
         */
        public OpenArticleDetails(@NonNull String id) {
            if (id == null) {
                throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("id", id);
            }
        }

        /**
         * Chainable setter for the only optional value of this class that has one.
         */
        public OpenArticleDetails setDeepLinkArticle(boolean isDeepLinkArticle) {
            this.arguments.put("isDeepLinkArticle", isDeepLinkArticle);
            return this;
        }

        public int getActionId() {
            return R.id.openArticleDetails;
        }

        @NonNull
        public Bundle getArguments() {
            // Always writes the three optional values, filling in defaults when they are unset.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("id")) {
                String id = (String)this.arguments.get("id");
                __outBundle.putString("id", id);
            }

            if (this.arguments.containsKey("scrollToLiveBlog")) {
                boolean scrollToLiveBlog = (Boolean)this.arguments.get("scrollToLiveBlog");
                __outBundle.putBoolean("scrollToLiveBlog", scrollToLiveBlog);
            } else {
                // Unset scrollToLiveBlog is written as false.
                __outBundle.putBoolean("scrollToLiveBlog", false);
            }

            if (this.arguments.containsKey("homePageType")) {
                String homePageType = (String)this.arguments.get("homePageType");
                __outBundle.putString("homePageType", homePageType);
            } else {
                // Unset homePageType is written as the string "core".
                __outBundle.putString("homePageType", "core");
            }

            if (this.arguments.containsKey("isDeepLinkArticle")) {
                boolean isDeepLinkArticle = (Boolean)this.arguments.get("isDeepLinkArticle");
                __outBundle.putBoolean("isDeepLinkArticle", isDeepLinkArticle);
            } else {
                // Unset isDeepLinkArticle is written as false.
                __outBundle.putBoolean("isDeepLinkArticle", false);
            }

            return __outBundle;
        }

        @Nullable
        public String getId() {
            return (String)this.arguments.get("id");
        }

        @Nullable
        public String getHomePageType() {
            // Reads the map only, so it returns null when homePageType is unset, even though
            // getArguments writes "core" in that case.
            return (String)this.arguments.get("homePageType");
        }

        public boolean isScrollToLiveBlog() {
            // A missing or null value reads as false, agreeing with the Bundle default.
            return Boolean.TRUE.equals(this.arguments.get("scrollToLiveBlog"));
        }

        /**
         * An unset value reads as the Bundle's default, false.
         */
        public boolean isDeepLinkArticle() {
            return Boolean.TRUE.equals(this.arguments.get("isDeepLinkArticle"));
        }

        /**
         * Compares id, then homePageType, then the two flags, then the action id, each value by
         * presence first.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                NavDirections.OpenArticleDetails that = (NavDirections.OpenArticleDetails)object;
                if (this.arguments.containsKey("id") != that.arguments.containsKey("id")) {
                    return false;
                } else {
                    if (this.getId() != null) {
                        if (!this.getId().equals(that.getId())) {
                            return false;
                        }
                    } else if (that.getId() != null) {
                        return false;
                    }

                    // homePageType uses null-safe equals, like id; an unset value on both sides
                    // counts as a match.
                    if (this.arguments.containsKey("homePageType") != that.arguments.containsKey("homePageType")) {
                        return false;
                    } else {
                        if (this.getHomePageType() != null) {
                            if (!this.getHomePageType().equals(that.getHomePageType())) {
                                return false;
                            }
                        } else if (that.getHomePageType() != null) {
                            return false;
                        }

                        if (this.arguments.containsKey("scrollToLiveBlog") != that.arguments.containsKey("scrollToLiveBlog")) {
                            return false;
                        } else if (this.isScrollToLiveBlog() != that.isScrollToLiveBlog()) {
                            return false;
                        } else if (this.arguments.containsKey("isDeepLinkArticle") != that.arguments.containsKey("isDeepLinkArticle")) {
                            return false;
                        } else if (this.isDeepLinkArticle() != that.isDeepLinkArticle()) {
                            return false;
                        }else {
                            return this.getActionId() == that.getActionId();
                        }
                    }
                }
            } else {
                return false;
            }
        }

        /**
         * An unset homePageType contributes 0 here, not the hash of "core", because the hash uses
         * the getter and not the Bundle.
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getId() != null ? this.getId().hashCode() : 0);
            result = 31 * result + (this.getHomePageType() !=null ? this.getHomePageType().hashCode() : 0);
            result = 31 * result + (this.isScrollToLiveBlog() ? 1 : 0);
            result = 31 * result + (this.isDeepLinkArticle() ? 1 : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "OpenArticleDetails(actionId=" + this.getActionId() + "){id=" + this.getId() + ", homePageType=" + this.getHomePageType() + ", scrollToLiveBlog=" + this.isScrollToLiveBlog() + ", isDeepLinkArticle=" + this.isDeepLinkArticle() + "}";
        }
    }

    /**
     * Directions to the minute screen, carrying an id and an isShowBackBtn flag that defaults to
     * false.
     */
    public static class OpenMinute implements androidx.navigation.NavDirections{
        public final HashMap arguments = new HashMap();

        /**
         * Stores the id as given, without a null check.
         */
        public OpenMinute(@NonNull String id) {
            this.arguments.put("id", id);
        }

        public int getActionId() {
            return R.id.openMinute;
        }

        @NonNull
        public Bundle getArguments() {
            // Always writes isShowBackBtn, with false when unset.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("id")) {
                String id = (String)this.arguments.get("id");
                __outBundle.putString("id", id);
            }

            if (this.arguments.containsKey("isShowBackBtn")) {
                boolean showBackBtn = (Boolean)this.arguments.get("isShowBackBtn");
                __outBundle.putBoolean("isShowBackBtn", showBackBtn);
            } else {
                __outBundle.putBoolean("isShowBackBtn", false);
            }

            return __outBundle;
        }

        @Nullable
        public String getId() {
            return (String)this.arguments.get("id");
        }

        public boolean isShowBackBtn() {
            // A missing or null value reads as false, agreeing with the Bundle default.
            return Boolean.TRUE.equals(this.arguments.get("isShowBackBtn"));
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                NavDirections.OpenMinute that = (NavDirections.OpenMinute)object;
                if (this.arguments.containsKey("id") != that.arguments.containsKey("id")) {
                    return false;
                } else {
                    if (this.getId() != null) {
                        if (!this.getId().equals(that.getId())) {
                            return false;
                        }
                    } else if (that.getId() != null) {
                        return false;
                    }

                    // Flag presence is compared before value, as in the other classes.
                    if (this.arguments.containsKey("isShowBackBtn") != that.arguments.containsKey("isShowBackBtn")) {
                        return false;
                    } else if (this.isShowBackBtn() != that.isShowBackBtn()) {
                        return false;
                    } else {
                        return this.getActionId() == that.getActionId();
                    }
                }
            } else {
                return false;
            }
        }

        /**
         * With id hash h and the flag unset, the result is 29791 + 961h + actionId.
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getId() != null ? this.getId().hashCode() : 0);
            result = 31 * result + (this.isShowBackBtn() ? 1 : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "OpenMinute(actionId=" + this.getActionId() + "){id=" + this.getId() + ", isShowBackBtn=" + this.isShowBackBtn() + "}";
        }
    }

    /**
     * Same arguments as OpenMinute but for the minute detail action, and with a setter for
     * isShowBackBtn.
     */
    public static class OpenMinuteDetail implements androidx.navigation.NavDirections{
        public final HashMap arguments = new HashMap();

        /**
         * Stores the id as given, without a null check.
         */
        public OpenMinuteDetail(@NonNull String id) {
            this.arguments.put("id", id);
        }

        /**
         * Chainable setter; even false adds the key, which then makes the instance unequal to one
         * where the flag was never set.
         */
        public OpenMinuteDetail setIsShowBackBtn(boolean showBackBtn) {
            this.arguments.put("isShowBackBtn", showBackBtn);
            return this;
         }

        public int getActionId() {
            return R.id.openMinuteDetail;
         }

        @NonNull
        public Bundle getArguments() {
            // Always writes isShowBackBtn, with false when unset.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("id")) {
                String id = (String)this.arguments.get("id");
                 __outBundle.putString("id", id);
             }

            if (this.arguments.containsKey("isShowBackBtn")) {
                boolean showBackBtn = (Boolean)this.arguments.get("isShowBackBtn");
                 __outBundle.putBoolean("isShowBackBtn", showBackBtn);
            } else {
                 __outBundle.putBoolean("isShowBackBtn", false);
             }

             return __outBundle;
         }

        @Nullable
        public String getId() {
            return (String)this.arguments.get("id");
         }

        /**
         * An unset value reads as the Bundle's default, false.
         */
        public boolean isShowBackBtn() {
            return Boolean.TRUE.equals(this.arguments.get("isShowBackBtn"));
         }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                NavDirections.OpenMinuteDetail that = (NavDirections.OpenMinuteDetail)object;
                if (this.arguments.containsKey("id") != that.arguments.containsKey("id")) {
                     return false;
                } else {
                    if (this.getId() != null) {
                        if (!this.getId().equals(that.getId())) {
                             return false;
                         }
                     } else if (that.getId() != null) {
                         return false;
                     }

                    // Compares presence and then the effective value of isShowBackBtn.
                    if (this.arguments.containsKey("isShowBackBtn") != that.arguments.containsKey("isShowBackBtn")) {
                         return false;
                    } else if (this.isShowBackBtn() != that.isShowBackBtn()) {
                         return false;
                    } else {
                         return this.getActionId() == that.getActionId();
                     }
                 }
             } else {
                 return false;
             }
         }

        /**
         * With id hash h and isShowBackBtn true, the steps give 31 + h, then 962 + 31h, then 29822
         * + 961h + actionId.
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getId() != null ? this.getId().hashCode() : 0);
            result = 31 * result + (this.isShowBackBtn() ? 1 : 0);
            result = 31 * result + this.getActionId();
            return result;
         }

        public String toString() {
            return "OpenMinuteDetail(actionId=" + this.getActionId() + "){id=" + this.getId() + ", isShowBackBtn=" + this.isShowBackBtn() + "}";
         }
     }

    /**
     * Directions to authentication, carrying one required PendingAction under the snake_case key
     * "pending_action".
     */
    public static class OpenAuthentication implements androidx.navigation.NavDirections{
        public final HashMap arguments = new HashMap();

        /**
         * Rejects a null PendingAction; the message names the key "pending_action".
         */
        public OpenAuthentication(@NonNull PendingAction pendingAction) {
            if (pendingAction == null) {
                throw new IllegalArgumentException("Argument \"pending_action\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("pending_action", pendingAction);
            }
        }

        public int getActionId() {
            return R.id.openAuthentication;
        }

        @NonNull
        public Bundle getArguments() {
            // Uses the same Parcelable-or-Serializable choice, keyed on the declared class
            // PendingAction. It throws only at navigation time if PendingAction implements
            // neither.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("pending_action")) {
                PendingAction pendingAction = (PendingAction)this.arguments.get("pending_action");
                if (Parcelable.class.isAssignableFrom(PendingAction.class) || pendingAction == null) {
                    __outBundle.putParcelable("pending_action", (Parcelable)Parcelable.class.cast(pendingAction));
                } else {
                    if (!Serializable.class.isAssignableFrom(PendingAction.class)) {
                        throw new UnsupportedOperationException(PendingAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __outBundle.putSerializable("pending_action", (Serializable)Serializable.class.cast(pendingAction));
                }
            }

            return __outBundle;
        }

        @Nullable
        public PendingAction getPendingAction() {
            // Returns the PendingAction passed to the constructor, read from "pending_action".
            return (PendingAction)this.arguments.get("pending_action");
        }

        /**
         * Equality depends on PendingAction.equals and on the action id. An OpenSortFilter holding
         * the same PendingAction is never equal, because the class check fails first.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                NavDirections.OpenAuthentication that = (NavDirections.OpenAuthentication)object;
                if (this.arguments.containsKey("pending_action") != that.arguments.containsKey("pending_action")) {
                    return false;
                } else {
                    if (this.getPendingAction() != null) {
                        if (!this.getPendingAction().equals(that.getPendingAction())) {
                            return false;
                        }
                    } else if (that.getPendingAction() != null) {
                        return false;
                    }

                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        /**
         * For a PendingAction with hash h, the result is 961 + 31h + actionId.
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getPendingAction() != null ? this.getPendingAction().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            // Prints the field as pendingAction, while the map and Bundle key is "pending_action".
            return "OpenAuthentication(actionId=" + this.getActionId() + "){pendingAction=" + this.getPendingAction() + "}";
        }
    }
}
