/*
 * Supplies the navigation targets reachable from the display settings screen as static methods.
 * Each method forwards its arguments unchanged to the matching to... method on
 * app.di.NavDirections and returns that result. No state is kept and no argument is checked here,
 * so validation, action ids and argument layout all come from app.di.NavDirections. The same set
 * of methods appears in the edition and notifications holders, so each shared target is built the
 * same way from any of these settings screens.
 */
package com.galledex.ui.main.settings;

import androidx.navigation.NavDirections;

import com.galledex.content.model.SectionMenu;
import com.galledex.ui.PendingAction;
import com.galledex.ui.main.details.model.SwipeArticleStory;


public class SettingsDisplayFragmentDirections {
    /**
     * The private constructor stops the holder from being instantiated, so callers reach it only
     * through the static methods.
     */
    private SettingsDisplayFragmentDirections() {
    }

    /**
     * The id goes through as given, including null; whether null is rejected is decided by
     * app.di.NavDirections.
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

    /**
     * Both parameters are Strings, so title must come first and url second. Swapping them at a
     * call site still compiles but sends the wrong values.
     */
    public static app.di.NavDirections.OpenCiaWidgetPlaceholder openCiaWidgetPlaceholder(String title,
            String url) {
        return app.di.NavDirections.toCiaWidgetPlaceholder(title, url);
    }

    public static app.di.NavDirections.OpenErrorFragment openErrorFragment(String errorCode) {
        return app.di.NavDirections.toErrorFragment(errorCode);
    }

    public static app.di.NavDirections.OpenInAppWebView openInAppWebView(String url) {
        return app.di.NavDirections.toInAppWebView(url);
    }

    /**
     * The declared return type is the plain NavDirections interface, so callers see only
     * getActionId and getArguments, unlike the methods that return a nested app.di.NavDirections
     * type.
     */
    public static NavDirections openInbox() {
        return app.di.NavDirections.toInbox();
    }

    public static NavDirections openMainClearBackStack() {
        return app.di.NavDirections.toMainClearBackStack();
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

    public static app.di.NavDirections.OpenSortFilter openSortFilter(PendingAction filterAction) {
        return app.di.NavDirections.toSortFilter(filterAction);
    }

    /**
     * The three booleans keep their declared order when forwarded. Reordering either parameter
     * list would silently swap the bookmark, filter and header flags without a compile error.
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
}
