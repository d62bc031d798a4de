package com.galledex.ui.main.tab.minute;

import androidx.navigation.NavDirections;

import com.galledex.content.model.SectionMenu;
import com.galledex.ui.PendingAction;
import com.galledex.ui.main.details.model.SwipeArticleStory;

import navigation.NavigationDirections;

/**
 * Each method forwards to the matching global action in NavigationDirections, so this fragment
 * reaches the same destinations with the same arguments.
 */
public class MinutesFragmentDirections {
  private MinutesFragmentDirections() { }

  /**
   * Open article details
   */
  public static NavigationDirections.OpenArticleDetails openArticleDetails(
      String id) {
    return NavigationDirections.openArticleDetails(
        id);
  }

  /**
   * Open article swipe
   */
  public static NavigationDirections.OpenArticleSwipe openArticleSwipe(
      SwipeArticleStory data) {
    return NavigationDirections.openArticleSwipe(
        data);
  }

  /**
   * Open authentication, need pass by PendingAction
   */
  public static NavigationDirections.OpenAuthentication openAuthentication(
      PendingAction pendingAction) {
    return NavigationDirections.openAuthentication(
        pendingAction);
  }

  /**
   * Open author landing
   */
  public static NavigationDirections.OpenAuthorLanding openAuthorLanding(
      String id) {
    return NavigationDirections.openAuthorLanding(
        id);
  }

  /**
   * Open CIA Widget Placeholder
   */
  public static NavigationDirections.OpenCiaWidgetPlaceholder openCiaWidgetPlaceholder(
      String categoryId, String contentId) {
    return NavigationDirections.openCiaWidgetPlaceholder(
        categoryId, contentId);
  }

  /**
   * Open error fragment
   */
  public static NavigationDirections.OpenErrorFragment openErrorFragment(
      String errorMsg) {
    return NavigationDirections.openErrorFragment(
        errorMsg);
  }

  /**
   * Open in app webview
   */
  public static NavigationDirections.OpenInAppWebView openInAppWebView(
      String url) {
    return NavigationDirections.openInAppWebView(
        url);
  }

  /**
   * Open inbox
   */
  public static NavDirections openInbox() {
    return NavigationDirections.openInbox();
  }

  /**
   * Open main and clear back stack
   */
  public static NavDirections openMainClearBackStack() {
    return NavigationDirections.openMainClearBackStack();
  }

  /**
   * Open minute details
   */
  public static NavigationDirections.OpenMinuteDetail openMinuteDetail(
      String minuteId) {
    return NavigationDirections.openMinuteDetail(
        minuteId);
  }

  /**
   * Open search
   */
  public static NavDirections openSearch() {
    return NavigationDirections.openSearch();
  }

  /**
   * Open section landing, need pass by SectionMenu
   */
  public static NavigationDirections.OpenSectionLanding openSectionLanding(
      SectionMenu sectionMenu) {
    return NavigationDirections.openSectionLanding(
        sectionMenu);
  }

  /**
   * Open settings
   */
  public static NavDirections openSettings() {
    return NavigationDirections.openSettings();
  }

  /**
   * Open SortFilter, need pass by PendingAction
   */
  public static NavigationDirections.OpenSortFilter openSortFilter(
      PendingAction pendingAction) {
    return NavigationDirections.openSortFilter(
        pendingAction);
  }

  /**
   * Open topic landing
   */
  public static NavigationDirections.OpenTopicLanding openTopicLanding(
      String id, boolean pinned, boolean enablePin, boolean hidePinButton) {
    return NavigationDirections.openTopicLanding(
        id, pinned, enablePin, hidePinButton);
  }

  /**
   * Open video details
   */
  public static NavigationDirections.OpenVideoDetails openVideoDetails(
      String videoId) {
    return NavigationDirections.openVideoDetails(
        videoId);
  }

  /**
   * Open vod-all
   */
  public static NavDirections openVodAllVideo() {
    return NavigationDirections.openVodAllVideo();
  }

  /**
   * Open vod listing
   */
  public static NavDirections openVodListing() {
    return NavigationDirections.openVodListing();
  }

  /**
   * Open watch landing
   */
  public static NavigationDirections.OpenWatchLanding openWatchLanding(
      String id) {
    return NavigationDirections.openWatchLanding(
        id);
  }

  /**
   * Open watch program landing
   */
  public static NavigationDirections.OpenWatchProgramLanding openWatchProgramLanding(
      String programId) {
    return NavigationDirections.openWatchProgramLanding(
        programId);
  }
}
