/*
 * Builds the navigation directions available from the manage-topics screen. Each shared
 * destination is delegated to the MainNavDirections factory with the same arguments, keeping
 * argument handling in one place. actionPopBack is a bare action id with no arguments. The class
 * holds no state and is used only through its static methods.
 */
package com.galledex.ui.main.tab.my_feed.manage_feed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sg.mc.android.itoday.R;
import com.galledex.content.model.Media;
import com.galledex.content.model.SectionMenu;
import com.galledex.ui.PendingAction;
import com.galledex.ui.main.details.model.SwipeArticleStory;

import app.di.MainNavDirections;

public class ManageTopicsFragmentDirections {
  /**
   * Private so the class cannot be instantiated.
   */
  private ManageTopicsFragmentDirections() {
  }

  @NonNull
  public static MainNavDirections.ArticleDetailsAction openArticleDetails(
      @NonNull String nodeUuid) {
    return MainNavDirections.articleDetails(nodeUuid);
  }

  @NonNull
  public static MainNavDirections.ArticleSwipeAction openArticleSwipe(
      @NonNull SwipeArticleStory swipeArticleStory) {
    return MainNavDirections.articleSwipe(swipeArticleStory);
  }

  @NonNull
  public static MainNavDirections.AuthorLandingAction openAuthorLanding(
      @NonNull String authorName) {
    return MainNavDirections.authorLanding(authorName);
  }

  @NonNull
  public static MainNavDirections.CiaWidgetPlaceholderAction openCiaWidgetPlaceholder(
      @NonNull String siteName, @NonNull String widgetMarkup) {
    return MainNavDirections.ciaWidgetPlaceholder(siteName, widgetMarkup);
  }

  @NonNull
  public static MainNavDirections.DiscoverLandingAction openDiscoverLanding(
      @NonNull String productKey) {
    return MainNavDirections.discoverLanding(productKey);
  }

  @NonNull
  public static MainNavDirections.ErrorFragmentAction openErrorFragment(@NonNull String code,
      boolean hasBackToHome) {
    // The code string is required, while hasBackToHome is a plain flag passed alongside it.
    return MainNavDirections.errorFragment(code, hasBackToHome);
  }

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
    return MainNavDirections.homeFragmentAndClearStack();
  }

  @NonNull
  public static MainNavDirections.MinuteDetailAction openMinuteDetail(@NonNull String nodeUuid) {
    // Takes the same kind of nodeUuid argument as openArticleDetails but routes it to the minute
    // detail factory.
    return MainNavDirections.minuteDetail(nodeUuid);
  }

  @NonNull
  public static NavDirections openMyFeed() {
    return MainNavDirections.myFeed();
  }

  @NonNull
  public static MainNavDirections.PageNotFoundAction openPageNotFound() {
    return MainNavDirections.pageNotFound();
  }

  @NonNull
  public static MainNavDirections.PlayVideoAction openPlayVideo(@NonNull Media media) {
    return MainNavDirections.playVideo(media);
  }

  @NonNull
  public static MainNavDirections.ScheduleProgramAction openScheduleProgram(
      @NonNull String productKey, @NonNull String scheduleUrl) {
    // Both strings are required and are forwarded in order: product key first, then schedule URL.
    return MainNavDirections.scheduleProgram(productKey, scheduleUrl);
  }

  @NonNull
  public static MainNavDirections.SectionLandingAction openSectionLanding(
      @NonNull SectionMenu sectionMenu) {
    return MainNavDirections.sectionLanding(sectionMenu);
  }

  @NonNull
  public static MainNavDirections.SortFilterAction openSortFilter(
      @Nullable PendingAction pendingAction) {
    // The pending action may be null here and is forwarded unchanged.
    return MainNavDirections.sortFilter(pendingAction);
  }

  @NonNull
  public static MainNavDirections.TopicLandingAction openTopicLanding(@NonNull String uuid,
      boolean fromCategoryPage, boolean fromMinuteDetail, boolean fromWatchProgram) {
    // The three boolean flags are positional, so callers must pass them in the declared order; a
    // swap still compiles.
    return MainNavDirections.topicLanding(uuid, fromCategoryPage, fromMinuteDetail, fromWatchProgram);
  }

  @NonNull
  public static MainNavDirections.VideoDetailsAction openVideoDetails(@NonNull String videoId) {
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
  public static MainNavDirections.WatchLandingAction openWatchLanding(@NonNull String slugUrl) {
    return MainNavDirections.watchLanding(slugUrl);
  }

  @NonNull
  public static MainNavDirections.WatchProgramLandingAction openWatchProgramLanding(
      @NonNull String productKey) {
    return MainNavDirections.watchProgramLanding(productKey);
  }

  @NonNull
  public static NavDirections actionPopBack() {
    // Carries only the action id and an empty argument set; the destination and any pop behaviour
    // come from whatever that id resolves to in navigation.
    return new ActionOnlyNavDirections(R.id.action_pop_back);
  }
}
