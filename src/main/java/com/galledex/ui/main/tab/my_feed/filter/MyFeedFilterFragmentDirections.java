/*
 * Supplies the navigation targets reachable from the my-feed filter screen. Each static method
 * passes its arguments unchanged to the matching MainNavDirections factory and returns the result,
 * so destinations, argument keys and action ids are all set there. The list matches
 * MyFeedFragmentDirections except that it has no action-only directions built from resource ids.
 * The class holds no state, and its private constructor prevents instantiation.
 */
package com.galledex.ui.main.tab.my_feed.filter;

import com.galledex.content.model.Media;
import com.galledex.content.model.SectionMenu;
import com.galledex.ui.PendingAction;
import com.galledex.ui.main.details.model.SwipeArticleStory;

import app.di.MainNavDirections;

import androidx.navigation.NavDirections;

public class MyFeedFilterFragmentDirections {
  private MyFeedFilterFragmentDirections() {
  }

  public static NavDirections openHomeFragment() {
    return MainNavDirections.homeFragment();
  }

  /**
   * Picks a different MainNavDirections action from openHomeFragment; any clearing of the back
   * stack is decided by that action, not by this method.
   */
  public static NavDirections openHomeFragmentAndClearStack() {
    return MainNavDirections.homeFragmentAndClearStack();
  }

  public static NavDirections openMyFeed() {
    return MainNavDirections.myFeed();
  }

  public static NavDirections openGamesLanding() {
    return MainNavDirections.gamesLanding();
  }

  /**
   * Returns the concrete action type, so callers keep whatever members it has beyond
   * NavDirections.
   */
  public static MainNavDirections.PageNotFoundAction openPageNotFound() {
    return MainNavDirections.pageNotFound();
  }

  public static MainNavDirections.ErrorFragmentAction openErrorFragment(String errorUrl, boolean launchToHome) {
    return MainNavDirections.errorFragment(errorUrl, launchToHome);
  }

  public static MainNavDirections.ArticleDetailsAction openArticleDetails(String actionArticleId) {
    return MainNavDirections.articleDetails(actionArticleId);
  }

  public static MainNavDirections.ArticleSwipeAction openArticleSwipe(SwipeArticleStory articleList) {
    return MainNavDirections.articleSwipe(articleList);
  }

  public static MainNavDirections.SectionLandingAction openSectionLanding(SectionMenu menu) {
    return MainNavDirections.sectionLanding(menu);
  }

  /**
   * The three flags are passed on in order; since all are boolean, swapping two at a call site
   * still compiles.
   */
  public static MainNavDirections.TopicLandingAction openTopicLanding(String sectionUrl, boolean isCategoryTopic,
      boolean isMinuteTopic, boolean isVideoProgramTopic) {
    return MainNavDirections.topicLanding(sectionUrl, isCategoryTopic, isMinuteTopic, isVideoProgramTopic);
  }

  public static MainNavDirections.MinuteDetailAction openMinuteDetail(String minuteTag) {
    return MainNavDirections.minuteDetail(minuteTag);
  }

  public static MainNavDirections.AuthorLandingAction openAuthorLanding(String authorId) {
    return MainNavDirections.authorLanding(authorId);
  }

  public static MainNavDirections.WatchLandingAction openWatchLanding(String videoId) {
    return MainNavDirections.watchLanding(videoId);
  }

  public static MainNavDirections.VideoDetailsAction openVideoDetails(String videoId) {
    return MainNavDirections.videoDetails(videoId);
  }

  public static MainNavDirections.DiscoverLandingAction openDiscoverLanding(String menuId) {
    return MainNavDirections.discoverLanding(menuId);
  }

  /**
   * Passes the PendingAction through unchanged; no null check is made here.
   */
  public static MainNavDirections.SortFilterAction openSortFilter(PendingAction openSortFilter) {
    return MainNavDirections.sortFilter(openSortFilter);
  }

  public static MainNavDirections.VodListingAction openVodListing() {
    return MainNavDirections.vodListing();
  }

  public static MainNavDirections.VodAllVideoAction openVodAllVideo() {
    return MainNavDirections.vodAllVideo();
  }

  public static MainNavDirections.WatchProgramLandingAction openWatchProgramLanding(String urlPath) {
    return MainNavDirections.watchProgramLanding(urlPath);
  }

  /**
   * sectionText comes before pageUrl. Both are Strings, so swapping them at a call site still
   * compiles.
   */
  public static MainNavDirections.ScheduleProgramAction openScheduleProgram(String sectionText, String pageUrl) {
    return MainNavDirections.scheduleProgram(sectionText, pageUrl);
  }

  public static MainNavDirections.PlayVideoAction openPlayVideo(Media media) {
    return MainNavDirections.playVideo(media);
  }

  public static MainNavDirections.CiaWidgetPlaceholderAction openCiaWidgetPlaceholder(String title, String ciaUrl) {
    return MainNavDirections.ciaWidgetPlaceholder(title, ciaUrl);
  }
}
