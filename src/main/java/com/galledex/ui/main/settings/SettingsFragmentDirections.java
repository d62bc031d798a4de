/*
 * Lists every navigation target reachable from the main settings screen as static methods
 * returning NavDirections. Most methods forward unchanged to app.di.NavDirections. The ones
 * specific to this screen are built locally: settings sub-screens, bookmarks and rewards as
 * ActionOnlyNavDirections carrying only an R.id action. Sign-in and the in-app web view are built
 * as nested NavDirections classes that keep their arguments in a HashMap. Those classes check
 * non-null arguments, supply defaults, write a Bundle through getArguments, and base equals and
 * hashCode on both the arguments and the action id.
 */
package com.galledex.ui.main.settings;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sg.mc.android.itoday.R;
import com.galledex.content.model.SectionMenu;
import com.galledex.ui.PendingAction;
import com.galledex.ui.main.details.model.SwipeArticleStory;

import java.io.Serializable;
import java.util.HashMap;


public class SettingsFragmentDirections {
    /**
     * The private constructor keeps this holder from being instantiated; everything is static.
     */
    private SettingsFragmentDirections() {
    }

    /**
     * The delegating methods forward arguments unchanged, with no null checks here;
     * app.di.NavDirections decides the action id and arguments.
     */
    public static app.di.NavDirections.OpenArticleDetails openArticleDetails(String articleId) {
        return app.di.NavDirections.toArticleDetails(articleId);
    }

    public static app.di.NavDirections.OpenArticleSwipe openArticleSwipe(SwipeArticleStory swipeArticleStory) {
        return app.di.NavDirections.toArticleSwipe(swipeArticleStory);
    }

    public static app.di.NavDirections.OpenAuthentication openAuthentication(PendingAction pendingAction) {
        return app.di.NavDirections.toAuthentication(pendingAction);
    }

    public static app.di.NavDirections.OpenAuthorLanding openAuthorLanding(String authorId) {
        return app.di.NavDirections.toAuthorLanding(authorId);
    }

    public static NavDirections openBookmarksFragment() {
        // ActionOnlyNavDirections carries only the action id, and its arguments Bundle is empty,
        // so this destination receives no values.
        return new ActionOnlyNavDirections(R.id.openBookmarksFragment);
    }

    public static app.di.NavDirections.OpenCiaWidgetPlaceholder openCiaWidgetPlaceholder(String title,
            String url) {
        return app.di.NavDirections.toCiaWidgetPlaceholder(title, url);
    }

    public static OpenDefaultSignIn openDefaultSignIn(PendingAction pendingAction) {
        // Delegates to the public marker constructor with a null marker. The private constructor
        // then throws IllegalArgumentException if pendingAction is null.
        return new OpenDefaultSignIn(pendingAction, null);
    }

    public static app.di.NavDirections.OpenErrorFragment openErrorFragment(String errorCode) {
        return app.di.NavDirections.toErrorFragment(errorCode);
    }

    public static OpenInAppWebView openInAppWebView(String url) {
        // Unlike the other settings holders, which delegate openInAppWebView, this one builds the
        // local OpenInAppWebView class with its own action id R.id.openInAppWebView and the
        // showToolbar option.
        return new OpenInAppWebView(url, null);
    }

    public static NavDirections openInbox() {
        return app.di.NavDirections.toInbox();
    }

    public static NavDirections openMainClearBackStack() {
        return app.di.NavDirections.toMainClearBackStack();
    }

    public static NavDirections openMeRewardsFragment() {
        return new ActionOnlyNavDirections(R.id.openMeRewardsFragment);
    }

    public static app.di.NavDirections.OpenMinute openMinute(String minuteId) {
        return app.di.NavDirections.toMinute(minuteId);
    }

    public static app.di.NavDirections.OpenMinuteDetail openMinuteDetail(String minuteId) {
        return app.di.NavDirections.toMinuteDetail(minuteId);
    }

