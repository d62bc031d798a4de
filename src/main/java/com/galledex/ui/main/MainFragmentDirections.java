/*
 * Offers one static factory per navigation target reachable from the main screen, each returning a
 * NavDirections object that a NavController can navigate with. Every method passes its arguments
 * unchanged to the matching to...() method of app.di.NavDirections, so action ids, argument keys
 * and defaults are decided there and this class only fixes the names callers use.
 */
package com.galledex.ui.main;

import androidx.annotation.NonNull;

import com.galledex.content.model.SectionMenu;
import com.galledex.ui.PendingAction;
import com.galledex.ui.main.details.model.SwipeArticleStory;


import androidx.navigation.NavDirections;

public class MainFragmentDirections {
  /**
   * Private so the class is never instantiated; all access goes through the static methods.
   */
  private MainFragmentDirections() {
  }

  /**
   * The first five factories return the plain NavDirections interface, while the ones below return
   * the typed action classes nested in app.di.NavDirections, so any extra members those classes
   * declare stay reachable to the caller.
   */
  @NonNull
  public static NavDirections openInbox() {
    return app.di.NavDirections.toInbox();
  }

  @NonNull
  public static NavDirections openMainClearBackStack() {
    return app.di.NavDirections.toMainClearBackStack();
  }

  @NonNull
  public static NavDirections openSearch() {
    return app.di.NavDirections.toSearch();
  }

  @NonNull
  public static NavDirections openVodAllVideo() {
    return app.di.NavDirections.toVodAllVideo();
  }

  @NonNull
  public static NavDirections openVodListing() {
    return app.di.NavDirections.toVodListing();
  }

  @NonNull
  public static app.di.NavDirections.OpenArticleDetails openArticleDetails(
      @NonNull String articleId) {
    return app.di.NavDirections.toArticleDetails(articleId);
  }

  @NonNull
  public static app.di.NavDirections.OpenArticleSwipe openArticleSwipe(
      @NonNull SwipeArticleStory swipeArticle) {
    return app.di.NavDirections.toArticleSwipe(swipeArticle);
  }

  @NonNull
  public static app.di.NavDirections.OpenAuthentication openAuthentication(
      @NonNull PendingAction action) {
    return app.di.NavDirections.toAuthentication(action);
  }

  @NonNull
  public static app.di.NavDirections.OpenAuthorLanding openAuthorLanding(
      @NonNull String authorId) {
    return app.di.NavDirections.toAuthorLanding(authorId);
  }

  @NonNull
  public static app.di.NavDirections.OpenCiaWidgetPlaceholder openCiaWidgetPlaceholder(
      @NonNull String weblink, @NonNull String searchTerm) {
    return app.di.NavDirections.toCiaWidgetPlaceholder(weblink, searchTerm);
  }

  @NonNull
  public static app.di.NavDirections.OpenErrorFragment openErrorFragment(@NonNull String error) {
    return app.di.NavDirections.toErrorFragment(error);
  }

  @NonNull
  public static app.di.NavDirections.OpenInAppWebView openInAppWebView(@NonNull String url) {
    return app.di.NavDirections.toInAppWebView(url);
  }

  @NonNull
  public static app.di.NavDirections.OpenMinute openMinute(@NonNull String minuteId) {
    return app.di.NavDirections.toMinute(minuteId);
  }

  @NonNull
  public static app.di.NavDirections.OpenMinuteDetail openMinuteDetail(
      @NonNull String minuteId) {
    return app.di.NavDirections.toMinuteDetail(minuteId);
  }

  @NonNull
  public static app.di.NavDirections.OpenSectionLanding openSectionLanding(
      @NonNull SectionMenu menu) {
    return app.di.NavDirections.toSectionLanding(menu);
  }

  @NonNull
  public static app.di.NavDirections.OpenSettings openSettings() {
    return app.di.NavDirections.toSettings();
  }

  @NonNull
  public static app.di.NavDirections.OpenSortFilter openSortFilter(
      @NonNull PendingAction action) {
    return app.di.NavDirections.toSortFilter(action);
  }

  @NonNull
  public static app.di.NavDirections.OpenTopicLanding openTopicLanding(@NonNull String topicId,
      boolean isDeeplink, boolean isMinute, boolean isVideo) {
    return app.di.NavDirections.toTopicLanding(topicId, isDeeplink, isMinute, isVideo);
  }

  @NonNull
  public static app.di.NavDirections.OpenVideoDetails openVideoDetails(@NonNull String videoId) {
    return app.di.NavDirections.toVideoDetails(videoId);
  }

  @NonNull
  public static app.di.NavDirections.OpenWatchLanding openWatchLanding(@NonNull String watchId) {
    return app.di.NavDirections.toWatchLanding(watchId);
  }

  @NonNull
  public static app.di.NavDirections.OpenWatchProgramLanding openWatchProgramLanding(
      @NonNull String programId) {
    return app.di.NavDirections.toWatchProgramLanding(programId);
  }
}
