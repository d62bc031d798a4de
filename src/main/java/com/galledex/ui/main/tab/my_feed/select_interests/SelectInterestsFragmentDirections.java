/*
 * Builds the navigation directions available from the select-interests screen. Every method
 * delegates to the MainNavDirections factory for the same destination with the same arguments, so
 * argument checks and bundling happen there. The class keeps no state and defines no destination
 * of its own.
 */
package com.galledex.ui.main.tab.my_feed.select_interests;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.galledex.content.model.Media;
import com.galledex.content.model.SectionMenu;
import com.galledex.ui.PendingAction;
import com.galledex.ui.main.details.model.SwipeArticleStory;

import app.di.MainNavDirections;

public class SelectInterestsFragmentDirections {
  /**
   * Private so the class is used only through its static methods.
   */
  private SelectInterestsFragmentDirections() {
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
    // Site name and widget markup are both required and are forwarded in that order.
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
    // Forwards the error code together with the flag for whether a back-to-home option applies.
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
    // Passes the Media object through as is; any bundling of it happens in the delegated factory.
    return MainNavDirections.playVideo(media);
  }

  @NonNull
  public static MainNavDirections.ScheduleProgramAction openScheduleProgram(
      @NonNull String productKey, @NonNull String scheduleUrl) {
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
    // Accepts a null pending action and hands it on without a check.
    return MainNavDirections.sortFilter(pendingAction);
  }

  @NonNull
  public static MainNavDirections.TopicLandingAction openTopicLanding(@NonNull String uuid,
      boolean fromCategoryPage, boolean fromMinuteDetail, boolean fromWatchProgram) {
    // The three flags are positional booleans, so a swapped argument still compiles; keep the
    // order as declared.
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
    // Takes a product key, the same kind of argument openDiscoverLanding forwards.
    return MainNavDirections.watchProgramLanding(productKey);
  }
}
