/*
 * Static factory for navigation directions that lead away from the splash screen. Actions without
 * arguments either wrap an action id from R in ActionOnlyNavDirections or delegate to
 * app.di.NavDirections. Each action with arguments passes them unchanged to the matching
 * app.di.NavDirections method and returns its typed result. The methods share no state, so they
 * can be called in any order.
 */
package com.galledex.ui.splash;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sg.mc.android.itoday.R;
import com.galledex.content.model.SectionMenu;
import com.galledex.ui.PendingAction;
import com.galledex.ui.main.details.model.SwipeArticleStory;


public class SplashFragmentDirections {
  /**
   * Private, so the class is used only through its static methods.
   */
  private SplashFragmentDirections() {
  }

  /**
   * Returns directions that hold only the openMain action id and no arguments; that action must be
   * reachable from the current destination in the navigation graph, or navigating with it fails.
   */
  public static NavDirections  openMain() {
    return new ActionOnlyNavDirections(R.id.openMain);
  }
  /**
   * Unlike openMain, this delegates to app.di.NavDirections, so any clearing of the back stack
   * comes from the returned object and not from this class.
   */
  public static NavDirections  openMainClearBackStack() {
    return app.di.NavDirections.toMainClearBackStack();
  }
  /**
   * Like openMain, the onboarding actions carry only an action id, and each call builds a new
   * object.
   */
  public static NavDirections  openOnboardingSso() {
    return new ActionOnlyNavDirections(R.id.openOnboardingSso);
  }
  public static NavDirections  openOnboarding() {
    return new ActionOnlyNavDirections(R.id.openOnboarding);
  }
  public static NavDirections  openOnboardingNotificationScreen() {
    return new ActionOnlyNavDirections(R.id.openOnboardingNotificationScreen);
  }

  public static NavDirections  openPersonalSelection() {
    return new ActionOnlyNavDirections(R.id.openPersonalSelection);
  }

  /**
   * Each typed method from here on forwards its arguments untouched, so null or empty ids reach
   * app.di.NavDirections exactly as given; this class adds no checks.
   */
  public static app.di.NavDirections.OpenWatchProgramLanding openWatchProgramLanding(String landingId) {
    return app.di.NavDirections.toWatchProgramLanding(landingId);
  }

  public static app.di.NavDirections.OpenWatchLanding openWatchLanding(String activeTabId) {
    return app.di.NavDirections.toWatchLanding(activeTabId);
  }

  public static app.di.NavDirections.OpenVideoDetails openVideoDetails(String id) {
    return app.di.NavDirections.toVideoDetails(id);
  }

  /**
   * The listing, all-video, search and inbox directions take no arguments but still come from
   * app.di.NavDirections rather than from an R action id.
   */
  public static NavDirections openVodListing() {
    return app.di.NavDirections.toVodListing();
  }

  public static NavDirections openVodAllVideo() {
    return app.di.NavDirections.toVodAllVideo();
  }

  public static NavDirections openSearch() {
    return app.di.NavDirections.toSearch();
  }

  public static app.di.NavDirections.OpenArticleDetails openArticleDetails(String id) {
    return app.di.NavDirections.toArticleDetails(id);
  }

  public static app.di.NavDirections.OpenArticleSwipe openArticleSwipe(SwipeArticleStory story) {
    return app.di.NavDirections.toArticleSwipe(story);
  }

  /**
   * The pending action is passed through unchanged, as it is in openSortFilter.
   */
  public static app.di.NavDirections.OpenAuthentication openAuthentication(PendingAction pendingAction) {
    return app.di.NavDirections.toAuthentication(pendingAction);
  }

  public static app.di.NavDirections.OpenErrorFragment openErrorFragment(String category) {
    return app.di.NavDirections.toErrorFragment(category);
  }

  /**
   * The three flags are passed in their declared order: videoFilter, showMedia, swipable; swapping
   * two of them at a call site still compiles but changes the meaning.
   */
  public static app.di.NavDirections.OpenTopicLanding openTopicLanding(String topicId,
      boolean videoFilter, boolean showMedia, boolean swipable) {
    return app.di.NavDirections.toTopicLanding(topicId, videoFilter, showMedia, swipable);
  }

  public static NavDirections openInbox() {
    return app.di.NavDirections.toInbox();
  }

  /**
   * Both strings are forwarded in order, id before redirectLink.
   */
  public static app.di.NavDirections.OpenCiaWidgetPlaceholder openCiaWidgetPlaceholder(String id,
      String redirectLink) {
    return app.di.NavDirections.toCiaWidgetPlaceholder(id, redirectLink);
  }

  public static app.di.NavDirections.OpenAuthorLanding openAuthorLanding(String authorId) {
    return app.di.NavDirections.toAuthorLanding(authorId);
  }

  public static app.di.NavDirections.OpenSortFilter openSortFilter(PendingAction pendingAction) {
    return app.di.NavDirections.toSortFilter(pendingAction);
  }

  public static app.di.NavDirections.OpenInAppWebView openInAppWebView(String url) {
    return app.di.NavDirections.toInAppWebView(url);
  }

  /**
   * Takes a String named story, unlike openArticleSwipe, which takes a SwipeArticleStory object.
   */
  public static app.di.NavDirections.OpenMinute openMinute(String story) {
    return app.di.NavDirections.toMinute(story);
  }

  public static app.di.NavDirections.OpenMinuteDetail openMinuteDetail(String id) {
    return app.di.NavDirections.toMinuteDetail(id);
  }

  /**
   * Passes the whole SectionMenu object rather than an id.
   */
  public static app.di.NavDirections.OpenSectionLanding openSectionLanding(SectionMenu sectionMenu) {
    return app.di.NavDirections.toSectionLanding(sectionMenu);
  }
  /**
   * Returns the typed settings directions, unlike the plain NavDirections return type of other
   * argument-free helpers such as openInbox.
   */
  public static app.di.NavDirections.OpenSettings openSettings() {
    return app.di.NavDirections.toSettings();
  }
}
