/*
 * Gives the VOD listing screen of the main graph the same set of static navigation factories as
 * the all-video screen, each forwarding its arguments unchanged to the matching to-method on
 * app.di.NavDirections. The class keeps no state and cannot be instantiated. Destinations that
 * take no argument return plain NavDirections, except settings, which returns its own nested
 * action type.
 */
package com.galledex.ui.main.tab.watch.vod;

import com.galledex.content.model.SectionMenu;
import com.galledex.ui.PendingAction;
import com.galledex.ui.main.details.model.SwipeArticleStory;

import androidx.navigation.NavDirections;


public class MainGraphVodListingFragmentDirections {
  /**
   * The private constructor leaves only the static methods usable.
   */
  private MainGraphVodListingFragmentDirections() {
  }

  /**
   * app.di.NavDirections is spelled out in full because the imported androidx.navigation
   * NavDirections already takes the simple name.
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
   * Only a code is forwarded; there is no back-to-home flag on this path.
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
   * The three flags are forwarded positionally, so their order at the call site matters.
   */
  public static app.di.NavDirections.OpenTopicLanding openTopicLanding(String topicName,
      boolean isFromBackBtn, boolean isFromMinuteDetail, boolean isVideoProgramList) {
    return app.di.NavDirections.toTopicLanding(topicName, isFromBackBtn, isFromMinuteDetail, isVideoProgramList);
  }

  public static app.di.NavDirections.OpenVideoDetails openVideoDetails(String widgetVideoUrl) {
    return app.di.NavDirections.toVideoDetails(widgetVideoUrl);
  }

  /**
   * Forwards no arguments, so the all-video screen reads a missing showToolBar as true through
   * VodAllVideoFragmentArgs.fromBundle.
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
