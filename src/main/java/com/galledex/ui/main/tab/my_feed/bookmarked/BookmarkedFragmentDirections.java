/*
 * Collects the navigation targets reachable from the bookmarked-articles screen. Each static
 * method passes its arguments to the matching to-prefixed method on app.di.NavDirections and
 * returns the result, so destinations and argument handling live there. That class shares its
 * simple name with the imported androidx.navigation.NavDirections, so it is always written fully
 * qualified, while a plain NavDirections return type means the androidx interface. The class holds
 * no state and cannot be instantiated.
 */
package com.galledex.ui.main.tab.my_feed.bookmarked;

import com.galledex.content.model.SectionMenu;
import com.galledex.ui.PendingAction;
import com.galledex.ui.main.details.model.SwipeArticleStory;


import androidx.navigation.NavDirections;

public class BookmarkedFragmentDirections {
  private BookmarkedFragmentDirections() {
  }

  /**
   * Declared to return the androidx interface, so callers see no action-specific members on the
   * result.
   */
  public static NavDirections openMainClearBackStack() {
    return app.di.NavDirections.toMainClearBackStack();
  }

  public static app.di.NavDirections.OpenAuthentication openAuthentication(PendingAction openAuth) {
    return app.di.NavDirections.toAuthentication(openAuth);
  }

  /**
   * Unlike the error action in MyFeedFragmentDirections, this takes no launchToHome flag; only the
   * URL is passed on.
   */
  public static app.di.NavDirections.OpenErrorFragment openErrorFragment(String errorUrl) {
    return app.di.NavDirections.toErrorFragment(errorUrl);
  }

  public static app.di.NavDirections.OpenSettings openSettings() {
    return app.di.NavDirections.toSettings();
  }

  public static app.di.NavDirections.OpenInAppWebView openInAppWebView(String accountWebViewUrl) {
    return app.di.NavDirections.toInAppWebView(accountWebViewUrl);
  }

  public static app.di.NavDirections.OpenArticleDetails openArticleDetails(String actionArticleId) {
    return app.di.NavDirections.toArticleDetails(actionArticleId);
  }

  public static app.di.NavDirections.OpenArticleSwipe openArticleSwipe(SwipeArticleStory articleList) {
    return app.di.NavDirections.toArticleSwipe(articleList);
  }

  public static NavDirections openSearch() {
    return app.di.NavDirections.toSearch();
  }

  public static app.di.NavDirections.OpenSectionLanding openSectionLanding(SectionMenu menu) {
    return app.di.NavDirections.toSectionLanding(menu);
  }

  /**
   * The three boolean flags are passed by position, so swapping two at a call site still compiles.
   */
  public static app.di.NavDirections.OpenTopicLanding openTopicLanding(String sectionUrl, boolean isCategoryTopic,
      boolean isMinuteTopic, boolean isVideoProgramTopic) {
    return app.di.NavDirections.toTopicLanding(sectionUrl, isCategoryTopic, isMinuteTopic, isVideoProgramTopic);
  }

  /**
   * openMinute and openMinuteDetail lead to different actions: one passes on a minute tag, the
   * other a minute URL.
   */
  public static app.di.NavDirections.OpenMinute openMinute(String minuteTag) {
    return app.di.NavDirections.toMinute(minuteTag);
  }

  public static app.di.NavDirections.OpenMinuteDetail openMinuteDetail(String minuteUrl) {
    return app.di.NavDirections.toMinuteDetail(minuteUrl);
  }

  public static app.di.NavDirections.OpenAuthorLanding openAuthorLanding(String authorId) {
    return app.di.NavDirections.toAuthorLanding(authorId);
  }

  public static app.di.NavDirections.OpenWatchLanding openWatchLanding(String videoId) {
    return app.di.NavDirections.toWatchLanding(videoId);
  }

  public static app.di.NavDirections.OpenVideoDetails openVideoDetails(String videoId) {
    return app.di.NavDirections.toVideoDetails(videoId);
  }

  public static NavDirections openInbox() {
    return app.di.NavDirections.toInbox();
  }

  /**
   * The PendingAction goes to toSortFilter unchanged; no null check is made here.
   */
  public static app.di.NavDirections.OpenSortFilter openSortFilter(PendingAction openSortFilter) {
    return app.di.NavDirections.toSortFilter(openSortFilter);
  }

  public static NavDirections openVodListing() {
    return app.di.NavDirections.toVodListing();
  }

  public static NavDirections openVodAllVideo() {
    return app.di.NavDirections.toVodAllVideo();
  }

  public static app.di.NavDirections.OpenWatchProgramLanding openWatchProgramLanding(String urlPath) {
    return app.di.NavDirections.toWatchProgramLanding(urlPath);
  }

  public static app.di.NavDirections.OpenCiaWidgetPlaceholder openCiaWidgetPlaceholder(String title, String ciaUrl) {
    return app.di.NavDirections.toCiaWidgetPlaceholder(title, ciaUrl);
  }
}
