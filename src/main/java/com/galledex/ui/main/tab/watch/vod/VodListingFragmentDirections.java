/*
 * Exposes the navigation actions reachable from the VOD listing screen as static methods. Each
 * method returns the result of the MainNavDirections factory with the matching name and passes its
 * arguments through unchanged and in the same order. The class keeps no state and cannot be
 * instantiated.
 */
package com.galledex.ui.main.tab.watch.vod;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.galledex.content.model.Media;
import com.galledex.content.model.SectionMenu;
import com.galledex.ui.PendingAction;
import com.galledex.ui.main.details.model.SwipeArticleStory;

import app.di.MainNavDirections;

public class VodListingFragmentDirections {
    /**
     * Private, so the class serves only as a holder for static methods.
     */
    private VodListingFragmentDirections() {
    }

    @NonNull
    public static MainNavDirections.VodListingAction openVodListing() {
        return MainNavDirections.vodListing();
    }

    @NonNull
    public static MainNavDirections.VodAllVideoAction openVodAllVideo() {
        return MainNavDirections.vodAllVideo();
    }

    @NonNull
    public static MainNavDirections.PageNotFoundAction openPageNotFound() {
        return MainNavDirections.pageNotFound();
    }

    /**
     * Declared as plain NavDirections, matching what MainNavDirections.homeFragment gives back
     * here. openHomeFragmentAndClearStack, openMyFeed and openGamesLanding are declared the same
     * way, while the other methods return specific action classes.
     */
    @NonNull
    public static NavDirections openHomeFragment() {
        return MainNavDirections.homeFragment();
    }

    @NonNull
    public static NavDirections openHomeFragmentAndClearStack() {
        return MainNavDirections.homeFragmentAndClearStack();
    }

    /**
     * errorCode and backToHome are forwarded in this order. No null check happens in this method;
     * the NonNull marks only guide static analysis.
     */
    @NonNull
    public static MainNavDirections.ErrorFragmentAction openErrorFragment(@NonNull String errorCode,
            boolean backToHome) {
        return MainNavDirections.errorFragment(errorCode, backToHome);
    }

    @NonNull
    public static MainNavDirections.ArticleSwipeAction openArticleSwipe(
            @NonNull SwipeArticleStory article) {
        return MainNavDirections.articleSwipe(article);
    }

    @NonNull
    public static MainNavDirections.ArticleDetailsAction openArticleDetails(@NonNull String id) {
        return MainNavDirections.articleDetails(id);
    }

    @NonNull
    public static MainNavDirections.VideoDetailsAction openVideoDetails(@NonNull String id) {
        return MainNavDirections.videoDetails(id);
    }

    /**
     * id and file are both Strings, so passing them in the wrong order still compiles and reaches
     * the destination swapped.
     */
    @NonNull
    public static MainNavDirections.ScheduleProgramAction openScheduleProgram(@NonNull String id,
            @NonNull String file) {
        return MainNavDirections.scheduleProgram(id, file);
    }

    /**
     * The three booleans sit next to each other and are passed by position. Swapping isVod,
     * isCategory or isMinute still compiles, but it changes which flags the destination receives.
     */
    @NonNull
    public static MainNavDirections.TopicLandingAction openTopicLanding(@NonNull String id,
            boolean isVod, boolean isCategory, boolean isMinute) {
        return MainNavDirections.topicLanding(id, isVod, isCategory, isMinute);
    }

    @NonNull
    public static NavDirections openMyFeed() {
        return MainNavDirections.myFeed();
    }

    /**
     * The only method here whose id is marked Nullable, so null is an accepted input at this
     * level.
     */
    @NonNull
    public static MainNavDirections.DiscoverLandingAction openDiscoverLanding(@Nullable String id) {
        return MainNavDirections.discoverLanding(id);
    }

    @NonNull
    public static MainNavDirections.WatchLandingAction openWatchLanding(@NonNull String id) {
        return MainNavDirections.watchLanding(id);
    }

    @NonNull
    public static NavDirections openGamesLanding() {
        return MainNavDirections.gamesLanding();
    }

    @NonNull
    public static MainNavDirections.PlayVideoAction openPlayVideo(@NonNull Media media) {
        return MainNavDirections.playVideo(media);
    }

    /**
     * The PendingAction is passed along as is; this method neither inspects nor copies it.
     */
    @NonNull
    public static MainNavDirections.SortFilterAction openSortFilter(@NonNull PendingAction action) {
        return MainNavDirections.sortFilter(action);
    }

    @NonNull
    public static MainNavDirections.SectionLandingAction openSectionLanding(
            @NonNull SectionMenu section) {
        return MainNavDirections.sectionLanding(section);
    }

    /**
     * widgetId comes before source. Both are Strings, so the compiler does not check their order.
     */
    @NonNull
    public static MainNavDirections.CiaWidgetPlaceholderAction openCiaWidgetPlaceholder(
            @NonNull String widgetId, @NonNull String source) {
        return MainNavDirections.ciaWidgetPlaceholder(widgetId, source);
    }

    @NonNull
    public static MainNavDirections.MinuteDetailAction openMinuteDetail(@NonNull String id) {
        return MainNavDirections.minuteDetail(id);
    }

    @NonNull
    public static MainNavDirections.WatchProgramLandingAction openWatchProgramLanding(
            @NonNull String videoProgramId) {
        return MainNavDirections.watchProgramLanding(videoProgramId);
    }

    @NonNull
    public static MainNavDirections.AuthorLandingAction openAuthorLanding(@NonNull String id) {
        return MainNavDirections.authorLanding(id);
    }
}
