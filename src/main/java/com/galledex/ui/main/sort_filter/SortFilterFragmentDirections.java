package com.galledex.ui.main.sort_filter;

import androidx.navigation.NavDirections;

import com.galledex.content.model.Media;
import com.galledex.content.model.SectionMenu;
import com.galledex.ui.PendingAction;
import com.galledex.ui.main.details.model.SwipeArticleStory;

import app.di.MainNavDirections;

/**
 * Forwards to MainNavDirections, not SettingsNavDirections, so the same-named actions here can
 * take different arguments. For example, openErrorFragment here also takes showNavbar.
 */
public class SortFilterFragmentDirections {
  /**
   * Static-only holder; never instantiated.
   */
  private SortFilterFragmentDirections() {
  }

  public static NavDirections openHomeFragment() {
    return MainNavDirections.toHomeFragment();
  }

  public static NavDirections openHomeFragmentAndClearStack() {
    return MainNavDirections.toHomeFragmentAndClearStack();
  }

  public static NavDirections openMyFeed() {
    return MainNavDirections.toMyFeed();
  }

  /**
   * The PendingAction becomes the required "inputs" argument, and SortFilterFragmentArgs throws if
   * it is null.
   */
  public static MainNavDirections.SortFilterAction openSortFilter(PendingAction inputs) {
    return MainNavDirections.toSortFilter(inputs);
  }

  public static MainNavDirections.DiscoverLandingAction openDiscoverLanding(String topicId) {
    return MainNavDirections.toDiscoverLanding(topicId);
  }

  /**
   * The booleans are passed through in order. Swapping two of them still compiles but opens the
   * topic landing in a different mode.
   */
  public static MainNavDirections.TopicLandingAction openTopicLanding(String topicId, boolean isStrapline,
      boolean fromMinute, boolean fromProgram) {
    return MainNavDirections.toTopicLanding(topicId, isStrapline, fromMinute, fromProgram);
  }

  public static MainNavDirections.SectionLandingAction openSectionLanding(SectionMenu inputs) {
    return MainNavDirections.toSectionLanding(inputs);
  }

  public static MainNavDirections.MinuteDetailAction openMinuteDetail(String articleId) {
    return MainNavDirections.toMinuteDetail(articleId);
  }

  public static MainNavDirections.WatchLandingAction openWatchLanding(String showId) {
    return MainNavDirections.toWatchLanding(showId);
  }

  public static MainNavDirections.VideoDetailsAction openVideoDetails(String videoId) {
    return MainNavDirections.toVideoDetails(videoId);
  }

  public static MainNavDirections.VodListingAction openVodListing() {
    return MainNavDirections.toVodListing();
  }

  public static MainNavDirections.ErrorFragmentAction openErrorFragment(String errorCode, boolean showNavbar) {
    return MainNavDirections.toErrorFragment(errorCode, showNavbar);
  }

  public static MainNavDirections.ArticleSwipeAction openArticleSwipe(SwipeArticleStory stories) {
    return MainNavDirections.toArticleSwipe(stories);
  }

  public static MainNavDirections.ArticleDetailsAction openArticleDetails(String countId) {
    return MainNavDirections.toArticleDetails(countId);
  }

  public static MainNavDirections.CiaWidgetPlaceholderAction openCiaWidgetPlaceholder(String id, String type) {
    return MainNavDirections.toCiaWidgetPlaceholder(id, type);
  }

  public static NavDirections openGamesLanding() {
    return MainNavDirections.toGamesLanding();
  }

  public static MainNavDirections.PlayVideoAction openPlayVideo(Media inputs) {
    return MainNavDirections.toPlayVideo(inputs);
  }

  public static MainNavDirections.WatchProgramLandingAction openWatchProgramLanding(String programId) {
    return MainNavDirections.toWatchProgramLanding(programId);
  }

  public static MainNavDirections.AuthorLandingAction openAuthorLanding(String id) {
    return MainNavDirections.toAuthorLanding(id);
  }

  /**
   * Both values are plain strings passed through unchanged, so a swapped stationId and startDate
   * will not be caught at compile time.
   */
  public static MainNavDirections.ScheduleProgramAction openScheduleProgram(String stationId, String startDate) {
    return MainNavDirections.toScheduleProgram(stationId, startDate);
  }

  public static MainNavDirections.PageNotFoundAction openPageNotFound() {
    return MainNavDirections.toPageNotFound();
  }

  public static MainNavDirections.VodAllVideoAction openVodAllVideo() {
    return MainNavDirections.toVodAllVideo();
  }
}
