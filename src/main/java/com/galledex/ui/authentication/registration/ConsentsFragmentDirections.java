/*
 * Collects the navigation targets reachable from the consents screen as static factories returning
 * NavDirections objects. Two of them, DefaultSignInFragment and SuccessFragment, are built here.
 * Each stores a required PendingAction under the pending_action key and reports a fixed R.id
 * action id; a NavController takes that id together with the Bundle from getArguments to reach the
 * destination. Every other factory passes its parameters straight to the matching static method of
 * app.di.NavDirections and returns what that method gives.
 */
package com.galledex.ui.authentication.registration;

import android.os.Bundle;
import android.os.Parcelable;


import com.sg.mc.android.itoday.R;
import com.galledex.content.model.SectionMenu;
import com.galledex.ui.PendingAction;
import com.galledex.ui.main.details.model.SwipeArticleStory;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public class ConsentsFragmentDirections {

    /**
     * Private so the class is used only through its static methods.
     */
    private ConsentsFragmentDirections() {
    }

    /**
     * Delegates to app.di.NavDirections. The declared return type is the plain NavDirections
     * interface, so callers see only an action id and arguments.
     */
    public static NavDirections openMainClearBackStack() {
        return app.di.NavDirections.toMainClearBackStack();
    }

    /**
     * Throws IllegalArgumentException at once when pendingAction is null, through the
     * DefaultSignInFragment constructor.
     */
    public static DefaultSignInFragment defaultSignInFragment(PendingAction pendingAction) {
        return new DefaultSignInFragment(pendingAction);
    }

    /**
     * Same null rule as defaultSignInFragment, enforced by the SuccessFragment constructor.
     */
    public static SuccessFragment successFragment(PendingAction pendingAction) {
        return new SuccessFragment(pendingAction);
    }

    /**
     * From here on, each factory forwards its parameters unchanged and in the same order to a
     * method of app.di.NavDirections, so argument checks and action ids for these targets live in
     * that class.
     */
    public static app.di.NavDirections.OpenArticleDetails openArticleDetails(String articleId) {
        return app.di.NavDirections.toArticleDetails(articleId);
    }

    public static app.di.NavDirections.OpenArticleSwipe openArticleSwipe(SwipeArticleStory story) {
        return app.di.NavDirections.toArticleSwipe(story);
    }

    public static app.di.NavDirections.OpenInAppWebView openInAppWebView(String url) {
        return app.di.NavDirections.toInAppWebView(url);
    }

    /**
     * The three flags are passed positionally. Swapping two of them at a call site still compiles
     * but changes which flag the target receives.
     */
    public static app.di.NavDirections.OpenTopicLanding openTopicLanding(String topic, boolean isTrending,
                                                 boolean isFeatured, boolean isLatest) {
        return app.di.NavDirections.toTopicLanding(topic, isTrending, isFeatured, isLatest);
    }

    public static app.di.NavDirections.OpenSectionLanding openSectionLanding(SectionMenu section) {
        return app.di.NavDirections.toSectionLanding(section);
    }

    public static app.di.NavDirections.OpenMinuteDetail openMinuteDetail(String broadcastId) {
        return app.di.NavDirections.toMinuteDetail(broadcastId);
    }

    public static app.di.NavDirections.OpenMinute openMinute(String minuteId) {
        return app.di.NavDirections.toMinute(minuteId);
    }

    public static app.di.NavDirections.OpenWatchProgramLanding openWatchProgramLanding(String watchProgramId) {
        return app.di.NavDirections.toWatchProgramLanding(watchProgramId);
    }

    public static app.di.NavDirections.OpenAuthorLanding openAuthorLanding(String authorId) {
        return app.di.NavDirections.toAuthorLanding(authorId);
    }

    public static app.di.NavDirections.OpenVideoDetails openVideoDetails(String videoId) {
        return app.di.NavDirections.toVideoDetails(videoId);
    }

    public static app.di.NavDirections.OpenWatchLanding openWatchLanding(String summaryId) {
        return app.di.NavDirections.toWatchLanding(summaryId);
    }

    public static app.di.NavDirections.OpenErrorFragment openErrorFragment(String errorCode) {
        return app.di.NavDirections.toErrorFragment(errorCode);
    }

    /**
     * Passes the same PendingAction type that the two local directions carry on to the
     * authentication route.
     */
    public static app.di.NavDirections.OpenAuthentication openAuthentication(PendingAction pendingAction) {
        return app.di.NavDirections.toAuthentication(pendingAction);
    }

    public static app.di.NavDirections.OpenSettings openSettings() {
        return app.di.NavDirections.toSettings();
    }

    public static NavDirections openVodListing() {
        return app.di.NavDirections.toVodListing();
    }

    public static NavDirections openVodAllVideo() {
        return app.di.NavDirections.toVodAllVideo();
    }

    public static NavDirections openInbox() {
        return app.di.NavDirections.toInbox();
    }

    public static NavDirections openSearch() {
        return app.di.NavDirections.toSearch();
    }

    public static app.di.NavDirections.OpenSortFilter openSortFilter(PendingAction pendingAction) {
        return app.di.NavDirections.toSortFilter(pendingAction);
    }

    public static app.di.NavDirections.OpenCiaWidgetPlaceholder openCiaWidgetPlaceholder(String source, String target) {
        return app.di.NavDirections.toCiaWidgetPlaceholder(source, target);
    }

    /**
     * The direction to R.id.defaultSignInFragment. Its constructor is private, so instances come
     * only from defaultSignInFragment.
     */
    public static class DefaultSignInFragment implements NavDirections {

        /**
         * A raw map holding the pending_action entry, which getArguments copies into a fresh
         * Bundle on every call.
         */
        private final HashMap arguments = new HashMap();

        private DefaultSignInFragment(PendingAction pendingAction) {
            if (pendingAction == null) {
                throw new IllegalArgumentException(
                        "Argument \"pending_action\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("pending_action", pendingAction);
        }

        /**
         * Replaces the stored action in place and returns this for chaining. equals and hashCode
         * read the action, so changing it after the object has been placed in a hash-based
         * collection changes its hash there.
         */
        public DefaultSignInFragment setPendingAction(
                PendingAction pendingAction) {
            if (pendingAction == null) {
                throw new IllegalArgumentException(
                        "Argument \"pending_action\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("pending_action", pendingAction);
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            if (arguments.containsKey("pending_action")) {
                PendingAction pendingAction = (PendingAction) arguments.get("pending_action");
                // Uses putParcelable when PendingAction is Parcelable. A null value would also
                // take this branch, because Parcelable.class.cast(null) is null, but the
                // constructor and setter keep the value non-null.
                if (Parcelable.class.isAssignableFrom(PendingAction.class)
                        || pendingAction == null) {
                    result.putParcelable("pending_action", (Parcelable) Parcelable.class.cast(pendingAction));
                } else if (Serializable.class.isAssignableFrom(PendingAction.class)) {
                    result.putSerializable("pending_action", (Serializable) Serializable.class.cast(pendingAction));
                } else {
                    // Reached only when PendingAction is neither Parcelable nor Serializable,
                    // which is fixed by its declaration and not by the value.
                    throw new UnsupportedOperationException(
                            PendingAction.class.getName()
                                    + " must implement Parcelable or Serializable or must"
                                    + " be an Enum.");
                }
            }
            return result;
        }

        @Override
        public int getActionId() {
            // The resource id that the navigation graph maps to this destination; it also takes
            // part in equals, hashCode and toString.
            return R.id.defaultSignInFragment;
        }

        public PendingAction getPendingAction() {
            return (PendingAction) arguments.get("pending_action");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            DefaultSignInFragment that = (DefaultSignInFragment) object;
            if (arguments.containsKey("pending_action") != that.arguments.containsKey("pending_action")) {
                return false;
            }
            // A null-safe comparison: two null actions count as equal, otherwise equals on this
            // object's action decides.
            if (getPendingAction() != null ? !getPendingAction().equals(that.getPendingAction()) : that.getPendingAction() != null) {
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
            result = 31 * result + (getPendingAction() != null ? getPendingAction().hashCode() : 0);
            // Folds in the action id after the action hash. For example, a null action gives 31 *
            // (31 * 1 + 0) + id, which is 961 + id.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints the action id before the arguments, in the form
            // DefaultSignInFragment(actionId=...){pendingAction=...}.
            return "DefaultSignInFragment("
                    + "actionId="
                    + getActionId()

                    + "){"
                    + "pendingAction="
                    + getPendingAction()
                    + "}";
        }
    }

    /**
     * Has the same shape as DefaultSignInFragment but targets R.id.successFragment. Because equals
     * compares classes first, it never equals a DefaultSignInFragment, even with the same action.
     */
    public static class SuccessFragment implements NavDirections {

        private final HashMap arguments = new HashMap();

        private SuccessFragment(PendingAction pendingAction) {
            if (pendingAction == null) {
                throw new IllegalArgumentException(
                        "Argument \"pending_action\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("pending_action", pendingAction);
        }

        /**
         * Mutates this direction and returns it; the value must be non-null, as in the
         * constructor.
         */
        public SuccessFragment setPendingAction(
                PendingAction pendingAction) {
            if (pendingAction == null) {
                throw new IllegalArgumentException(
                        "Argument \"pending_action\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("pending_action", pendingAction);
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            if (arguments.containsKey("pending_action")) {
                PendingAction pendingAction = (PendingAction) arguments.get("pending_action");
                // Follows the same Parcelable-first rule as DefaultSignInFragment.getArguments, so
                // both destinations receive the action in the same Bundle form.
                if (Parcelable.class.isAssignableFrom(PendingAction.class)
                        || pendingAction == null) {
                    result.putParcelable("pending_action", (Parcelable) Parcelable.class.cast(pendingAction));
                } else if (Serializable.class.isAssignableFrom(PendingAction.class)) {
                    result.putSerializable("pending_action", (Serializable) Serializable.class.cast(pendingAction));
                } else {
                    throw new UnsupportedOperationException(
                            PendingAction.class.getName()
                                    + " must implement Parcelable or Serializable or must"
                                    + " be an Enum.");
                }
            }
            return result;
        }

        @Override
        public int getActionId() {
            // The id is fixed for the class, so two SuccessFragment objects can differ only in
            // their action.
            return R.id.successFragment;
        }

        public PendingAction getPendingAction() {
            return (PendingAction) arguments.get("pending_action");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            SuccessFragment that = (SuccessFragment) object;
            if (arguments.containsKey("pending_action") != that.arguments.containsKey("pending_action")) {
                return false;
            }
            if (getPendingAction() != null ? !getPendingAction().equals(that.getPendingAction()) : that.getPendingAction() != null) {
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
            result = 31 * result + (getPendingAction() != null ? getPendingAction().hashCode() : 0);
            // Combines the action and then the id, matching the values compared in equals.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "SuccessFragment("
                    + "actionId="
                    + getActionId()

                    + "){"
                    + "pendingAction="
                    + getPendingAction()
                    + "}";
        }
    }
}
