/*
 * Exposes the sign-up screen's navigation actions as static methods. Each forwards its arguments
 * unchanged to the matching to-method of app.di.NavDirections and returns that result. The class
 * holds no state and cannot be instantiated, so it only serves as a per-screen name space over the
 * shared navigation targets. Some methods return a specific nested type of app.di.NavDirections
 * instead of the plain NavDirections interface, so callers receive that exact type.
 */
package com.galledex.ui.authentication.sign_up;

import androidx.navigation.NavDirections;

import com.galledex.content.model.SectionMenu;
import com.galledex.ui.PendingAction;
import com.galledex.ui.main.details.model.SwipeArticleStory;


public class SignUpFragmentDirections {
  /**
   * Private, so the class is used only through its static methods.
   */
  private SignUpFragmentDirections() {
  }

  public static NavDirections openInbox() {
    return app.di.NavDirections.toInbox();
  }

  public static NavDirections openSearch() {
    return app.di.NavDirections.toSearch();
  }

  public static NavDirections openVodListing() {
    return app.di.NavDirections.toVodListing();
  }

  public static app.di.NavDirections.OpenWatchProgramLanding openWatchProgramLanding(String landingId) {
    return app.di.NavDirections.toWatchProgramLanding(landingId);
  }

  public static app.di.NavDirections.OpenSettings openSettings() {
    return app.di.NavDirections.toSettings();
  }

  /**
   * Both arguments are Strings, so callers must keep the site-then-url order that is passed on to
   * toCiaWidgetPlaceholder.
   */
  public static app.di.NavDirections.OpenCiaWidgetPlaceholder openCiaWidgetPlaceholder(String site,
      String url) {
    return app.di.NavDirections.toCiaWidgetPlaceholder(site, url);
  }

  public static app.di.NavDirections.OpenMinute openMinute(String id) {
    return app.di.NavDirections.toMinute(id);
  }

  public static app.di.NavDirections.OpenMinuteDetail openMinuteDetail(String id) {
    return app.di.NavDirections.toMinuteDetail(id);
  }

  public static app.di.NavDirections.OpenArticleSwipe openArticleSwipe(SwipeArticleStory story) {
    return app.di.NavDirections.toArticleSwipe(story);
  }

  public static NavDirections openMainClearBackStack() {
    return app.di.NavDirections.toMainClearBackStack();
  }

  public static app.di.NavDirections.OpenSectionLanding openSectionLanding(SectionMenu menu) {
    return app.di.NavDirections.toSectionLanding(menu);
  }

  public static app.di.NavDirections.OpenArticleDetails openArticleDetails(String articleId) {
    return app.di.NavDirections.toArticleDetails(articleId);
  }

  public static app.di.NavDirections.OpenAuthorLanding openAuthorLanding(String authorId) {
    return app.di.NavDirections.toAuthorLanding(authorId);
  }

  /**
   * The three flags are passed through in the same order; since they share a type, swapping two
   * would still compile but send different values.
   */
  public static app.di.NavDirections.OpenTopicLanding openTopicLanding(String topicId,
      boolean isDeepLinkTopic, boolean isMinute, boolean isVideoProgram) {
    return app.di.NavDirections.toTopicLanding(topicId, isDeepLinkTopic, isMinute, isVideoProgram);
  }

  public static app.di.NavDirections.OpenVideoDetails openVideoDetails(String videoId) {
    return app.di.NavDirections.toVideoDetails(videoId);
  }

  /**
   * pendingAction is passed through as is, null included, with no check here.
   */
  public static app.di.NavDirections.OpenSortFilter openSortFilter(PendingAction pendingAction) {
    return app.di.NavDirections.toSortFilter(pendingAction);
  }

  public static app.di.NavDirections.OpenInAppWebView openInAppWebView(String url) {
    return app.di.NavDirections.toInAppWebView(url);
  }

  public static app.di.NavDirections.OpenErrorFragment openErrorFragment(String pageType) {
    return app.di.NavDirections.toErrorFragment(pageType);
  }

  public static NavDirections openVodAllVideo() {
    return app.di.NavDirections.toVodAllVideo();
  }

  /**
   * Same pass-through as openSortFilter: pendingAction reaches toAuthentication unchanged and
   * unchecked.
   */
  public static app.di.NavDirections.OpenAuthentication openAuthentication(PendingAction pendingAction) {
    return app.di.NavDirections.toAuthentication(pendingAction);
  }

  public static app.di.NavDirections.OpenWatchLanding openWatchLanding(String id) {
    return app.di.NavDirections.toWatchLanding(id);
  }
}