    public static NavDirections openSearch() {
        return app.di.NavDirections.toSearch();
    }

    public static app.di.NavDirections.OpenSectionLanding openSectionLanding(SectionMenu target) {
        return app.di.NavDirections.toSectionLanding(target);
    }

    public static app.di.NavDirections.OpenSettings openSettings() {
        return app.di.NavDirections.toSettings();
    }

    /**
     * The display, edition and notifications sub-screens are each reached through an argument-free
     * action id, so those screens get no values from here.
     */
    public static NavDirections openSettingsDisplay() {
        return new ActionOnlyNavDirections(R.id.openSettingsDisplay);
    }

    public static NavDirections openSettingsEdition() {
        return new ActionOnlyNavDirections(R.id.openSettingsEdition);
    }

    public static NavDirections openSettingsNotifications() {
        return new ActionOnlyNavDirections(R.id.openSettingsNotifications);
    }

    public static app.di.NavDirections.OpenSortFilter openSortFilter(PendingAction filterAction) {
        return app.di.NavDirections.toSortFilter(filterAction);
    }

    /**
     * The three booleans are forwarded in declared order; because they share a type, swapping them
     * compiles but changes behaviour.
     */
    public static app.di.NavDirections.OpenTopicLanding openTopicLanding(String value,
            boolean bookmarkEnabled, boolean showFilter, boolean hideTopicHeader) {
        return app.di.NavDirections.toTopicLanding(value, bookmarkEnabled, showFilter,
                hideTopicHeader);
    }

    public static app.di.NavDirections.OpenVideoDetails openVideoDetails(String videoId) {
        return app.di.NavDirections.toVideoDetails(videoId);
    }

    public static NavDirections openVodAllVideo() {
        return app.di.NavDirections.toVodAllVideo();
    }

    public static NavDirections openVodListing() {
        return app.di.NavDirections.toVodListing();
    }

    public static app.di.NavDirections.OpenWatchLanding openWatchLanding(String moreSectionRef) {
        return app.di.NavDirections.toWatchLanding(moreSectionRef);
    }

    public static app.di.NavDirections.OpenWatchProgramLanding openWatchProgramLanding(String watchId) {
        return app.di.NavDirections.toWatchProgramLanding(watchId);
    }

    /**
     * Navigation action to R.id.openDefaultSignIn carrying one required PendingAction under the
     * key "pending_action".
     */
    public static class OpenDefaultSignIn implements NavDirections {
        private final HashMap arguments;

        /**
         * The marker is unused; it only separates this public signature from the private
         * one-argument constructor.
         */
        public OpenDefaultSignIn(PendingAction pendingAction, SignInConstructorMarker marker) {
            this(pendingAction);
        }

        private OpenDefaultSignIn(PendingAction pendingAction) {
            this.arguments = new HashMap();
            if (pendingAction == null) {
                throw new IllegalArgumentException("Argument \"pending_action\" is marked as non-null but was passed a null value.");
            }
            arguments.put("pending_action", pendingAction);
        }

