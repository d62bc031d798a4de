/*
 * Gives the all-video screen of the main graph static factories for its outgoing navigation
 * actions, each delegating with unchanged arguments to the matching to-method on
 * app.di.NavDirections. The class keeps no state and cannot be instantiated. Most results are the
 * action types nested in app.di.NavDirections, while inbox, main-clear-back-stack, search and both
 * VOD entries return plain NavDirections.
 */
package com.galledex.ui.main.tab.watch.vod;

import com.galledex.content.model.SectionMenu;
import com.galledex.ui.PendingAction;
import com.galledex.ui.main.details.model.SwipeArticleStory;

import androidx.navigation.NavDirections;


public class MainGraphVodAllVideoFragmentDirections {
  /**
   * The private constructor leaves only the static methods usable.
   */
  private MainGraphVodAllVideoFragmentDirections() {
  }

  /**
   * The app.di class is written with its full name because the simple name NavDirections already
   * refers to the androidx.navigation import in this file.
   */
  public static app.di.NavDirections.OpenArticleDetails openArticleDetails(
      String contentUrl) {
    return app.di.NavDirections.toArticleDetails(contentUrl);
  }

  public static app.di.NavDirections.OpenArticleSwipe openArticleSwipe(
      SwipeArticleStory swipeArticleStory) {
    return app.di.NavDirections.toArticleSwipe(swipeArticleStory);
  }

  public static app.di.NavDirections.OpenAuthentication openAuthentication(
      PendingAction action) {
    return app.di.NavDirections.toAuthentication(action);
  }

  public static app.di.NavDirections.OpenAuthorLanding openAuthorLanding(
      String authorUrl) {
    return app.di.NavDirections.toAuthorLanding(authorUrl);
  }

  public static app.di.NavDirections.OpenCiaWidgetPlaceholder openCiaWidgetPlaceholder(
      String site, String url) {
    return app.di.NavDirections.toCiaWidgetPlaceholder(site, url);
  }

  /**
   * This error factory takes only a code, with no back-to-home flag.
   */
  public static app.di.NavDirections.OpenErrorFragment openErrorFragment(String code) {
    return app.di.NavDirections.toErrorFragment(code);
  }

  public static app.di.NavDirections.OpenInAppWebView openInAppWebView(String url) {
    return app.di.NavDirections.toInAppWebView(url);
  }

  public static NavDirections openInbox() {
    return app.di.NavDirections.toInbox();
  }

  public static NavDirections openMainClearBackStack() {
    return app.di.NavDirections.toMainClearBackStack();
  }

  public static app.di.NavDirections.OpenMinute openMinute(String contentUrl) {
    return app.di.NavDirections.toMinute(contentUrl);
  }

  public static app.di.NavDirections.OpenMinuteDetail openMinuteDetail(String contentId) {
    return app.di.NavDirections.toMinuteDetail(contentId);
  }

  public static NavDirections openSearch() {
    return app.di.NavDirections.toSearch();
  }

  public static app.di.NavDirections.OpenSectionLanding openSectionLanding(
      SectionMenu widgetSectionMenu) {
    return app.di.NavDirections.toSectionLanding(widgetSectionMenu);
  }

  public static app.di.NavDirections.OpenSettings openSettings() {
    return app.di.NavDirections.toSettings();
  }

  public static app.di.NavDirections.OpenSortFilter openSortFilter(PendingAction action) {
    return app.di.NavDirections.toSortFilter(action);
  }

  /**
   * The booleans are forwarded in the order received, so callers must keep that order.
   */
  public static app.di.NavDirections.OpenTopicLanding openTopicLanding(String topicName,
      boolean isFromBackBtn, boolean isFromMinuteDetail, boolean isVideoProgramList) {
    return app.di.NavDirections.toTopicLanding(topicName, isFromBackBtn, isFromMinuteDetail, isVideoProgramList);
  }

  public static app.di.NavDirections.OpenVideoDetails openVideoDetails(String widgetVideoUrl) {
    return app.di.NavDirections.toVideoDetails(widgetVideoUrl);
  }

  /**
   * No showToolBar value is passed; VodAllVideoFragmentArgs.fromBundle reads a missing key as
   * true.
   */
  public static NavDirections openVodAllVideo() {
    return app.di.NavDirections.toVodAllVideo();
  }

  public static NavDirections openVodListing() {
    return app.di.NavDirections.toVodListing();
  }

  public static app.di.NavDirections.OpenWatchLanding openWatchLanding(String contentUrl) {
    return app.di.NavDirections.toWatchLanding(contentUrl);
  }

  public static app.di.NavDirections.OpenWatchProgramLanding openWatchProgramLanding(
      String contentUrl) {
    return app.di.NavDirections.toWatchProgramLanding(contentUrl);
  }
}
