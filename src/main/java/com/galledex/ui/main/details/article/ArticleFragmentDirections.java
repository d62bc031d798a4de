/*
 * Collects the navigation actions reachable from the article screen. Most static methods forward
 * their parameters to the matching MainNavDirections factory and return its action unchanged. Two
 * actions, OpenPageNotFound and OpenPlayVideo, are defined here. Each is a NavDirections whose
 * action id is a fixed R.id value and whose arguments live in a private map that getArguments
 * turns into a new Bundle on each call. A caller builds an action, may adjust it through its
 * setter, and the NavDirections contract then exposes it through getActionId and getArguments.
 */
package com.galledex.ui.main.details.article;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.sg.mc.android.itoday.R;
import com.galledex.content.model.Media;
import com.galledex.content.model.SectionMenu;
import com.galledex.ui.PendingAction;
import com.galledex.ui.main.details.model.SwipeArticleStory;

import java.io.Serializable;
import java.util.HashMap;

import app.di.MainNavDirections;

public class ArticleFragmentDirections {
    /**
     * Private, so the class is used only through its static methods.
     */
    private ArticleFragmentDirections() {
    }

    /**
     * Forwarding methods like this one pass their parameters unchanged and add no checks of their
     * own.
     */
    public static MainNavDirections.ArticleDetailsAction openArticleDetails(String storyId) {
        return MainNavDirections.articleDetails(storyId);
    }

    public static MainNavDirections.ArticleSwipeAction openArticleSwipe(SwipeArticleStory story) {
        return MainNavDirections.articleSwipe(story);
    }

    public static MainNavDirections.AuthorLandingAction openAuthorLanding(String authorId) {
        return MainNavDirections.authorLanding(authorId);
    }

    public static MainNavDirections.CiaWidgetPlaceholderAction openCiaWidgetPlaceholder(String site, String url) {
        return MainNavDirections.ciaWidgetPlaceholder(site, url);
    }

    public static MainNavDirections.DiscoverLandingAction openDiscoverLanding(String urlName) {
        return MainNavDirections.discoverLanding(urlName);
    }

    public static MainNavDirections.ErrorFragmentAction openErrorFragment(String errorUrl, boolean isBackHome) {
        return MainNavDirections.errorFragment(errorUrl, isBackHome);
    }

    public static NavDirections openGamesLanding() {
        return MainNavDirections.gamesLanding();
    }

    public static NavDirections openHomeFragment() {
        return MainNavDirections.homeFragment();
    }

    public static NavDirections openHomeFragmentAndClearStack() {
        return MainNavDirections.homeFragmentAndClearStack();
    }

    public static MainNavDirections.MinuteDetailAction openMinuteDetail(String headlineId) {
        return MainNavDirections.minuteDetail(headlineId);
    }

    public static NavDirections openMyFeed() {
        return MainNavDirections.myFeed();
    }

    /**
     * Returns a new action with an empty argument map, so showToolBar reads as true until
     * setShowToolBar is called.
     */
    public static OpenPageNotFound openPageNotFound() {
        return new OpenPageNotFound();
    }

    /**
     * A null media throws IllegalArgumentException from the constructor.
     */
    public static OpenPlayVideo openPlayVideo(Media media) {
        return new OpenPlayVideo(media);
    }

    public static MainNavDirections.ScheduleProgramAction openScheduleProgram(String programId, String programTitle) {
        return MainNavDirections.scheduleProgram(programId, programTitle);
    }

    public static MainNavDirections.SectionLandingAction openSectionLanding(SectionMenu sectionMenu) {
        return MainNavDirections.sectionLanding(sectionMenu);
    }

    public static MainNavDirections.SortFilterAction openSortFilter(PendingAction pendingAction) {
        return MainNavDirections.sortFilter(pendingAction);
    }

    public static MainNavDirections.TopicLandingAction openTopicLanding(String topicId, boolean isTopic, boolean isSubTopic, boolean isAuthor) {
        return MainNavDirections.topicLanding(topicId, isTopic, isSubTopic, isAuthor);
    }

    public static MainNavDirections.VideoDetailsAction openVideoDetails(String videoId) {
        return MainNavDirections.videoDetails(videoId);
    }

    public static MainNavDirections.VodAllVideoAction openVodAllVideo() {
        return MainNavDirections.vodAllVideo();
    }

    public static MainNavDirections.VodListingAction openVodListing() {
        return MainNavDirections.vodListing();
    }

    public static MainNavDirections.WatchLandingAction openWatchLanding(String type) {
        return MainNavDirections.watchLanding(type);
    }

    public static MainNavDirections.WatchProgramLandingAction openWatchProgramLanding(String programId) {
        return MainNavDirections.watchProgramLanding(programId);
    }

    /**
     * Action with one optional flag, showToolBar, which defaults to true when unset.
     */
    public static class OpenPageNotFound implements NavDirections {
        private final HashMap arguments = new HashMap();

