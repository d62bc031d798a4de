/*
 * Offers one static factory per navigation action reachable from this screen. Each passes its
 * arguments unchanged to the matching method of app.di.NavDirections and returns that method's
 * result. No argument is checked or changed here, so null handling and the destination each action
 * reaches are decided by app.di.NavDirections. The class keeps no state and cannot be
 * instantiated, so calls are independent of one another, and the only order that matters is the
 * order of parameters within a call.
 */
package com.galledex.ui.main.tab.watch.program_landing;

import androidx.navigation.NavDirections;

import com.galledex.content.model.SectionMenu;
import com.galledex.ui.PendingAction;
import com.galledex.ui.main.details.model.SwipeArticleStory;


public class MainGraphWatchProgramLandingFragmentDirections {
  /**
   * Private so the class serves only as a holder of static factories.
   */
  private MainGraphWatchProgramLandingFragmentDirections() {
  }

  @SuppressWarnings("unchecked")
  public static app.di.NavDirections.OpenMinuteDetail openMinuteDetail(String id) {
    return app.di.NavDirections.toMinuteDetail(id);
  }

  @SuppressWarnings("unchecked")
  public static app.di.NavDirections.OpenAuthentication openAuthentication(PendingAction pendingAction) {
    return app.di.NavDirections.toAuthentication(pendingAction);
  }

  @SuppressWarnings("unchecked")
  public static app.di.NavDirections.OpenArticleDetails openArticleDetails(String id) {
    return app.di.NavDirections.toArticleDetails(id);
  }

  @SuppressWarnings("unchecked")
  public static app.di.NavDirections.OpenArticleSwipe openArticleSwipe(SwipeArticleStory swipeArticleStory) {
    return app.di.NavDirections.toArticleSwipe(swipeArticleStory);
  }

  @SuppressWarnings("unchecked")
  public static app.di.NavDirections.OpenAuthorLanding openAuthorLanding(String id) {
    return app.di.NavDirections.toAuthorLanding(id);
  }

  @SuppressWarnings("unchecked")
  public static app.di.NavDirections.OpenCiaWidgetPlaceholder openCiaWidgetPlaceholder(String siteId, String args) {
    // siteId and args are both strings passed by position, so swapping them at a call site
    // compiles but sends each value into the other's slot.
    return app.di.NavDirections.toCiaWidgetPlaceholder(siteId,args);
  }

  @SuppressWarnings("unchecked")
  public static app.di.NavDirections.OpenErrorFragment openErrorFragment(String errorCode) {
    // Takes only an error code, while the WatchProgramLandingFragmentDirections version of this
    // action also passes a backToHome flag.
    return app.di.NavDirections.toErrorFragment(errorCode);
  }

  @SuppressWarnings("unchecked")
  public static app.di.NavDirections.OpenInAppWebView openInAppWebView(String url) {
    return app.di.NavDirections.toInAppWebView(url);
  }

  /**
   * Actions with no arguments are typed as the plain NavDirections interface rather than a
   * specific action class, so callers see only the interface methods unless they cast.
   */
  @SuppressWarnings("unchecked")
  public static NavDirections openInbox() {
    return app.di.NavDirections.toInbox();
  }

  @SuppressWarnings("unchecked")
  public static NavDirections openMainClearBackStack() {
    return app.di.NavDirections.toMainClearBackStack();
  }

  @SuppressWarnings("unchecked")
  public static app.di.NavDirections.OpenMinute openMinute(String id) {
    return app.di.NavDirections.toMinute(id);
  }

  @SuppressWarnings("unchecked")
  public static NavDirections openSearch() {
    return app.di.NavDirections.toSearch();
  }

  @SuppressWarnings("unchecked")
  public static app.di.NavDirections.OpenSectionLanding openSectionLanding(SectionMenu sectionMenu) {
    return app.di.NavDirections.toSectionLanding(sectionMenu);
  }

  @SuppressWarnings("unchecked")
  public static app.di.NavDirections.OpenSettings openSettings() {
    return app.di.NavDirections.toSettings();
  }

  @SuppressWarnings("unchecked")
  public static app.di.NavDirections.OpenSortFilter openSortFilter(PendingAction pendingAction) {
    return app.di.NavDirections.toSortFilter(pendingAction);
  }

  /**
   * The three booleans are forwarded in their declared order: openTopicLanding("t1", true, false,
   * false) sets showAllVideos to true and both showAllTopics and isVideoProgram to false. Mixing
   * up their order is not caught by the compiler.
   */
  @SuppressWarnings("unchecked")
  public static app.di.NavDirections.OpenTopicLanding openTopicLanding(String topicId, boolean showAllVideos,
      boolean showAllTopics, boolean isVideoProgram) {
    return app.di.NavDirections.toTopicLanding(topicId,showAllVideos,showAllTopics,isVideoProgram);
  }

  @SuppressWarnings("unchecked")
  public static app.di.NavDirections.OpenVideoDetails openVideoDetails(String id) {
    return app.di.NavDirections.toVideoDetails(id);
  }

  @SuppressWarnings("unchecked")
  public static NavDirections openVodAllVideo() {
    return app.di.NavDirections.toVodAllVideo();
  }

  @SuppressWarnings("unchecked")
  public static NavDirections openVodListing() {
    return app.di.NavDirections.toVodListing();
  }

  @SuppressWarnings("unchecked")
  public static app.di.NavDirections.OpenWatchLanding openWatchLanding(String id) {
    return app.di.NavDirections.toWatchLanding(id);
  }

  @SuppressWarnings("unchecked")
  public static app.di.NavDirections.OpenWatchProgramLanding openWatchProgramLanding(String watchTopicId) {
    // Forwards the topic id, named watchTopicId here, as the only argument of the program-landing
    // action.
    return app.di.NavDirections.toWatchProgramLanding(watchTopicId);
  }
}
