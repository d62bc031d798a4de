/*
 * Offers static entry points for each navigation action that can be taken from the Algolia
 * sort/filter screen. Each method passes its arguments unchanged to the factory of the same name
 * on app.di.NavDirections and returns that result as is. Which destinations exist, and what
 * arguments they need, is therefore decided by those factories. The private constructor keeps the
 * class from being instantiated, and each return type matches the factory it calls.
 */
package com.galledex.ui.main.sort_filter.algolia;

import com.galledex.content.model.SectionMenu;
import com.galledex.ui.PendingAction;
import com.galledex.ui.main.details.model.SwipeArticleStory;

import androidx.navigation.NavDirections;


public class AlgoliaSortFilterFragmentDirections {
    /**
     * Never called; it only keeps this holder of static methods from being instantiated.
     */
    private AlgoliaSortFilterFragmentDirections() {
    }

    public static NavDirections openInbox() {
        return app.di.NavDirections.toInbox();
    }

    public static NavDirections openMainClearBackStack() {
        return app.di.NavDirections.toMainClearBackStack();
    }

    /**
     * The PendingAction is passed through as given; any null handling is left to the called
     * factory.
     */
    public static app.di.NavDirections.OpenAuthentication openAuthentication(PendingAction action) {
        return app.di.NavDirections.toAuthentication(action);
    }

    public static app.di.NavDirections.OpenVideoDetails openVideoDetails(String videoId) {
        return app.di.NavDirections.toVideoDetails(videoId);
    }

    public static app.di.NavDirections.OpenArticleDetails openArticleDetails(String articleId) {
        return app.di.NavDirections.toArticleDetails(articleId);
    }

    /**
     * Hands over the whole SwipeArticleStory object, not separate ids, despite the parameter name.
     */
    public static app.di.NavDirections.OpenArticleSwipe openArticleSwipe(SwipeArticleStory storyIds) {
        return app.di.NavDirections.toArticleSwipe(storyIds);
    }

    public static app.di.NavDirections.OpenSectionLanding openSectionLanding(SectionMenu sectionMenu) {
        return app.di.NavDirections.toSectionLanding(sectionMenu);
    }

    public static NavDirections openVodListing() {
        return app.di.NavDirections.toVodListing();
    }

    public static NavDirections openVodAllVideo() {
        return app.di.NavDirections.toVodAllVideo();
    }

    public static app.di.NavDirections.OpenErrorFragment openErrorFragment(String code) {
        return app.di.NavDirections.toErrorFragment(code);
    }

    public static NavDirections openSearch() {
        return app.di.NavDirections.toSearch();
    }

    public static app.di.NavDirections.OpenSettings openSettings() {
        return app.di.NavDirections.toSettings();
    }

    /**
     * The three booleans are forwarded in the same order, and swapping any two still compiles, so
     * callers must keep the order category, minutes, videoSchedule.
     */
    public static app.di.NavDirections.OpenTopicLanding openTopicLanding(String topicId, boolean category,
            boolean minutes, boolean videoSchedule) {
        return app.di.NavDirections.toTopicLanding(topicId, category, minutes, videoSchedule);
    }

    public static app.di.NavDirections.OpenMinuteDetail openMinuteDetail(String id) {
        return app.di.NavDirections.toMinuteDetail(id);
    }

    public static app.di.NavDirections.OpenWatchLanding openWatchLanding(String id) {
        return app.di.NavDirections.toWatchLanding(id);
    }

    public static app.di.NavDirections.OpenWatchProgramLanding openWatchProgramLanding(String uri) {
        return app.di.NavDirections.toWatchProgramLanding(uri);
    }

    /**
     * Both parameters are Strings, so trackId must come before url; a swapped call compiles
     * silently.
     */
    public static app.di.NavDirections.OpenCiaWidgetPlaceholder openCiaWidgetPlaceholder(String trackId,
                                                                                        String url) {
        return app.di.NavDirections.toCiaWidgetPlaceholder(trackId, url);
    }

    public static app.di.NavDirections.OpenInAppWebView openInAppWebView(String url) {
        return app.di.NavDirections.toInAppWebView(url);
    }

    /**
     * Opens a sort/filter action from this screen, forwarding the given PendingAction as is.
     */
    public static app.di.NavDirections.OpenSortFilter openSortFilter(PendingAction pendingAction) {
        return app.di.NavDirections.toSortFilter(pendingAction);
    }

    public static app.di.NavDirections.OpenAuthorLanding openAuthorLanding(String id) {
        return app.di.NavDirections.toAuthorLanding(id);
    }

    public static app.di.NavDirections.OpenMinute openMinute(String id) {
        return app.di.NavDirections.toMinute(id);
    }
}
