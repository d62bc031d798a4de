/*
 * Gives the sort filter screen its outgoing navigation actions by forwarding each call's
 * arguments, in order, to a static builder of app.di.MainNavDirections and returning its result.
 * The class holds no state, so the methods can be called in any order and repeatedly. It routes
 * through MainNavDirections, while the rewards screen's directions use app.di.NavDirections, so
 * the two offer different targets and signatures, such as the error action here taking a
 * showNavbar flag.
 */
package com.galledex.ui.main.sort_filter;

import androidx.navigation.NavDirections;

import com.galledex.content.model.Media;
import com.galledex.content.model.SectionMenu;
import com.galledex.ui.PendingAction;
import com.galledex.ui.main.details.model.SwipeArticleStory;

import app.di.MainNavDirections;

public class SortFilterFragmentDirections {
  /**
   * Private so only the static methods are used.
   */
  private SortFilterFragmentDirections() {
  }

  public static NavDirections openHomeFragment() {
    return MainNavDirections.homeFragment();
  }

  /**
   * Differs from openHomeFragment only in which MainNavDirections builder it calls; any back stack
   * handling lives in that builder.
   */
  public static NavDirections openHomeFragmentAndClearStack() {
    return MainNavDirections.homeFragmentAndClearStack();
  }

  public static NavDirections openMyFeed() {
    return MainNavDirections.myFeed();
  }

  /**
   * Lets the sort filter screen open a sort filter destination again with a new PendingAction; the
   * value is forwarded without a null check.
   */
  public static MainNavDirections.SortFilterAction openSortFilter(PendingAction inputs) {
    return MainNavDirections.sortFilter(inputs);
  }

  public static MainNavDirections.DiscoverLandingAction openDiscoverLanding(String topicId) {
    return MainNavDirections.discoverLanding(topicId);
  }

  /**
   * Same positional flags as the rewards screen's topic action: topic id, strapline, minute,
   * program, in that order.
   */
  public static MainNavDirections.TopicLandingAction openTopicLanding(String topicId, boolean isStrapline,
      boolean fromMinute, boolean fromProgram) {
    return MainNavDirections.topicLanding(topicId, isStrapline, fromMinute, fromProgram);
  }

  public static MainNavDirections.SectionLandingAction openSectionLanding(SectionMenu inputs) {
    return MainNavDirections.sectionLanding(inputs);
  }

  public static MainNavDirections.MinuteDetailAction openMinuteDetail(String articleId) {
    return MainNavDirections.minuteDetail(articleId);
  }

  public static MainNavDirections.WatchLandingAction openWatchLanding(String showId) {
    return MainNavDirections.watchLanding(showId);
  }

  public static MainNavDirections.VideoDetailsAction openVideoDetails(String videoId) {
    return MainNavDirections.videoDetails(videoId);
  }

  public static MainNavDirections.VodListingAction openVodListing() {
    return MainNavDirections.vodListing();
  }

  /**
   * The showNavbar flag is passed straight through alongside the error code.
   */
  public static MainNavDirections.ErrorFragmentAction openErrorFragment(String errorCode, boolean showNavbar) {
    return MainNavDirections.errorFragment(errorCode, showNavbar);
  }

  public static MainNavDirections.ArticleSwipeAction openArticleSwipe(SwipeArticleStory stories) {
    return MainNavDirections.articleSwipe(stories);
  }

  /**
   * countId is the value forwarded as the article details argument.
   */
  public static MainNavDirections.ArticleDetailsAction openArticleDetails(String countId) {
    return MainNavDirections.articleDetails(countId);
  }

  public static MainNavDirections.CiaWidgetPlaceholderAction openCiaWidgetPlaceholder(String id, String type) {
    return MainNavDirections.ciaWidgetPlaceholder(id, type);
  }

  public static NavDirections openGamesLanding() {
    return MainNavDirections.gamesLanding();
  }

  public static MainNavDirections.PlayVideoAction openPlayVideo(Media inputs) {
    return MainNavDirections.playVideo(inputs);
  }

  public static MainNavDirections.WatchProgramLandingAction openWatchProgramLanding(String programId) {
    return MainNavDirections.watchProgramLanding(programId);
  }

  public static MainNavDirections.AuthorLandingAction openAuthorLanding(String id) {
    return MainNavDirections.authorLanding(id);
  }

  /**
   * Station id and start date are both passed as raw strings; nothing here parses or checks the
   * date.
   */
  public static MainNavDirections.ScheduleProgramAction openScheduleProgram(String stationId, String startDate) {
    return MainNavDirections.scheduleProgram(stationId, startDate);
  }

  /**
   * Takes no arguments, so the page-not-found action carries nothing from this screen.
   */
  public static MainNavDirections.PageNotFoundAction openPageNotFound() {
    return MainNavDirections.pageNotFound();
  }

  public static MainNavDirections.VodAllVideoAction openVodAllVideo() {
    return MainNavDirections.vodAllVideo();
  }
}
