/*
 * Offers static entry points for each navigation action that can be taken from the discover
 * screen. Each method passes its arguments unchanged to the factory of the same name on
 * app.di.MainNavDirections and returns that result as is. Which destinations exist, and their
 * argument rules, are therefore decided there. The private constructor keeps the class from being
 * instantiated. Most methods return a specific action type; the few that take no arguments return
 * plain NavDirections.
 */
package com.galledex.ui.main.tab.discover;

import com.galledex.content.model.Media;
import com.galledex.content.model.SectionMenu;
import com.galledex.ui.PendingAction;
import com.galledex.ui.main.details.model.SwipeArticleStory;

import app.di.MainNavDirections;

import androidx.navigation.NavDirections;

public class DiscoverFragmentDirections {
    /**
     * Never called; it only keeps this holder of static methods from being instantiated.
     */
    private DiscoverFragmentDirections() {
    }

    public static NavDirections openHomeFragment() {
        return MainNavDirections.homeFragment();
    }

    public static NavDirections openHomeFragmentAndClearStack() {
        return MainNavDirections.homeFragmentAndClearStack();
    }

    /**
     * The error action here takes an isPresentInCredit flag along with the code, and both are
     * forwarded as given.
     */
    public static MainNavDirections.ErrorFragmentAction openErrorFragment(String code,
            boolean isPresentInCredit) {
        return MainNavDirections.errorFragment(code, isPresentInCredit);
    }

    public static MainNavDirections.DiscoverLandingAction openDiscoverLanding(String menuItem) {
        return MainNavDirections.discoverLanding(menuItem);
    }

    public static NavDirections openGamesLanding() {
        return MainNavDirections.gamesLanding();
    }

    /**
     * The PendingAction is forwarded as given; any null handling is left to
     * MainNavDirections.sortFilter.
     */
    public static MainNavDirections.SortFilterAction openSortFilter(PendingAction pendingAction) {
        return MainNavDirections.sortFilter(pendingAction);
    }

    public static NavDirections openMyFeed() {
        return MainNavDirections.myFeed();
    }

    public static MainNavDirections.VideoDetailsAction openVideoDetails(String videoId) {
        return MainNavDirections.videoDetails(videoId);
    }

    public static MainNavDirections.ArticleDetailsAction openArticleDetails(String articleId) {
        return MainNavDirections.articleDetails(articleId);
    }

    public static MainNavDirections.CiaWidgetPlaceholderAction openCiaWidgetPlaceholder(String trackId,
            String url) {
        return MainNavDirections.ciaWidgetPlaceholder(trackId, url);
    }

    public static MainNavDirections.ArticleSwipeAction openArticleSwipe(SwipeArticleStory storyIds) {
        return MainNavDirections.articleSwipe(storyIds);
    }

    public static MainNavDirections.SectionLandingAction openSectionLanding(SectionMenu sectionMenu) {
        return MainNavDirections.sectionLanding(sectionMenu);
    }

    public static MainNavDirections.VodListingAction openVodListing() {
        return MainNavDirections.vodListing();
    }

    public static MainNavDirections.VodAllVideoAction openVodAllVideo() {
        return MainNavDirections.vodAllVideo();
    }

    /**
     * The three booleans are forwarded in order, and a swapped call still compiles, so callers
     * must keep category, minutes, videoSchedule.
     */
    public static MainNavDirections.TopicLandingAction openTopicLanding(String topicId, boolean category,
            boolean minutes, boolean videoSchedule) {
        return MainNavDirections.topicLanding(topicId, category, minutes, videoSchedule);
    }

    public static MainNavDirections.MinuteDetailAction openMinuteDetail(String id) {
        return MainNavDirections.minuteDetail(id);
    }

    /**
     * Both parameters are Strings: the schedule date comes first, then the show id, and a swapped
     * call compiles silently.
     */
    public static MainNavDirections.ScheduleProgramAction openScheduleProgram(String videoScheduleDate,
            String showId) {
        return MainNavDirections.scheduleProgram(videoScheduleDate, showId);
    }

    public static MainNavDirections.WatchLandingAction openWatchLanding(String id) {
        return MainNavDirections.watchLanding(id);
    }

    public static MainNavDirections.WatchProgramLandingAction openWatchProgramLanding(String uri) {
        return MainNavDirections.watchProgramLanding(uri);
    }

    public static MainNavDirections.PageNotFoundAction openPageNotFound() {
        return MainNavDirections.pageNotFound();
    }

    /**
     * Hands over the whole Media object rather than an id.
     */
    public static MainNavDirections.PlayVideoAction openPlayVideo(Media media) {
        return MainNavDirections.playVideo(media);
    }

    public static MainNavDirections.AuthorLandingAction openAuthorLanding(String id) {
        return MainNavDirections.authorLanding(id);
    }
}
