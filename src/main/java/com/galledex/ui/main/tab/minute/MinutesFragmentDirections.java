/*
 * Gathers the navigation actions reachable from the minutes screen as static methods. Each one
 * forwards its arguments unchanged and in the same order to the matching to* factory on
 * app.di.NavDirections, and returns what that factory gives; no argument is checked or transformed
 * here. Actions without arguments return the androidx NavDirections type, while the others return
 * nested types of app.di.NavDirections.
 */
package com.galledex.ui.main.tab.minute;

import androidx.navigation.NavDirections;

import com.galledex.content.model.SectionMenu;
import com.galledex.ui.PendingAction;
import com.galledex.ui.main.details.model.SwipeArticleStory;


public class MinutesFragmentDirections {
  /**
   * The private constructor keeps the class a holder of static methods only.
   */
  private MinutesFragmentDirections() { }

  /**
   * Open article details
   */
  public static app.di.NavDirections.OpenArticleDetails openArticleDetails(
      String id) {
    return app.di.NavDirections.toArticleDetails(
        id);
  }

  /**
   * Open article swipe
   */
  public static app.di.NavDirections.OpenArticleSwipe openArticleSwipe(
      SwipeArticleStory data) {
    // Passes the story object straight through; any null handling is left to toArticleSwipe.
    return app.di.NavDirections.toArticleSwipe(
        data);
  }

  /**
   * Open authentication, need pass by PendingAction
   */
  public static app.di.NavDirections.OpenAuthentication openAuthentication(
      PendingAction pendingAction) {
    // The PendingAction given here is handed on unchanged, so the authentication destination
    // receives exactly the caller's action.
    return app.di.NavDirections.toAuthentication(
        pendingAction);
  }

  /**
   * Open author landing
   */
  public static app.di.NavDirections.OpenAuthorLanding openAuthorLanding(
      String id) {
    return app.di.NavDirections.toAuthorLanding(
        id);
  }

  /**
   * Open CIA Widget Placeholder
   */
  public static app.di.NavDirections.OpenCiaWidgetPlaceholder openCiaWidgetPlaceholder(
      String categoryId, String contentId) {
    // Argument order matters: categoryId goes first and contentId second, matching
    // toCiaWidgetPlaceholder.
    return app.di.NavDirections.toCiaWidgetPlaceholder(
        categoryId, contentId);
  }

  /**
   * Open error fragment
   */
  public static app.di.NavDirections.OpenErrorFragment openErrorFragment(
      String errorMsg) {
    return app.di.NavDirections.toErrorFragment(
        errorMsg);
  }

  /**
   * Open in app webview
   */
  public static app.di.NavDirections.OpenInAppWebView openInAppWebView(
      String url) {
    return app.di.NavDirections.toInAppWebView(
        url);
  }

  /**
   * Open inbox
   */
  public static NavDirections openInbox() {
    // Takes no input and returns the androidx NavDirections type rather than a nested action type.
    return app.di.NavDirections.toInbox();
  }

  /**
   * Open main and clear back stack
   */
  public static NavDirections openMainClearBackStack() {
    return app.di.NavDirections.toMainClearBackStack();
  }

  /**
   * Open minute details
   */
  public static app.di.NavDirections.OpenMinuteDetail openMinuteDetail(
      String minuteId) {
    // minuteId is passed through as is; an empty or null id is not rejected here.
    return app.di.NavDirections.toMinuteDetail(
        minuteId);
  }

  /**
   * Open search
   */
  public static NavDirections openSearch() {
    return app.di.NavDirections.toSearch();
  }

  /**
   * Open section landing, need pass by SectionMenu
   */
  public static app.di.NavDirections.OpenSectionLanding openSectionLanding(
      SectionMenu sectionMenu) {
    return app.di.NavDirections.toSectionLanding(
        sectionMenu);
  }

  /**
   * Open settings
   */
  public static NavDirections openSettings() {
    return app.di.NavDirections.toSettings();
  }

  /**
   * Open SortFilter, need pass by PendingAction
   */
  public static app.di.NavDirections.OpenSortFilter openSortFilter(
      PendingAction pendingAction) {
    return app.di.NavDirections.toSortFilter(
        pendingAction);
  }

  /**
   * Open topic landing
   */
  public static app.di.NavDirections.OpenTopicLanding openTopicLanding(
      String id, boolean pinned, boolean enablePin, boolean hidePinButton) {
    // The three flags are forwarded by position as pinned, enablePin, hidePinButton. Swapping two
    // booleans here would still compile silently.
    return app.di.NavDirections.toTopicLanding(
        id, pinned, enablePin, hidePinButton);
  }

  /**
   * Open video details
   */
  public static app.di.NavDirections.OpenVideoDetails openVideoDetails(
      String videoId) {
    return app.di.NavDirections.toVideoDetails(
        videoId);
  }

  /**
   * Open vod-all
   */
  public static NavDirections openVodAllVideo() {
    return app.di.NavDirections.toVodAllVideo();
  }

  /**
   * Open vod listing
   */
  public static NavDirections openVodListing() {
    // Like the other argument-free actions, this simply returns whatever toVodListing produces.
    return app.di.NavDirections.toVodListing();
  }

  /**
   * Open watch landing
   */
  public static app.di.NavDirections.OpenWatchLanding openWatchLanding(
      String id) {
    return app.di.NavDirections.toWatchLanding(
        id);
  }

  /**
   * Open watch program landing
   */
  public static app.di.NavDirections.OpenWatchProgramLanding openWatchProgramLanding(
      String programId) {
    // Methods in this class follow the alphabetical order of their action names, ending with this
    // one.
    return app.di.NavDirections.toWatchProgramLanding(
        programId);
  }
}
