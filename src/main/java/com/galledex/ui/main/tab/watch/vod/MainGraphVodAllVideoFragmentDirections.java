package com.galledex.ui.main.tab.watch.vod;

import com.galledex.content.model.SectionMenu;
import com.galledex.ui.PendingAction;
import com.galledex.ui.main.details.model.SwipeArticleStory;

import navgraph.MainGraphDirections;

import app.di.NavDirections;

/**
 * Actions from the all-video screen inside the main graph. Each method forwards unchanged to
 * MainGraphDirections, whose factories use a "to" prefix in place of "open".
 */
public class MainGraphVodAllVideoFragmentDirections {
  private MainGraphVodAllVideoFragmentDirections() {
  }

  public static MainGraphDirections.OpenArticleDetails openArticleDetails(
      String contentUrl) {
    return MainGraphDirections.toArticleDetails(contentUrl);
  }

  public static MainGraphDirections.OpenArticleSwipe openArticleSwipe(
      SwipeArticleStory swipeArticleStory) {
    return MainGraphDirections.toArticleSwipe(swipeArticleStory);
  }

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
   * This error action takes only a code, with no flag for returning home.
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
   * Takes a content id, whereas openMinute takes a content URL.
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
   * The three flags are positional and share a type. Their order must match
   * MainGraphDirections.toTopicLanding.
   */
  public static MainGraphDirections.OpenTopicLanding openTopicLanding(String topicName,
      boolean isFromBackBtn, boolean isFromMinuteDetail, boolean isVideoProgramList) {
    return MainGraphDirections.toTopicLanding(topicName, isFromBackBtn, isFromMinuteDetail, isVideoProgramList);
  }

  public static MainGraphDirections.OpenVideoDetails openVideoDetails(String widgetVideoUrl) {
    return MainGraphDirections.toVideoDetails(widgetVideoUrl);
  }

  /**
   * Both VOD destinations here return plain NavDirections and take no arguments.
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

  /**
   * The content URL is passed straight through with no checks here.
   */
  public static MainGraphDirections.OpenWatchProgramLanding openWatchProgramLanding(
      String contentUrl) {
    return MainGraphDirections.toWatchProgramLanding(contentUrl);
  }
}
