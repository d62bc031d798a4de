/*
 * Collects the navigation actions reachable from the gender selection screen as static methods
 * returning AndroidX Navigation NavDirections. Each method forwards its arguments to the matching
 * static factory on app.di.NavDirections and returns that result. No checks and no Bundle building
 * happen in this class itself. The private constructor keeps it from being instantiated from
 * outside.
 */
package com.galledex.ui.authentication.registration;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.galledex.content.model.SectionMenu;
import com.galledex.ui.PendingAction;
import com.galledex.ui.main.details.model.SwipeArticleStory;


public class GenderSelectionFragmentDirections {
  private GenderSelectionFragmentDirections() {
  }

  public static app.di.NavDirections.OpenArticleDetails openArticleDetails(@NonNull String articleId) {
    return app.di.NavDirections.toArticleDetails(articleId);
  }

  public static app.di.NavDirections.OpenArticleSwipe openArticleSwipe(
      @NonNull SwipeArticleStory swipeArticleStory) {
    return app.di.NavDirections.toArticleSwipe(swipeArticleStory);
  }

  public static app.di.NavDirections.OpenAuthentication openAuthentication(
      @NonNull PendingAction pendingAction) {
    return app.di.NavDirections.toAuthentication(pendingAction);
  }

  public static app.di.NavDirections.OpenAuthorLanding openAuthorLanding(@NonNull String authorId) {
    return app.di.NavDirections.toAuthorLanding(authorId);
  }

  /**
   * Takes two String ids in a fixed order; swapping siteId and surveyId still compiles, so the
   * order must match app.di.NavDirections.toCiaWidgetPlaceholder.
   */
  public static app.di.NavDirections.OpenCiaWidgetPlaceholder openCiaWidgetPlaceholder(
      @NonNull String siteId, @NonNull String surveyId) {
    return app.di.NavDirections.toCiaWidgetPlaceholder(siteId, surveyId);
  }

  public static app.di.NavDirections.OpenErrorFragment openErrorFragment(@NonNull String errorId) {
    return app.di.NavDirections.toErrorFragment(errorId);
  }

  public static app.di.NavDirections.OpenInAppWebView openInAppWebView(@NonNull String url) {
    return app.di.NavDirections.toInAppWebView(url);
  }

  /**
   * Returned as plain NavDirections, so callers see only the action id and argument Bundle of
   * whatever toInbox builds; openMainClearBackStack, openSearch and the two video listing methods
   * follow the same pattern.
   */
  public static NavDirections openInbox() {
    return app.di.NavDirections.toInbox();
  }

  public static NavDirections openMainClearBackStack() {
    return app.di.NavDirections.toMainClearBackStack();
  }

  public static app.di.NavDirections.OpenMinute openMinute(@NonNull String sectionId) {
    return app.di.NavDirections.toMinute(sectionId);
  }

  public static app.di.NavDirections.OpenMinuteDetail openMinuteDetail(@NonNull String minuteId) {
    return app.di.NavDirections.toMinuteDetail(minuteId);
  }

  public static NavDirections openSearch() {
    return app.di.NavDirections.toSearch();
  }

  public static app.di.NavDirections.OpenSectionLanding openSectionLanding(
      @NonNull SectionMenu sectionMenu) {
    return app.di.NavDirections.toSectionLanding(sectionMenu);
  }

  public static app.di.NavDirections.OpenSettings openSettings() {
    return app.di.NavDirections.toSettings();
  }

  public static app.di.NavDirections.OpenSortFilter openSortFilter(@NonNull PendingAction pendingAction) {
    return app.di.NavDirections.toSortFilter(pendingAction);
  }

  /**
   * Takes three positional booleans; for example openTopicLanding(id, false, true, false) passes
   * true only as isCategory, and a transposed flag would not be detected.
   */
  public static app.di.NavDirections.OpenTopicLanding openTopicLanding(@NonNull String topicId,
      boolean fromWatchPage, boolean isCategory, boolean isRelated) {
    return app.di.NavDirections.toTopicLanding(topicId, fromWatchPage, isCategory, isRelated);
  }

  public static app.di.NavDirections.OpenVideoDetails openVideoDetails(@NonNull String videoId) {
    return app.di.NavDirections.toVideoDetails(videoId);
  }

  public static NavDirections openVodAllVideo() {
    return app.di.NavDirections.toVodAllVideo();
  }

  public static NavDirections openVodListing() {
    return app.di.NavDirections.toVodListing();
  }

  public static app.di.NavDirections.OpenWatchLanding openWatchLanding(@NonNull String minuteId) {
    return app.di.NavDirections.toWatchLanding(minuteId);
  }

  public static app.di.NavDirections.OpenWatchProgramLanding openWatchProgramLanding(
      @NonNull String minuteId) {
    return app.di.NavDirections.toWatchProgramLanding(minuteId);
  }
}