        /**
         * Replaces the stored action and returns this, so calls can be chained. It rejects null
         * with the same message as the constructor.
         */
        public OpenDefaultSignIn setPendingAction(PendingAction pendingAction) {
            if (pendingAction == null) {
                throw new IllegalArgumentException("Argument \"pending_action\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("pending_action", pendingAction);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("pending_action")) {
                PendingAction pendingAction = (PendingAction) arguments.get("pending_action");
                // The branch is chosen from the declared PendingAction class, not from the value.
                // If the class implements Parcelable, or the value is null, it is stored with
                // putParcelable. Otherwise, if the class is Serializable, it is stored with
                // putSerializable. If neither holds, getArguments throws
                // UnsupportedOperationException.
                if (Parcelable.class.isAssignableFrom(PendingAction.class) || pendingAction == null) {
                    __result.putParcelable("pending_action", (Parcelable) Parcelable.class.cast(pendingAction));
                } else if (Serializable.class.isAssignableFrom(PendingAction.class)) {
                    __result.putSerializable("pending_action", (Serializable) Serializable.class.cast(pendingAction));
                } else {
                    throw new UnsupportedOperationException(PendingAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.openDefaultSignIn;
        }

        @SuppressWarnings("unchecked")
        public PendingAction getPendingAction() {
            return (PendingAction) arguments.get("pending_action");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (object == null || getClass() != object.getClass()) return false;
            OpenDefaultSignIn that = (OpenDefaultSignIn) object;
            if (arguments.containsKey("pending_action") != that.arguments.containsKey("pending_action")) {
                return false;
            }
            if (getPendingAction() != null ? !getPendingAction().equals(that.getPendingAction()) : that.getPendingAction() != null) {
                return false;
            }
            // The action id is a constant here, so this check only differs between subclasses that
            // override getActionId.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Worked example: with a null pending action and action id A, the result is
            // 31*(31*1+0)+A, which is 961+A.
            result = 31 * result + (getPendingAction() != null ? getPendingAction().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "OpenDefaultSignIn(actionId=" + getActionId() + "){"
                    + "pendingAction=" + getPendingAction()
                    + "}";
        }
    }

    /**
     * Navigation action to R.id.openInAppWebView with a required "url" String and an optional
     * "showToolbar" flag that defaults to true.
     */
    public static class OpenInAppWebView implements NavDirections {
        private final HashMap arguments;

        public OpenInAppWebView(String url, WebViewConstructorMarker marker) {
            this(url);
        }

        /**
         * The null check runs before the url is stored, so an instance never holds a null url.
         */
        private OpenInAppWebView(String url) {
            this.arguments = new HashMap();
            if (url == null) {
                throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
            }
            arguments.put("url", url);
        }

        public OpenInAppWebView setUrl(String url) {
            if (url == null) {
                throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("url", url);
            return this;
        }

        public OpenInAppWebView setShowToolbar(boolean showToolbar) {
            // The boolean is autoboxed into the map; getShowToolbar and getArguments unbox it with
            // a cast.
            this.arguments.put("showToolbar", showToolbar);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The url is always present after construction, so this branch always writes it.
            if (arguments.containsKey("url")) {
                __result.putString("url", (String) arguments.get("url"));
            }
            if (arguments.containsKey("showToolbar")) {
                __result.putBoolean("showToolbar", (boolean) arguments.get("showToolbar"));
            } else {
                // When the flag was never set, the bundle still carries showToolbar=true, so the
                // destination gets the default explicitly.
                __result.putBoolean("showToolbar", true);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.openInAppWebView;
        }

        @SuppressWarnings("unchecked")
        public String getUrl() {
            return (String) arguments.get("url");
        }

        @SuppressWarnings("unchecked")
        public boolean getShowToolbar() {
            // This mirrors the default written by getArguments, so the getter and the bundle agree
            // whether or not the flag was set.
            return arguments.containsKey("showToolbar") ? (boolean) arguments.get("showToolbar") : true;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (object == null || getClass() != object.getClass()) return false;
            OpenInAppWebView that = (OpenInAppWebView) object;
            if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
                return false;
            }
            if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
                return false;
            }
            // An instance where showToolbar was set explicitly to true is not equal to one left at
            // the default, even though both report true. Their hashCodes still match, which the
            // equals and hashCode contract allows.
            if (arguments.containsKey("showToolbar") != that.arguments.containsKey("showToolbar")) {
                return false;
            }
            if (getShowToolbar() != that.getShowToolbar()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
            // The flag counts as 1 or 0. For url hash u and action id A with the default flag, the
            // result is 31*(31*(31+u)+1)+A.
            result = 31 * result + (getShowToolbar() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "OpenInAppWebView(actionId=" + getActionId() + "){"
                    + "url=" + getUrl()
                    + ", showToolbar=" + getShowToolbar()
                    + "}";
        }
    }
}
