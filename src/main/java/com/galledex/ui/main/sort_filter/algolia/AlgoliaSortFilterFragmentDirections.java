package com.galledex.ui.main.sort_filter.algolia;

import com.galledex.content.model.SectionMenu;
import com.galledex.ui.PendingAction;
import com.galledex.ui.main.details.model.SwipeArticleStory;

import navigation.SearchNavDirections;

import app.di.NavDirections;

/**
 * Actions available from the sort/filter screen. Each method only forwards to SearchNavDirections
 * and adds no checks of its own, so destinations and argument rules are defined there.
 */
public class AlgoliaSortFilterFragmentDirections {
    /**
     * Static methods only; this class is never instantiated.
     */
    private AlgoliaSortFilterFragmentDirections() {
    }

    public static NavDirections openInbox() {
        return SearchNavDirections.toInbox();
    }

    public static NavDirections openMainClearBackStack() {
        return SearchNavDirections.toMainClearBackStack();
    }

    /**
     * The PendingAction is handed on as is, and no null check runs in this class.
     */
    public static SearchNavDirections.OpenAuthentication openAuthentication(PendingAction action) {
        return SearchNavDirections.toAuthentication(action);
    }

    public static SearchNavDirections.OpenVideoDetails openVideoDetails(String videoId) {
        return SearchNavDirections.toVideoDetails(videoId);
    }

    public static SearchNavDirections.OpenArticleDetails openArticleDetails(String articleId) {
        return SearchNavDirections.toArticleDetails(articleId);
    }

    public static SearchNavDirections.OpenArticleSwipe openArticleSwipe(SwipeArticleStory storyIds) {
        return SearchNavDirections.toArticleSwipe(storyIds);
    }

    public static SearchNavDirections.OpenSectionLanding openSectionLanding(SectionMenu sectionMenu) {
        return SearchNavDirections.toSectionLanding(sectionMenu);
    }

    public static NavDirections openVodListing() {
        return SearchNavDirections.toVodListing();
    }

    public static NavDirections openVodAllVideo() {
        return SearchNavDirections.toVodAllVideo();
    }

    public static SearchNavDirections.OpenErrorFragment openErrorFragment(String code) {
        return SearchNavDirections.toErrorFragment(code);
    }

    public static NavDirections openSearch() {
        return SearchNavDirections.toSearch();
    }

    public static SearchNavDirections.OpenSettings openSettings() {
        return SearchNavDirections.toSettings();
    }

    /**
     * The three booleans share a type, so swapping category, minutes and videoSchedule still
     * compiles but sends different values to the destination.
     */
    public static SearchNavDirections.OpenTopicLanding openTopicLanding(String topicId, boolean category,
            boolean minutes, boolean videoSchedule) {
        return SearchNavDirections.toTopicLanding(topicId, category, minutes, videoSchedule);
    }

    public static SearchNavDirections.OpenMinuteDetail openMinuteDetail(String id) {
        return SearchNavDirections.toMinuteDetail(id);
    }

    public static SearchNavDirections.OpenWatchLanding openWatchLanding(String id) {
        return SearchNavDirections.toWatchLanding(id);
    }

    public static SearchNavDirections.OpenWatchProgramLanding openWatchProgramLanding(String uri) {
        return SearchNavDirections.toWatchProgramLanding(uri);
    }

    /**
     * trackId comes before url. Both are Strings, so the compiler will not catch a swap.
     */
    public static SearchNavDirections.OpenCiaWidgetPlaceholder openCiaWidgetPlaceholder(String trackId,
                                                                                        String url) {
        return SearchNavDirections.toCiaWidgetPlaceholder(trackId, url);
    }

    public static SearchNavDirections.OpenInAppWebView openInAppWebView(String url) {
        return SearchNavDirections.toInAppWebView(url);
    }

    /**
     * The pendingAction is forwarded unchanged to toSortFilter.
     */
    public static SearchNavDirections.OpenSortFilter openSortFilter(PendingAction pendingAction) {
        return SearchNavDirections.toSortFilter(pendingAction);
    }

    public static SearchNavDirections.OpenAuthorLanding openAuthorLanding(String id) {
        return SearchNavDirections.toAuthorLanding(id);
    }

    public static SearchNavDirections.OpenMinute openMinute(String id) {
        return SearchNavDirections.toMinute(id);
    }
}
