/*
 * Gives the VOD all-video screen static factories for its outgoing navigation actions, each
 * passing its parameters unchanged to the matching factory on MainNavDirections. The class holds
 * no state and cannot be instantiated. The games, home and my-feed factories return plain
 * NavDirections, while the rest keep the specific action type that MainNavDirections declares. The
 * set of destinations matches that of the schedule-program screen.
 */
package com.galledex.ui.main.tab.watch.vod;

import com.galledex.content.model.Media;
import com.galledex.content.model.SectionMenu;
import com.galledex.ui.PendingAction;
import com.galledex.ui.main.details.model.SwipeArticleStory;

import app.di.MainNavDirections;

import androidx.navigation.NavDirections;

public class VodAllVideoFragmentDirections {
  /**
   * The private constructor keeps the class a holder of static methods only.
   */
  private VodAllVideoFragmentDirections() {
  }

  public static MainNavDirections.ArticleDetailsAction openArticleDetails(
      String contentUrl) {
    return MainNavDirections.articleDetails(contentUrl);
  }

  public static MainNavDirections.ArticleSwipeAction openArticleSwipe(
      SwipeArticleStory swipeArticleStory) {
    return MainNavDirections.articleSwipe(swipeArticleStory);
  }

  public static MainNavDirections.AuthorLandingAction openAuthorLanding(
      String authorUrl) {
    return MainNavDirections.authorLanding(authorUrl);
  }

  public static MainNavDirections.CiaWidgetPlaceholderAction openCiaWidgetPlaceholder(
      String site, String url) {
    return MainNavDirections.ciaWidgetPlaceholder(site, url);
  }

  public static MainNavDirections.DiscoverLandingAction openDiscoverLanding(
      String discoverLandingId) {
    return MainNavDirections.discoverLanding(discoverLandingId);
  }

  /**
   * This variant carries a backToHome flag next to the error code, unlike the single-code error
   * factory on app.di.NavDirections.
   */
  public static MainNavDirections.ErrorFragmentAction openErrorFragment(
      String errorCode, boolean backToHome) {
    return MainNavDirections.errorFragment(errorCode, backToHome);
  }

  public static NavDirections openGamesLanding() {
    return MainNavDirections.gamesLanding();
  }

  public static NavDirections openHomeFragment() {
    return MainNavDirections.homeFragment();
  }

  public static NavDirections openHomeFragmentAndClearStack() {
    return MainNavDirections.homeFragmentAndClearStack();
  }

  public static MainNavDirections.MinuteDetailAction openMinuteDetail(
      String minuteUrl) {
    return MainNavDirections.minuteDetail(minuteUrl);
  }

  public static NavDirections openMyFeed() {
    return MainNavDirections.myFeed();
  }

  public static MainNavDirections.PageNotFoundAction openPageNotFound() {
    return MainNavDirections.pageNotFound();
  }

  public static MainNavDirections.PlayVideoAction openPlayVideo(Media media) {
    return MainNavDirections.playVideo(media);
  }

  /**
   * Only landingId and programFile are passed; ScheduleProgramFragmentArgs.fromBundle treats a
   * missing isFromSectionMenu as false.
   */
  public static MainNavDirections.ScheduleProgramAction openScheduleProgram(
      String landingId, String programFile) {
    return MainNavDirections.scheduleProgram(landingId, programFile);
  }

  public static MainNavDirections.SectionLandingAction openSectionLanding(
      SectionMenu sectionMenu) {
    return MainNavDirections.sectionLanding(sectionMenu);
  }

  public static MainNavDirections.SortFilterAction openSortFilter(
      PendingAction action) {
    return MainNavDirections.sortFilter(action);
  }

  /**
   * The three flags are forwarded in the order received, so callers must keep that order.
   */
  public static MainNavDirections.TopicLandingAction openTopicLanding(
      String url, boolean isNeedBackBtnAction, boolean isFromMinuteDetail,
      boolean isVideoProgramList) {
    return MainNavDirections.topicLanding(url, isNeedBackBtnAction, isFromMinuteDetail, isVideoProgramList);
  }

  public static MainNavDirections.VideoDetailsAction openVideoDetails(
      String contentUrl) {
    return MainNavDirections.videoDetails(contentUrl);
  }

  /**
   * Passes no showToolBar, so the destination reads the missing key as true through
   * VodAllVideoFragmentArgs.fromBundle.
   */
  public static MainNavDirections.VodAllVideoAction openVodAllVideo() {
    return MainNavDirections.vodAllVideo();
  }

  public static MainNavDirections.VodListingAction openVodListing() {
    return MainNavDirections.vodListing();
  }

  public static MainNavDirections.WatchLandingAction openWatchLanding(String url) {
    return MainNavDirections.watchLanding(url);
  }

  public static MainNavDirections.WatchProgramLandingAction openWatchProgramLanding(
      String url) {
    return MainNavDirections.watchProgramLanding(url);
  }
}
