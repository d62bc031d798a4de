package com.galledex.ui.main.tab.watch.program_landing;

import androidx.navigation.NavDirections;

import com.galledex.content.model.SectionMenu;
import com.galledex.ui.PendingAction;
import com.galledex.ui.main.details.model.SwipeArticleStory;

import navigation.MainGraphDirections;

/**
 * Static entry points for the navigation actions reachable from this screen. Each forwards its
 * arguments unchanged to the matching MainGraphDirections factory and returns its result. The
 * private constructor keeps the class from being instantiated.
 */
public class MainGraphWatchProgramLandingFragmentDirections {
  private MainGraphWatchProgramLandingFragmentDirections() {
  }

  @SuppressWarnings("unchecked")
  public static MainGraphDirections.OpenMinuteDetail openMinuteDetail(String id) {
    // Methods here only delegate, so argument checks and the destination of each action live in
    // MainGraphDirections, not here.
    return MainGraphDirections.toMinuteDetail(id);
  }

  @SuppressWarnings("unchecked")
  public static MainGraphDirections.OpenAuthentication openAuthentication(PendingAction pendingAction) {
    return MainGraphDirections.toAuthentication(pendingAction);
  }

  @SuppressWarnings("unchecked")
  public static MainGraphDirections.OpenArticleDetails openArticleDetails(String id) {
    return MainGraphDirections.toArticleDetails(id);
  }

  @SuppressWarnings("unchecked")
  public static MainGraphDirections.OpenArticleSwipe openArticleSwipe(SwipeArticleStory swipeArticleStory) {
    return MainGraphDirections.toArticleSwipe(swipeArticleStory);
  }

  @SuppressWarnings("unchecked")
  public static MainGraphDirections.OpenAuthorLanding openAuthorLanding(String id) {
    return MainGraphDirections.toAuthorLanding(id);
  }

  @SuppressWarnings("unchecked")
  public static MainGraphDirections.OpenCiaWidgetPlaceholder openCiaWidgetPlaceholder(String siteId, String args) {
    // Both arguments are Strings passed in the order siteId, args. Swapping them still compiles
    // but sends the wrong values.
    return MainGraphDirections.toCiaWidgetPlaceholder(siteId,args);
  }

  @SuppressWarnings("unchecked")
  public static MainGraphDirections.OpenErrorFragment openErrorFragment(String errorCode) {
    return MainGraphDirections.toErrorFragment(errorCode);
  }

  @SuppressWarnings("unchecked")
  public static MainGraphDirections.OpenInAppWebView openInAppWebView(String url) {
    return MainGraphDirections.toInAppWebView(url);
  }

  @SuppressWarnings("unchecked")
  public static NavDirections openInbox() {
    return MainGraphDirections.toInbox();
  }

  @SuppressWarnings("unchecked")
  public static NavDirections openMainClearBackStack() {
    return MainGraphDirections.toMainClearBackStack();
  }

  @SuppressWarnings("unchecked")
  public static MainGraphDirections.OpenMinute openMinute(String id) {
    return MainGraphDirections.toMinute(id);
  }

  @SuppressWarnings("unchecked")
  public static NavDirections openSearch() {
    return MainGraphDirections.toSearch();
  }

  @SuppressWarnings("unchecked")
  public static MainGraphDirections.OpenSectionLanding openSectionLanding(SectionMenu sectionMenu) {
    return MainGraphDirections.toSectionLanding(sectionMenu);
  }

  @SuppressWarnings("unchecked")
  public static MainGraphDirections.OpenSettings openSettings() {
    return MainGraphDirections.toSettings();
  }

  @SuppressWarnings("unchecked")
  public static MainGraphDirections.OpenSortFilter openSortFilter(PendingAction pendingAction) {
    return MainGraphDirections.toSortFilter(pendingAction);
  }

  @SuppressWarnings("unchecked")
  public static MainGraphDirections.OpenTopicLanding openTopicLanding(String topicId, boolean showAllVideos,
      boolean showAllTopics, boolean isVideoProgram) {
    // The three booleans are positional and forwarded in this order. Swapping any two compiles
    // without error.
    return MainGraphDirections.toTopicLanding(topicId,showAllVideos,showAllTopics,isVideoProgram);
  }

  @SuppressWarnings("unchecked")
  public static MainGraphDirections.OpenVideoDetails openVideoDetails(String id) {
    return MainGraphDirections.toVideoDetails(id);
  }

  @SuppressWarnings("unchecked")
  public static NavDirections openVodAllVideo() {
    return MainGraphDirections.toVodAllVideo();
  }

  @SuppressWarnings("unchecked")
  public static NavDirections openVodListing() {
    return MainGraphDirections.toVodListing();
  }

  @SuppressWarnings("unchecked")
  public static MainGraphDirections.OpenWatchLanding openWatchLanding(String id) {
    return MainGraphDirections.toWatchLanding(id);
  }

  @SuppressWarnings("unchecked")
  public static MainGraphDirections.OpenWatchProgramLanding openWatchProgramLanding(String watchTopicId) {
    return MainGraphDirections.toWatchProgramLanding(watchTopicId);
  }
}
