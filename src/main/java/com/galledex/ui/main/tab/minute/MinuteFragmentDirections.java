/*
 * Exposes navigation actions reachable from the minute screen as static methods. Each forwards its
 * arguments to the matching MainNavDirections factory and returns its result as is. Nothing is
 * stored, so callers can use any method at any time and pass the result to a navigation
 * controller. The set of actions matches MenuFragmentDirections one for one.
 */
package com.galledex.ui.main.tab.minute;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.galledex.content.model.Media;
import com.galledex.content.model.SectionMenu;
import com.galledex.ui.PendingAction;
import com.galledex.ui.main.details.model.SwipeArticleStory;

import app.di.MainNavDirections;

public class MinuteFragmentDirections {
  /**
   * Private so the class is never instantiated; all access is through the static methods.
   */
  private MinuteFragmentDirections() {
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
  public static MainNavDirections.ErrorFragmentAction openErrorFragment(
      @Nullable String errorCode, boolean backToHome) {
    return MainNavDirections.errorFragment(errorCode, backToHome);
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
  public static NavDirections openMyFeed() {
    return MainNavDirections.myFeed();
  }

  @NonNull
  public static NavDirections openGamesLanding() {
    return MainNavDirections.gamesLanding();
  }

  @NonNull
  public static MainNavDirections.SortFilterAction openSortFilter(@NonNull PendingAction from) {
    return MainNavDirections.sortFilter(from);
  }

  @NonNull
  public static MainNavDirections.SectionLandingAction openSectionLanding(
      @NonNull SectionMenu menu) {
    return MainNavDirections.sectionLanding(menu);
  }

  @NonNull
  public static MainNavDirections.TopicLandingAction openTopicLanding(@NonNull String topicId,
      boolean isTrending, boolean isMinute, boolean isVideo) {
    return MainNavDirections.topicLanding(topicId, isTrending, isMinute, isVideo);
  }

  @NonNull
  public static MainNavDirections.AuthorLandingAction openAuthorLanding(@NonNull String id) {
    return MainNavDirections.authorLanding(id);
  }

  @NonNull
  public static MainNavDirections.ArticleSwipeAction openArticleSwipe(
      @NonNull SwipeArticleStory currentArticleStory) {
    return MainNavDirections.articleSwipe(currentArticleStory);
  }

  @NonNull
  public static MainNavDirections.ArticleDetailsAction openArticleDetails(
      @NonNull String articleId) {
    return MainNavDirections.articleDetails(articleId);
  }

  @NonNull
  public static MainNavDirections.VideoDetailsAction openVideoDetails(@NonNull String id) {
    return MainNavDirections.videoDetails(id);
  }

  @NonNull
  public static MainNavDirections.ScheduleProgramAction openScheduleProgram(
      @NonNull String landingId, @NonNull String programFile) {
    return MainNavDirections.scheduleProgram(landingId, programFile);
  }

  @NonNull
  public static MainNavDirections.WatchProgramLandingAction openWatchProgramLanding(
      @NonNull String landingId) {
    return MainNavDirections.watchProgramLanding(landingId);
  }

  @NonNull
  public static MainNavDirections.WatchLandingAction openWatchLanding(@NonNull String id) {
    return MainNavDirections.watchLanding(id);
  }

  @NonNull
  public static MainNavDirections.DiscoverLandingAction openDiscoverLanding(@NonNull String id) {
    return MainNavDirections.discoverLanding(id);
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
  public static MainNavDirections.CiaWidgetPlaceholderAction openCiaWidgetPlaceholder(
      @NonNull String type, @NonNull String brand) {
    return MainNavDirections.ciaWidgetPlaceholder(type, brand);
  }

  @NonNull
  public static MainNavDirections.MinuteDetailAction openMinuteDetail(@NonNull String minuteId) {
    return MainNavDirections.minuteDetail(minuteId);
  }
}
