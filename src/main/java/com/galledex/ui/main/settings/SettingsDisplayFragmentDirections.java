package com.galledex.ui.main.settings;

import androidx.navigation.NavDirections;

import com.galledex.content.model.SectionMenu;
import com.galledex.ui.PendingAction;
import com.galledex.ui.main.details.model.SwipeArticleStory;

import nav.MainNavGraphDirections;

/**
 * Static holder for the directions reachable from the display settings screen. Every method
 * forwards to the graph-wide action of the same purpose in MainNavGraphDirections, so no action
 * here has its own id.
 */
public class SettingsDisplayFragmentDirections {
    /**
     * Private so the class is never instantiated; callers use only the static methods.
     */
    private SettingsDisplayFragmentDirections() {
    }

    public static MainNavGraphDirections.OpenArticleDetails openArticleDetails(String articleId) {
        return MainNavGraphDirections.toArticleDetails(articleId);
    }

    public static MainNavGraphDirections.OpenArticleSwipe openArticleSwipe(SwipeArticleStory swipeArticleStory) {
        return MainNavGraphDirections.toArticleSwipe(swipeArticleStory);
    }

    public static MainNavGraphDirections.OpenAuthentication openAuthentication(PendingAction pendingAction) {
        return MainNavGraphDirections.toAuthentication(pendingAction);
    }

    public static MainNavGraphDirections.OpenAuthorLanding openAuthorLanding(String authorId) {
        return MainNavGraphDirections.toAuthorLanding(authorId);
    }

    public static MainNavGraphDirections.OpenCiaWidgetPlaceholder openCiaWidgetPlaceholder(String title,
            String url) {
        return MainNavGraphDirections.toCiaWidgetPlaceholder(title, url);
    }

    public static MainNavGraphDirections.OpenErrorFragment openErrorFragment(String errorCode) {
        return MainNavGraphDirections.toErrorFragment(errorCode);
    }

    /**
     * Returns the graph-wide OpenInAppWebView type, which is not
     * SettingsFragmentDirections.OpenInAppWebView. Code that handles both screens cannot hold both
     * results in one variable type.
     */
    public static MainNavGraphDirections.OpenInAppWebView openInAppWebView(String url) {
        return MainNavGraphDirections.toInAppWebView(url);
    }

    public static NavDirections openInbox() {
        return MainNavGraphDirections.toInbox();
    }

    public static NavDirections openMainClearBackStack() {
        return MainNavGraphDirections.toMainClearBackStack();
    }

    public static MainNavGraphDirections.OpenMinute openMinute(String minuteId) {
        return MainNavGraphDirections.toMinute(minuteId);
    }

    public static MainNavGraphDirections.OpenMinuteDetail openMinuteDetail(String minuteId) {
        return MainNavGraphDirections.toMinuteDetail(minuteId);
    }

    public static NavDirections openSearch() {
        return MainNavGraphDirections.toSearch();
    }

    public static MainNavGraphDirections.OpenSectionLanding openSectionLanding(SectionMenu target) {
        return MainNavGraphDirections.toSectionLanding(target);
    }

    public static MainNavGraphDirections.OpenSettings openSettings() {
        return MainNavGraphDirections.toSettings();
    }

    public static MainNavGraphDirections.OpenSortFilter openSortFilter(PendingAction filterAction) {
        return MainNavGraphDirections.toSortFilter(filterAction);
    }

    /**
     * The three booleans are passed on by position. Swapped arguments still compile, so keep the
     * order value, bookmarkEnabled, showFilter, hideTopicHeader.
     */
    public static MainNavGraphDirections.OpenTopicLanding openTopicLanding(String value,
            boolean bookmarkEnabled, boolean showFilter, boolean hideTopicHeader) {
        return MainNavGraphDirections.toTopicLanding(value, bookmarkEnabled, showFilter,
                hideTopicHeader);
    }

    public static MainNavGraphDirections.OpenVideoDetails openVideoDetails(String videoId) {
        return MainNavGraphDirections.toVideoDetails(videoId);
    }

    public static NavDirections openVodAllVideo() {
        return MainNavGraphDirections.toVodAllVideo();
    }

    public static NavDirections openVodListing() {
        return MainNavGraphDirections.toVodListing();
    }

    public static MainNavGraphDirections.OpenWatchLanding openWatchLanding(String moreSectionRef) {
        return MainNavGraphDirections.toWatchLanding(moreSectionRef);
    }

    public static MainNavGraphDirections.OpenWatchProgramLanding openWatchProgramLanding(String watchId) {
        return MainNavGraphDirections.toWatchProgramLanding(watchId);
    }
}
