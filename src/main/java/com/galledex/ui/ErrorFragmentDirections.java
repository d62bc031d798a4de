/*
 * Gives the error screen a set of static navigation shortcuts. Each method forwards its arguments
 * unchanged to the matching MainNavDirections factory and returns that result. Nothing is held or
 * computed here, so what each destination receives is decided entirely by MainNavDirections. The
 * private constructor stops the class being instantiated, leaving only the static calls.
 */
package com.galledex.ui;

import com.galledex.content.model.Media;
import com.galledex.content.model.SectionMenu;
import com.galledex.ui.main.details.model.SwipeArticleStory;

import app.di.MainNavDirections;

import androidx.navigation.NavDirections;

/**
 * Each method's return type is whatever its MainNavDirections call returns. Most return a nested
 * action type; openHomeFragment, openHomeFragmentAndClearStack, openGamesLanding and openMyFeed
 * return plain NavDirections.
 */
public class ErrorFragmentDirections {
  public static MainNavDirections.WatchProgramLandingAction openWatchProgramLanding(
      String landingId) {
    return MainNavDirections.watchProgramLanding(landingId);
  }

  public static MainNavDirections.ScheduleProgramAction openScheduleProgram(String programId,
      String road) {
    // programId and road are passed in that order. Both are String, so swapping them would still
    // compile.
    return MainNavDirections.scheduleProgram(programId, road);
  }

  public static MainNavDirections.WatchLandingAction openWatchLanding(String watchId) {
    return MainNavDirections.watchLanding(watchId);
  }

  public static MainNavDirections.AuthorLandingAction openAuthorLanding(String slug) {
    return MainNavDirections.authorLanding(slug);
  }

  public static MainNavDirections.DiscoverLandingAction openDiscoverLanding(String discoverId) {
    return MainNavDirections.discoverLanding(discoverId);
  }

  public static NavDirections openHomeFragment() {
    return MainNavDirections.homeFragment();
  }

  public static NavDirections openHomeFragmentAndClearStack() {
    return MainNavDirections.homeFragmentAndClearStack();
  }

  public static MainNavDirections.CiaWidgetPlaceholderAction openCiaWidgetPlaceholder(
      String widgetUrl, String title) {
    return MainNavDirections.ciaWidgetPlaceholder(widgetUrl, title);
  }

  public static MainNavDirections.PageNotFoundAction openPageNotFound() {
    return MainNavDirections.pageNotFound();
  }

  public static MainNavDirections.ArticleDetailsAction openArticleDetails(String storyId) {
    return MainNavDirections.articleDetails(storyId);
  }

  public static MainNavDirections.ArticleSwipeAction openArticleSwipe(SwipeArticleStory story) {
    // Passes the SwipeArticleStory object itself, where most other shortcuts pass a string id.
    return MainNavDirections.articleSwipe(story);
  }

  public static MainNavDirections.SectionLandingAction openSectionLanding(SectionMenu sectionMenu) {
    return MainNavDirections.sectionLanding(sectionMenu);
  }

  public static MainNavDirections.VodAllVideoAction openVodAllVideo() {
    return MainNavDirections.vodAllVideo();
  }

  public static NavDirections openGamesLanding() {
    return MainNavDirections.gamesLanding();
  }

  public static MainNavDirections.VodListingAction openVodListing() {
    return MainNavDirections.vodListing();
  }

  public static MainNavDirections.PlayVideoAction openPlayVideo(Media media) {
    return MainNavDirections.playVideo(media);
  }

  public static MainNavDirections.VideoDetailsAction openVideoDetails(String videoId) {
    return MainNavDirections.videoDetails(videoId);
  }

  public static MainNavDirections.ErrorFragmentAction openErrorFragment(String errorCode,
      boolean backToHome) {
    // The parameter names match the two keys ErrorFragmentArgs requires, errorCode and backToHome.
    return MainNavDirections.errorFragment(errorCode, backToHome);
  }

  public static NavDirections openMyFeed() {
    return MainNavDirections.myFeed();
  }

  public static MainNavDirections.TopicLandingAction openTopicLanding(String articleId,
      boolean isSearchTerm, boolean isExploreMinuteTag, boolean isExploreVideoProgram) {
    // Three booleans follow articleId in a fixed order. Callers pass them by position, and the
    // compiler cannot catch a swap between them.
    return MainNavDirections.topicLanding(articleId, isSearchTerm, isExploreMinuteTag, isExploreVideoProgram);
  }

  public static MainNavDirections.MinuteDetailAction openMinuteDetail(String minuteId) {
    return MainNavDirections.minuteDetail(minuteId);
  }

  /**
   * PendingAction is not imported, so it resolves from this package, com.galledex.ui.
   */
  public static MainNavDirections.SortFilterAction openSortFilter(PendingAction action) {
    return MainNavDirections.sortFilter(action);
  }

  private ErrorFragmentDirections() {
  }
}
