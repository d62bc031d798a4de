/*
 * Gives the my-feed screen its navigation targets as NavDirections for an androidx.navigation
 * NavController. Most methods pass their arguments unchanged to the matching static factory on
 * MainNavDirections and return its result, so the destination, action id and argument bundle are
 * all set there. The last two instead build action-only directions from ids in the app's R class.
 * The class holds no state, and its private constructor leaves only the static methods for use.
 */
package com.galledex.ui.main.tab.my_feed;

import com.sg.mc.android.itoday.R;
import com.galledex.content.model.Media;
import com.galledex.content.model.SectionMenu;
import com.galledex.ui.PendingAction;
import com.galledex.ui.main.details.model.SwipeArticleStory;

import app.di.MainNavDirections;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class MyFeedFragmentDirections {
  private MyFeedFragmentDirections() {
  }

  public static NavDirections openHomeFragment() {
    return MainNavDirections.homeFragment();
  }

  /**
   * Picks a different MainNavDirections action from openHomeFragment; any clearing of the back
   * stack is set by that action, not here.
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
   * Returns the concrete MainNavDirections action type, so callers keep whatever members it has
   * beyond NavDirections.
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
   * The three flags are passed on in order; all are boolean, so swapping two at a call site still
   * compiles.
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
   * Passes the PendingAction on unchanged; no null check is made here.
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

  public static MainNavDirections.ScheduleProgramAction openScheduleProgram(String sectionText, String pageUrl) {
    return MainNavDirections.scheduleProgram(sectionText, pageUrl);
  }

  public static MainNavDirections.PlayVideoAction openPlayVideo(Media media) {
    return MainNavDirections.playVideo(media);
  }

  public static MainNavDirections.CiaWidgetPlaceholderAction openCiaWidgetPlaceholder(String title, String ciaUrl) {
    return MainNavDirections.ciaWidgetPlaceholder(title, ciaUrl);
  }

  /**
   * Built here instead: ActionOnlyNavDirections carries only the action id and an empty argument
   * Bundle, so no data reaches the target. The id must be reachable from the current destination,
   * or NavController.navigate throws.
   */
  public static NavDirections selectInterestsFragment() {
    return new ActionOnlyNavDirections(R.id.selectInterestsFragment);
  }

  /**
   * Same action-only pattern for R.id.followingFragmentFragment, again with no arguments.
   */
  public static NavDirections followingFragmentFragment() {
    return new ActionOnlyNavDirections(R.id.followingFragmentFragment);
  }
}