        private OpenPageNotFound() {
        }

        /**
         * Compares the presence of showToolBar before its value. An action with showToolBar
         * explicitly set to true is therefore not equal to a fresh one whose flag is only
         * defaulted, although both report true.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            OpenPageNotFound openPageNotFound = (OpenPageNotFound) obj;
            if (this.arguments.containsKey("showToolBar") != openPageNotFound.arguments.containsKey("showToolBar")) {
                return false;
            }
            if (getShowToolBar() == openPageNotFound.getShowToolBar() && getActionId() == openPageNotFound.getActionId()) {
                return true;
            }
            return false;
        }

        @Override
        public int getActionId() {
            return R.id.openPageNotFound;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Until setShowToolBar is called the map is empty. The bundle still gets true, and
            // getShowToolBar and the equals, hashCode and toString built on it use the same
            // default.
            if (this.arguments.containsKey("showToolBar")) {
                bundle.putBoolean("showToolBar", ((Boolean) this.arguments.get("showToolBar")).booleanValue());
            } else {
                bundle.putBoolean("showToolBar", true);

            }
            return bundle;
        }

        public boolean getShowToolBar() {
            if (!this.arguments.containsKey("showToolBar")) {
                return true;
            }
            return ((Boolean) this.arguments.get("showToolBar")).booleanValue();
        }

        /**
         * Does not look at whether the flag was set, only at its value. True gives (1 + 31) * 31 =
         * 992 plus the action id, and false gives 31 * 31 = 961 plus the action id. The two
         * unequal actions described at equals therefore share a hash.
         */
        @Override
        public int hashCode() {
            return (((getShowToolBar() ? 1 : 0) + 31) * 31) + getActionId();
        }

        /**
         * Returns this for chaining, e.g. openPageNotFound().setShowToolBar(false).
         */
        public OpenPageNotFound setShowToolBar(boolean z) {
            this.arguments.put("showToolBar", Boolean.valueOf(z));
            return this;
        }

        @Override
        public String toString() {
            return "OpenPageNotFound(actionId=" + getActionId() + "){showToolBar=" + getShowToolBar() + "}";
        }
    }

    /**
     * Action carrying one required Media. The constructor and setMedia both reject null, so the
     * map always holds a non-null media.
     */
    public static class OpenPlayVideo implements NavDirections {
        private final HashMap arguments = new HashMap();

        private OpenPlayVideo(Media media) {
            if (media != null) {
                this.arguments.put("media", media);
                return;
            }
            throw new IllegalArgumentException("Argument \"media\" is marked as non-null but was passed a null value.");
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            OpenPlayVideo openPlayVideo = (OpenPlayVideo) obj;
            // Given that invariant both maps contain "media", so the result rests on Media.equals
            // and the action id.
            if (this.arguments.containsKey("media") != openPlayVideo.arguments.containsKey("media")) {
                return false;
            }
            if (getMedia() == null ? openPlayVideo.getMedia() != null : !getMedia().equals(openPlayVideo.getMedia()))
            {
                return false;
            }
            if (getActionId() == openPlayVideo.getActionId()) {
                return true;
            }
            return false;
        }

        @Override
        public int getActionId() {
            return R.id.openPlayVideo;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("media")) {
                Media media = (Media) this.arguments.get("media");
                // Picks the bundle type at run time from the interfaces Media implements:
                // Parcelable first, then Serializable. If Media implements neither, it throws
                // UnsupportedOperationException.
                if (Parcelable.class.isAssignableFrom(Media.class) || media == null)
                {
                    bundle.putParcelable("media", (Parcelable) Parcelable.class.cast(media));
                } else if (Serializable.class.isAssignableFrom(Media.class))
                {
                    bundle.putSerializable("media", (Serializable) Serializable.class.cast(media));
                } else {
                    throw new UnsupportedOperationException(Media.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");

                }
            }
            return bundle;
        }

        public Media getMedia() {
            return (Media) this.arguments.get("media");
        }

        /**
         * Uses the same scheme as OpenPageNotFound: (media hash + 31) * 31 + action id. For
         * example, a media hash of 0 gives 961 plus the id.
         */
        @Override
        public int hashCode() {
            return (((getMedia() != null ? getMedia().hashCode() : 0) + 31) * 31) + getActionId();
        }

        /**
         * Replaces the media and returns this for chaining. A null media throws, as it does in the
         * constructor.
         */
        public OpenPlayVideo setMedia(Media media) {
            if (media != null) {
                this.arguments.put("media", media);
                return this;
            }
            throw new IllegalArgumentException("Argument \"media\" is marked as non-null but was passed a null value.");
        }

        @Override
        public String toString() {
            return "OpenPlayVideo(actionId=" + getActionId() + "){media=" + getMedia() + "}";
        }
    }
}
