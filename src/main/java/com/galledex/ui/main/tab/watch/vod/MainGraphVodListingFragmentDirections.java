package com.galledex.ui.main.tab.watch.vod;

import com.galledex.content.model.SectionMenu;
import com.galledex.ui.PendingAction;
import com.galledex.ui.main.details.model.SwipeArticleStory;

import navgraph.MainGraphDirections;

import app.di.NavDirections;

/**
 * Actions from the VOD listing screen inside the main graph. The set of actions and their
 * forwarding to MainGraphDirections match the all-video screen's one for one.
 */
public class MainGraphVodListingFragmentDirections {
  private MainGraphVodListingFragmentDirections() {
  }

  public static MainGraphDirections.OpenArticleDetails openArticleDetails(
      String contentUrl) {
    return MainGraphDirections.toArticleDetails(contentUrl);
  }

  public static MainGraphDirections.OpenArticleSwipe openArticleSwipe(
      SwipeArticleStory swipeArticleStory) {
    return MainGraphDirections.toArticleSwipe(swipeArticleStory);
  }

  /**
   * The pending action is handed to the authentication destination unchanged.
   */
  public static MainGraphDirections.OpenAuthentication openAuthentication(
      PendingAction action) {
    return MainGraphDirections.toAuthentication(action);
  }

  public static MainGraphDirections.OpenAuthorLanding openAuthorLanding(
      String authorUrl) {
    return MainGraphDirections.toAuthorLanding(authorUrl);
  }

  public static MainGraphDirections.OpenCiaWidgetPlaceholder openCiaWidgetPlaceholder(
      String site, String url) {
    return MainGraphDirections.toCiaWidgetPlaceholder(site, url);
  }

  /**
   * Takes only an error code; there is no flag for going back home.
   */
  public static MainGraphDirections.OpenErrorFragment openErrorFragment(String code) {
    return MainGraphDirections.toErrorFragment(code);
  }

  public static MainGraphDirections.OpenInAppWebView openInAppWebView(String url) {
    return MainGraphDirections.toInAppWebView(url);
  }

  public static NavDirections openInbox() {
    return MainGraphDirections.toInbox();
  }

  public static NavDirections openMainClearBackStack() {
    return MainGraphDirections.toMainClearBackStack();
  }

  public static MainGraphDirections.OpenMinute openMinute(String contentUrl) {
    return MainGraphDirections.toMinute(contentUrl);
  }

  /**
   * Expects a content id, while openMinute takes a content URL.
   */
  public static MainGraphDirections.OpenMinuteDetail openMinuteDetail(String contentId) {
    return MainGraphDirections.toMinuteDetail(contentId);
  }

  public static NavDirections openSearch() {
    return MainGraphDirections.toSearch();
  }

  public static MainGraphDirections.OpenSectionLanding openSectionLanding(
      SectionMenu widgetSectionMenu) {
    return MainGraphDirections.toSectionLanding(widgetSectionMenu);
  }

  public static MainGraphDirections.OpenSettings openSettings() {
    return MainGraphDirections.toSettings();
  }

  public static MainGraphDirections.OpenSortFilter openSortFilter(PendingAction action) {
    return MainGraphDirections.toSortFilter(action);
  }

  /**
   * Flags are forwarded in the declared order. Swapping two of them still compiles but sets the
   * wrong flag.
   */
  public static MainGraphDirections.OpenTopicLanding openTopicLanding(String topicName,
      boolean isFromBackBtn, boolean isFromMinuteDetail, boolean isVideoProgramList) {
    return MainGraphDirections.toTopicLanding(topicName, isFromBackBtn, isFromMinuteDetail, isVideoProgramList);
  }

  public static MainGraphDirections.OpenVideoDetails openVideoDetails(String widgetVideoUrl) {
    return MainGraphDirections.toVideoDetails(widgetVideoUrl);
  }

  /**
   * Plain NavDirections, because neither VOD destination carries arguments.
   */
  public static NavDirections openVodAllVideo() {
    return MainGraphDirections.toVodAllVideo();
  }

  public static NavDirections openVodListing() {
    return MainGraphDirections.toVodListing();
  }

  public static MainGraphDirections.OpenWatchLanding openWatchLanding(String contentUrl) {
    return MainGraphDirections.toWatchLanding(contentUrl);
  }

  public static MainGraphDirections.OpenWatchProgramLanding openWatchProgramLanding(
      String contentUrl) {
    return MainGraphDirections.toWatchProgramLanding(contentUrl);
  }
}
