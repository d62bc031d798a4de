package com.galledex.ui.authentication.registration;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.galledex.content.model.SectionMenu;
import com.galledex.ui.PendingAction;
import com.galledex.ui.main.details.model.SwipeArticleStory;

import nav.MainNavigationDirections;

/**
 * Navigation actions available from the gender selection screen. Every method passes to
 * MainNavigationDirections, and this screen declares no actions of its own, so there is no nested
 * action class.
 */
public class GenderSelectionFragmentDirections {
  /**
   * Private so the class is used only through its static methods.
   */
  private GenderSelectionFragmentDirections() {
  }

  public static MainNavigationDirections.OpenArticleDetails openArticleDetails(@NonNull String articleId) {
    return MainNavigationDirections.toArticleDetails(articleId);
  }

  public static MainNavigationDirections.OpenArticleSwipe openArticleSwipe(
      @NonNull SwipeArticleStory swipeArticleStory) {
    return MainNavigationDirections.toArticleSwipe(swipeArticleStory);
  }

  public static MainNavigationDirections.OpenAuthentication openAuthentication(
      @NonNull PendingAction pendingAction) {
    return MainNavigationDirections.toAuthentication(pendingAction);
  }

  public static MainNavigationDirections.OpenAuthorLanding openAuthorLanding(@NonNull String authorId) {
    return MainNavigationDirections.toAuthorLanding(authorId);
  }

  public static MainNavigationDirections.OpenCiaWidgetPlaceholder openCiaWidgetPlaceholder(
      @NonNull String siteId, @NonNull String surveyId) {
    return MainNavigationDirections.toCiaWidgetPlaceholder(siteId, surveyId);
  }

  public static MainNavigationDirections.OpenErrorFragment openErrorFragment(@NonNull String errorId) {
    return MainNavigationDirections.toErrorFragment(errorId);
  }

  public static MainNavigationDirections.OpenInAppWebView openInAppWebView(@NonNull String url) {
    return MainNavigationDirections.toInAppWebView(url);
  }

  /**
   * Destinations without arguments are returned as plain NavDirections rather than a specific
   * type.
   */
  public static NavDirections openInbox() {
    return MainNavigationDirections.toInbox();
  }

  public static NavDirections openMainClearBackStack() {
    return MainNavigationDirections.toMainClearBackStack();
  }

  public static MainNavigationDirections.OpenMinute openMinute(@NonNull String sectionId) {
    return MainNavigationDirections.toMinute(sectionId);
  }

  public static MainNavigationDirections.OpenMinuteDetail openMinuteDetail(@NonNull String minuteId) {
    return MainNavigationDirections.toMinuteDetail(minuteId);
  }

  public static NavDirections openSearch() {
    return MainNavigationDirections.toSearch();
  }

  public static MainNavigationDirections.OpenSectionLanding openSectionLanding(
      @NonNull SectionMenu sectionMenu) {
    return MainNavigationDirections.toSectionLanding(sectionMenu);
  }

  public static MainNavigationDirections.OpenSettings openSettings() {
    return MainNavigationDirections.toSettings();
  }

  public static MainNavigationDirections.OpenSortFilter openSortFilter(@NonNull PendingAction pendingAction) {
    return MainNavigationDirections.toSortFilter(pendingAction);
  }

  /**
   * The three flags are passed on in declaration order. Swapping two booleans still compiles, so
   * callers must keep the order right.
   */
  public static MainNavigationDirections.OpenTopicLanding openTopicLanding(@NonNull String topicId,
      boolean fromWatchPage, boolean isCategory, boolean isRelated) {
    return MainNavigationDirections.toTopicLanding(topicId, fromWatchPage, isCategory, isRelated);
  }

  public static MainNavigationDirections.OpenVideoDetails openVideoDetails(@NonNull String videoId) {
    return MainNavigationDirections.toVideoDetails(videoId);
  }

  public static NavDirections openVodAllVideo() {
    return MainNavigationDirections.toVodAllVideo();
  }

  public static NavDirections openVodListing() {
    return MainNavigationDirections.toVodListing();
  }

  public static MainNavigationDirections.OpenWatchLanding openWatchLanding(@NonNull String minuteId) {
    return MainNavigationDirections.toWatchLanding(minuteId);
  }

  public static MainNavigationDirections.OpenWatchProgramLanding openWatchProgramLanding(
      @NonNull String minuteId) {
    return MainNavigationDirections.toWatchProgramLanding(minuteId);
  }
}
