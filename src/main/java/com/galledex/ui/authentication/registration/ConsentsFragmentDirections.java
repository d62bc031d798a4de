package com.galledex.ui.authentication.registration;

import android.os.Bundle;
import android.os.Parcelable;

import navgraph.NavGraphDirections;

import com.sg.mc.android.itoday.R;
import com.galledex.content.model.SectionMenu;
import com.galledex.ui.PendingAction;
import com.galledex.ui.main.details.model.SwipeArticleStory;

import java.io.Serializable;
import java.util.HashMap;

import navigation.NavigationAction;

/**
 * Navigation actions reachable from the consents screen. Only defaultSignInFragment and
 * successFragment are specific to it. The rest forward to the shared NavGraphDirections actions
 * and return exactly what those return.
 */
public class ConsentsFragmentDirections {

    private ConsentsFragmentDirections() {
    }

    /**
     * Returns a plain NavigationAction that carries no arguments of its own.
     */
    public static NavigationAction openMainClearBackStack() {
        return NavGraphDirections.toMainClearBackStack();
    }

    /**
     * A null pendingAction throws IllegalArgumentException right here, so no action without a
     * value is ever handed to the navigator.
     */
    public static DefaultSignInFragment defaultSignInFragment(PendingAction pendingAction) {
        return new DefaultSignInFragment(pendingAction);
    }

    /**
     * Has the same null rule as defaultSignInFragment, but aims at the success destination.
     */
    public static SuccessFragment successFragment(PendingAction pendingAction) {
        return new SuccessFragment(pendingAction);
    }

    public static NavGraphDirections.OpenArticleDetails openArticleDetails(String articleId) {
        return NavGraphDirections.toArticleDetails(articleId);
    }

    public static NavGraphDirections.OpenArticleSwipe openArticleSwipe(SwipeArticleStory story) {
        return NavGraphDirections.toArticleSwipe(story);
    }

    public static NavGraphDirections.OpenInAppWebView openInAppWebView(String url) {
        return NavGraphDirections.toInAppWebView(url);
    }

    public static NavGraphDirections.OpenTopicLanding openTopicLanding(String topic, boolean isTrending,
                                                 boolean isFeatured, boolean isLatest) {
        return NavGraphDirections.toTopicLanding(topic, isTrending, isFeatured, isLatest);
    }

    public static NavGraphDirections.OpenSectionLanding openSectionLanding(SectionMenu section) {
        return NavGraphDirections.toSectionLanding(section);
    }

    public static NavGraphDirections.OpenMinuteDetail openMinuteDetail(String broadcastId) {
        return NavGraphDirections.toMinuteDetail(broadcastId);
    }

    public static NavGraphDirections.OpenMinute openMinute(String minuteId) {
        return NavGraphDirections.toMinute(minuteId);
    }

    public static NavGraphDirections.OpenWatchProgramLanding openWatchProgramLanding(String watchProgramId) {
        return NavGraphDirections.toWatchProgramLanding(watchProgramId);
    }

    public static NavGraphDirections.OpenAuthorLanding openAuthorLanding(String authorId) {
        return NavGraphDirections.toAuthorLanding(authorId);
    }

    public static NavGraphDirections.OpenVideoDetails openVideoDetails(String videoId) {
        return NavGraphDirections.toVideoDetails(videoId);
    }

    public static NavGraphDirections.OpenWatchLanding openWatchLanding(String summaryId) {
        return NavGraphDirections.toWatchLanding(summaryId);
    }

    public static NavGraphDirections.OpenErrorFragment openErrorFragment(String errorCode) {
        return NavGraphDirections.toErrorFragment(errorCode);
    }

    public static NavGraphDirections.OpenAuthentication openAuthentication(PendingAction pendingAction) {
        return NavGraphDirections.toAuthentication(pendingAction);
    }

    public static NavGraphDirections.OpenSettings openSettings() {
        return NavGraphDirections.toSettings();
    }

    public static NavigationAction openVodListing() {
        return NavGraphDirections.toVodListing();
    }

    public static NavigationAction openVodAllVideo() {
        return NavGraphDirections.toVodAllVideo();
    }

    public static NavigationAction openInbox() {
        return NavGraphDirections.toInbox();
    }

    public static NavigationAction openSearch() {
        return NavGraphDirections.toSearch();
    }

    public static NavGraphDirections.OpenSortFilter openSortFilter(PendingAction pendingAction) {
        return NavGraphDirections.toSortFilter(pendingAction);
    }

    public static NavGraphDirections.OpenCiaWidgetPlaceholder openCiaWidgetPlaceholder(String source, String target) {
        return NavGraphDirections.toCiaWidgetPlaceholder(source, target);
    }

    /**
     * Action to the sign-in destination. It carries one required PendingAction, which is never
     * null once constructed.
     */
    public static class DefaultSignInFragment implements NavigationAction {

        private final HashMap arguments = new HashMap();

        private DefaultSignInFragment(PendingAction pendingAction) {
            if (pendingAction == null) {
                throw new IllegalArgumentException(
                        "Argument \"pending_action\" is marked as non-null but was passed a null value.");
            }
            // This key must stay equal to the one the destination reads back. ConsentsFragmentArgs
            // and CredentialsFragmentArgs use the same string.
            this.arguments.put("pending_action", pendingAction);
        }

        /**
         * Changes this action in place and returns it for chaining. Null is rejected, so the
         * stored action stays non-null.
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
                // Parcelable is tried before Serializable. A fresh bundle is built on each call,
                // so changing the returned bundle does not change this action.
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
            // The target id is part of equality and the hash, so the same argument aimed at
            // different destinations never compares equal.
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
            // Key presence is compared before the value, so holding no action differs from holding
            // one.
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
            // The target id is mixed in after the action. With action hash h the result is (31 +
            // h) * 31 + actionId.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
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
     * Same shape as DefaultSignInFragment, but aimed at the success destination under the same
     * "pending_action" key.
     */
    public static class SuccessFragment implements NavigationAction {

        private final HashMap arguments = new HashMap();

        private SuccessFragment(PendingAction pendingAction) {
            if (pendingAction == null) {
                throw new IllegalArgumentException(
                        "Argument \"pending_action\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("pending_action", pendingAction);
        }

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
                // Follows the same Parcelable-then-Serializable order as DefaultSignInFragment, so
                // both actions pack their argument identically.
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
            // Only two SuccessFragment instances reach this point, because the class check above
            // already rejects a DefaultSignInFragment with the same action.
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
