/*
 * Gives the game archive screen static factories for the navigation actions it can take. Each
 * method passes its arguments unchanged to the matching MainNavDirections factory and returns that
 * result, so argument handling and action ids live there and not here. Callers hand the returned
 * object to a navigation controller to move to the target screen.
 */
package com.galledex.ui.main.tab.games;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galledex.content.model.Media;
import com.galledex.content.model.SectionMenu;
import com.galledex.ui.PendingAction;
import com.galledex.ui.main.details.model.SwipeArticleStory;

import app.di.MainNavDirections;
import androidx.navigation.NavDirections;

public class GameArchiveFragmentDirections {
  /**
   * Private, so the class is used only through its static methods.
   */
  private GameArchiveFragmentDirections() {
  }

  @NonNull
  public static MainNavDirections.ArticleDetailsAction openArticleDetails(@Nullable String setId) {
    return MainNavDirections.articleDetails(setId);
  }

  @NonNull
  public static MainNavDirections.ArticleSwipeAction openArticleSwipe(
      @Nullable SwipeArticleStory item) {
    return MainNavDirections.articleSwipe(item);
  }

  @NonNull
  public static MainNavDirections.AuthorLandingAction openAuthorLanding(@Nullable String authorId) {
    return MainNavDirections.authorLanding(authorId);
  }

  @NonNull
  public static MainNavDirections.CiaWidgetPlaceholderAction openCiaWidgetPlaceholder(
      @Nullable String site, @Nullable String pageUrl) {
    // Both strings are passed by position, so site must come before pageUrl to match
    // MainNavDirections.ciaWidgetPlaceholder.
    return MainNavDirections.ciaWidgetPlaceholder(site, pageUrl);
  }

  @NonNull
  public static MainNavDirections.DiscoverLandingAction openDiscoverLanding(@Nullable String id) {
    return MainNavDirections.discoverLanding(id);
  }

  @NonNull
  public static MainNavDirections.ErrorFragmentAction openErrorFragment(@Nullable String errorCode,
      boolean backToHome) {
    // backToHome is a primitive boolean, so unlike errorCode it cannot be null.
    return MainNavDirections.errorFragment(errorCode, backToHome);
  }

  /**
   * Declared as NavDirections rather than a named MainNavDirections action type, so callers only get
   * what NavDirections offers.
   */
  @NonNull
  public static NavDirections openGamesLanding() {
    return MainNavDirections.gamesLanding();
  }

  @NonNull
  public static NavDirections openHomeFragment() {
    return MainNavDirections.homeFragment();
  }

  @NonNull
  public static NavDirections openHomeFragmentAndClearStack() {
    // Differs from openHomeFragment only in which MainNavDirections factory it calls; any clearing
    // of the stack comes from that factory's action, not from this class.
    return MainNavDirections.homeFragmentAndClearStack();
  }

  @NonNull
  public static MainNavDirections.MinuteDetailAction openMinuteDetail(@Nullable String minuteId) {
    return MainNavDirections.minuteDetail(minuteId);
  }

  @NonNull
  public static NavDirections openMyFeed() {
    return MainNavDirections.myFeed();
  }

  @NonNull
  public static MainNavDirections.PageNotFoundAction openPageNotFound() {
    // Takes no arguments, yet returns the named PageNotFoundAction type rather than plain
    // NavDirections.
    return MainNavDirections.pageNotFound();
  }

  @NonNull
  public static MainNavDirections.PlayVideoAction openPlayVideo(@Nullable Media item) {
    return MainNavDirections.playVideo(item);
  }

  @NonNull
  public static MainNavDirections.ScheduleProgramAction openScheduleProgram(
      @Nullable String val_landing_id, @Nullable String val_program_file) {
    // Both values are Strings, so a call site that swaps them still compiles; keep the landing id
    // first and the program file second.
    return MainNavDirections.scheduleProgram(val_landing_id, val_program_file);
  }

  @NonNull
  public static MainNavDirections.SectionLandingAction openSectionLanding(
      @Nullable SectionMenu item) {
    return MainNavDirections.sectionLanding(item);
  }

  @NonNull
  public static MainNavDirections.SortFilterAction openSortFilter(@Nullable PendingAction item) {
    return MainNavDirections.sortFilter(item);
  }

  @NonNull
  public static MainNavDirections.TopicLandingAction openTopicLanding(@Nullable String id,
      boolean isCategory, boolean fromDeepLink, boolean isVideoProgram) {
    // Three booleans follow the id in a fixed order. Because they share a type, swapping
    // isCategory and fromDeepLink at a call site would still compile, so the order must match
    // MainNavDirections.topicLanding.
    return MainNavDirections.topicLanding(id, isCategory, fromDeepLink, isVideoProgram);
  }

  @NonNull
  public static MainNavDirections.VideoDetailsAction openVideoDetails(@Nullable String videoId) {
    return MainNavDirections.videoDetails(videoId);
  }

  @NonNull
  public static MainNavDirections.VodAllVideoAction openVodAllVideo() {
    return MainNavDirections.vodAllVideo();
  }

  @NonNull
  public static MainNavDirections.VodListingAction openVodListing() {
    return MainNavDirections.vodListing();
  }

  @NonNull
  public static MainNavDirections.WatchLandingAction openWatchLanding(@Nullable String id) {
    return MainNavDirections.watchLanding(id);
  }

  @NonNull
  public static MainNavDirections.WatchProgramLandingAction openWatchProgramLanding(
      @Nullable String landingId) {
    return MainNavDirections.watchProgramLanding(landingId);
  }
}
