/*
 * Gives the video-playback screen static shortcuts for navigating elsewhere: every method passes
 * its arguments unchanged to the matching MainNavDirections factory and returns that result, so
 * destinations, argument rules and any defaults live there. Some methods return a plain
 * NavDirections and others a typed MainNavDirections action class, matching what the forwarded
 * method declares.
 */
package com.galledex.ui;

import app.di.MainNavDirections;

import com.galledex.content.model.Media;
import com.galledex.content.model.SectionMenu;
import com.galledex.ui.main.details.model.SwipeArticleStory;

import androidx.navigation.NavDirections;

public class PlayVideoActivityDirections {
  /**
   * Private so no instance can be created; every member is static.
   */
  private PlayVideoActivityDirections() {
  }

  public static NavDirections openHomeFragment() {
    return MainNavDirections.homeFragment();
  }

  /**
   * Differs from openHomeFragment only in which MainNavDirections method it calls.
   */
  public static NavDirections openHomeFragmentAndClearStack() {
    return MainNavDirections.homeFragmentAndClearStack();
  }

  public static NavDirections openGamesLanding() {
    return MainNavDirections.gamesLanding();
  }

  /**
   * PendingAction is used without an import, so it resolves within this package; it is passed
   * through as given.
   */
  public static MainNavDirections.SortFilterAction openSortFilter(
      PendingAction pendingAction) {
    return MainNavDirections.sortFilter(pendingAction);
  }

  public static NavDirections openMyFeed() {
    return MainNavDirections.myFeed();
  }

  public static MainNavDirections.ArticleDetailsAction openArticleDetails(
      String articleId) {
    return MainNavDirections.articleDetails(articleId);
  }

  public static MainNavDirections.ScheduleProgramAction openScheduleProgram(
      String programDate, String timeSlot) {
    return MainNavDirections.scheduleProgram(programDate, timeSlot);
  }

  /**
   * The parameter name differs from its type name, but the value is passed through unchanged.
   */
  public static MainNavDirections.ArticleSwipeAction openArticleSwipe(
      SwipeArticleStory swipeArticleState) {
    return MainNavDirections.articleSwipe(swipeArticleState);
  }

  /**
   * Both values go straight to errorFragment; this class applies no default for
   * isPreviousBackPressed.
   */
  public static MainNavDirections.ErrorFragmentAction openErrorFragment(
      String id, boolean isPreviousBackPressed) {
    return MainNavDirections.errorFragment(id, isPreviousBackPressed);
  }

  public static MainNavDirections.SectionLandingAction openSectionLanding(
      SectionMenu section) {
    return MainNavDirections.sectionLanding(section);
  }

  /**
   * Argument order must match topicLanding exactly, since three booleans in a row can be swapped
   * without a compile error.
   */
  public static MainNavDirections.TopicLandingAction openTopicLanding(String id,
      boolean isTrendingTopic, boolean updateArticles, boolean ciaArticle) {
    return MainNavDirections.topicLanding(id, isTrendingTopic, updateArticles, ciaArticle);
  }

  public static MainNavDirections.PlayVideoAction openPlayVideo(Media media) {
    return MainNavDirections.playVideo(media);
  }

  public static MainNavDirections.MinuteDetailAction openMinuteDetail(String id) {
    return MainNavDirections.minuteDetail(id);
  }

  public static MainNavDirections.DiscoverLandingAction openDiscoverLanding(String id) {
    return MainNavDirections.discoverLanding(id);
  }

  public static MainNavDirections.VodListingAction openVodListing() {
    return MainNavDirections.vodListing();
  }

  public static MainNavDirections.VodAllVideoAction openVodAllVideo() {
    return MainNavDirections.vodAllVideo();
  }

  public static MainNavDirections.VideoDetailsAction openVideoDetails(
      String streamId) {
    return MainNavDirections.videoDetails(streamId);
  }

  public static MainNavDirections.WatchProgramLandingAction openWatchProgramLanding(
      String id) {
    return MainNavDirections.watchProgramLanding(id);
  }

  public static MainNavDirections.WatchLandingAction openWatchLanding(String id) {
    return MainNavDirections.watchLanding(id);
  }

  /**
   * Both parameters are Strings, so swapping url and answerPage compiles but sends the wrong
   * values.
   */
  public static MainNavDirections.CiaWidgetPlaceholderAction openCiaWidgetPlaceholder(
      String url, String answerPage) {
    return MainNavDirections.ciaWidgetPlaceholder(url, answerPage);
  }

  public static MainNavDirections.PageNotFoundAction openPageNotFound() {
    return MainNavDirections.pageNotFound();
  }

  public static MainNavDirections.AuthorLandingAction openAuthorLanding(String id) {
    return MainNavDirections.authorLanding(id);
  }
}
