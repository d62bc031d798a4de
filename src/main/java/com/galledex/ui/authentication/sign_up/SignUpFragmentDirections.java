package com.galledex.ui.authentication.sign_up;

import androidx.navigation.NavDirections;

import com.galledex.content.model.SectionMenu;
import com.galledex.ui.PendingAction;
import com.galledex.ui.main.details.model.SwipeArticleStory;

import navigation.NavGraphDirections;

/**
 * Every action delegates to a global action in NavGraphDirections. This screen declares no actions
 * of its own, so changing those global actions changes what these methods return.
 */
public class SignUpFragmentDirections {
  /**
   * Only static methods here, so the class is never instantiated.
   */
  private SignUpFragmentDirections() {
  }

  public static NavDirections openInbox() {
    return NavGraphDirections.toInbox();
  }

  public static NavDirections openSearch() {
    return NavGraphDirections.toSearch();
  }

  public static NavDirections openVodListing() {
    return NavGraphDirections.toVodListing();
  }

  public static NavGraphDirections.OpenWatchProgramLanding openWatchProgramLanding(String landingId) {
    return NavGraphDirections.toWatchProgramLanding(landingId);
  }

  public static NavGraphDirections.OpenSettings openSettings() {
    return NavGraphDirections.toSettings();
  }

  /**
   * Both arguments are Strings and are passed on by position. Swapping site and url still
   * compiles.
   */
  public static NavGraphDirections.OpenCiaWidgetPlaceholder openCiaWidgetPlaceholder(String site,
      String url) {
    return NavGraphDirections.toCiaWidgetPlaceholder(site, url);
  }

  public static NavGraphDirections.OpenMinute openMinute(String id) {
    return NavGraphDirections.toMinute(id);
  }

  public static NavGraphDirections.OpenMinuteDetail openMinuteDetail(String id) {
    return NavGraphDirections.toMinuteDetail(id);
  }

  public static NavGraphDirections.OpenArticleSwipe openArticleSwipe(SwipeArticleStory story) {
    return NavGraphDirections.toArticleSwipe(story);
  }

  public static NavDirections openMainClearBackStack() {
    return NavGraphDirections.toMainClearBackStack();
  }

  public static NavGraphDirections.OpenSectionLanding openSectionLanding(SectionMenu menu) {
    return NavGraphDirections.toSectionLanding(menu);
  }

  public static NavGraphDirections.OpenArticleDetails openArticleDetails(String articleId) {
    return NavGraphDirections.toArticleDetails(articleId);
  }

  public static NavGraphDirections.OpenAuthorLanding openAuthorLanding(String authorId) {
    return NavGraphDirections.toAuthorLanding(authorId);
  }

  /**
   * The three booleans are passed on by position. Reordering them compiles without error but
   * changes the arguments the destination receives.
   */
  public static NavGraphDirections.OpenTopicLanding openTopicLanding(String topicId,
      boolean isDeepLinkTopic, boolean isMinute, boolean isVideoProgram) {
    return NavGraphDirections.toTopicLanding(topicId, isDeepLinkTopic, isMinute, isVideoProgram);
  }

  public static NavGraphDirections.OpenVideoDetails openVideoDetails(String videoId) {
    return NavGraphDirections.toVideoDetails(videoId);
  }

  public static NavGraphDirections.OpenSortFilter openSortFilter(PendingAction pendingAction) {
    return NavGraphDirections.toSortFilter(pendingAction);
  }

  public static NavGraphDirections.OpenInAppWebView openInAppWebView(String url) {
    return NavGraphDirections.toInAppWebView(url);
  }

  public static NavGraphDirections.OpenErrorFragment openErrorFragment(String pageType) {
    return NavGraphDirections.toErrorFragment(pageType);
  }

  public static NavDirections openVodAllVideo() {
    return NavGraphDirections.toVodAllVideo();
  }

  public static NavGraphDirections.OpenAuthentication openAuthentication(PendingAction pendingAction) {
    return NavGraphDirections.toAuthentication(pendingAction);
  }

  public static NavGraphDirections.OpenWatchLanding openWatchLanding(String id) {
    return NavGraphDirections.toWatchLanding(id);
  }
}
