/*
 * Exposes static factory methods for navigation actions; each passes its arguments unchanged, in
 * the same order, to the matching MainNavDirections method and returns that result. Some methods
 * return plain NavDirections and others return the more specific action types declared in
 * MainNavDirections. The class keeps no state, and its private constructor means it is used only
 * through its static methods.
 */
package com.galledex.ui.main.details.article;

import com.galledex.content.model.Media;
import com.galledex.content.model.SectionMenu;
import com.galledex.ui.PendingAction;
import com.galledex.ui.main.details.model.SwipeArticleStory;

import app.di.MainNavDirections;

import androidx.navigation.NavDirections;

public class PageNotFoundFragmentDirections {
  /**
   * Private, so the class acts only as a holder for static methods.
   */
  private PageNotFoundFragmentDirections() {
  }

  public static NavDirections openMyFeed() {
    return MainNavDirections.openMyFeed();
  }

  public static NavDirections openHomeFragment() {
    return MainNavDirections.openHomeFragment();
  }

  public static NavDirections openHomeFragmentAndClearStack() {
    return MainNavDirections.openHomeFragmentAndClearStack();
  }

  public static MainNavDirections.VodAllVideoAction openVodAllVideo() {
    return MainNavDirections.openVodAllVideo();
  }

  public static MainNavDirections.VideoDetailsAction openVideoDetails(String videoId) {
    return MainNavDirections.openVideoDetails(videoId);
  }

  public static MainNavDirections.PlayVideoAction openPlayVideo(Media video) {
    return MainNavDirections.openPlayVideo(video);
  }

  public static MainNavDirections.ArticleSwipeAction openArticleSwipe(
      SwipeArticleStory swipeArticle) {
    return MainNavDirections.openArticleSwipe(swipeArticle);
  }

  /**
   * The storyNumber9 value is passed on as the only argument; its name plays no part in the call.
   */
  public static MainNavDirections.ArticleDetailsAction openArticleDetails(
      String storyNumber9) {
    return MainNavDirections.openArticleDetails(storyNumber9);
  }

  public static MainNavDirections.SectionLandingAction openSectionLanding(
      SectionMenu menuItem) {
    return MainNavDirections.openSectionLanding(menuItem);
  }

  public static MainNavDirections.DiscoverLandingAction openDiscoverLanding(
      String menuTitle) {
    return MainNavDirections.openDiscoverLanding(menuTitle);
  }

  public static MainNavDirections.VodListingAction openVodListing() {
    return MainNavDirections.openVodListing();
  }

  /**
   * The argument order is type, then ciaUrl, matching the delegate; since both are Strings,
   * swapping them would still compile.
   */
  public static MainNavDirections.CiaWidgetPlaceholderAction openCiaWidgetPlaceholder(
      String type, String ciaUrl) {
    return MainNavDirections.openCiaWidgetPlaceholder(type, ciaUrl);
  }

  public static NavDirections openGamesLanding() {
    return MainNavDirections.openGamesLanding();
  }

  public static MainNavDirections.WatchProgramLandingAction openWatchProgramLanding(
      String landingPath) {
    return MainNavDirections.openWatchProgramLanding(landingPath);
  }

  public static MainNavDirections.WatchLandingAction openWatchLanding(String landingPath) {
    return MainNavDirections.openWatchLanding(landingPath);
  }

  /**
   * landingPath comes before cmsFileId; both are Strings, so a reversed call compiles without any
   * warning.
   */
  public static MainNavDirections.ScheduleProgramAction openScheduleProgram(
      String landingPath, String cmsFileId) {
    return MainNavDirections.openScheduleProgram(landingPath, cmsFileId);
  }

  public static MainNavDirections.AuthorLandingAction openAuthorLanding(String authorId) {
    return MainNavDirections.openAuthorLanding(authorId);
  }

  /**
   * The three booleans are passed in the order isSuggested, isMinute, isVideoProgram, and the
   * compiler does not catch it if they are mixed up.
   */
  public static MainNavDirections.TopicLandingAction openTopicLanding(String topicId,
      boolean isSuggested, boolean isMinute, boolean isVideoProgram) {
    return MainNavDirections.openTopicLanding(topicId, isSuggested, isMinute, isVideoProgram);
  }

  public static MainNavDirections.MinuteDetailAction openMinuteDetail(String storyNumber) {
    return MainNavDirections.openMinuteDetail(storyNumber);
  }

  public static MainNavDirections.PageNotFoundAction openPageNotFound() {
    return MainNavDirections.openPageNotFound();
  }

  /**
   * message and showCTA are passed on as given; this method does no null check.
   */
  public static MainNavDirections.ErrorFragmentAction openErrorFragment(String message,
      boolean showCTA) {
    return MainNavDirections.openErrorFragment(message, showCTA);
  }

  /**
   * The PendingAction reference is passed straight through, and this method makes no copy of it.
   */
  public static MainNavDirections.SortFilterAction openSortFilter(PendingAction pendingAction) {
    return MainNavDirections.openSortFilter(pendingAction);
  }
}
