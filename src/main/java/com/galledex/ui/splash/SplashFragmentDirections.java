package com.galledex.ui.splash;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sg.mc.android.itoday.R;
import com.galledex.content.model.SectionMenu;
import com.galledex.ui.PendingAction;
import com.galledex.ui.main.details.model.SwipeArticleStory;

import navgraph.NavGraphDirections;

public class SplashFragmentDirections {
  /**
   * No instances; use only the static methods.
   */
  private SplashFragmentDirections() {
  }

  /**
   * Actions local to the splash destination wrap a bare resource id and carry no arguments; the
   * other methods delegate to the shared NavGraphDirections.
   */
  public static NavDirections  openMain() {
    return new ActionOnlyNavDirections(R.id.openMain);
  }
  public static NavDirections  openMainClearBackStack() {
    // Unlike openMain, this uses the global action, so its target and back stack handling are
    // defined by NavGraphDirections, not by R.id.openMain.
    return NavGraphDirections.toMainClearBackStack();
  }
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
   * Arguments are forwarded as they are; this class adds no checks of its own.
   */
  public static NavGraphDirections.OpenWatchProgramLanding openWatchProgramLanding(String landingId) {
    return NavGraphDirections.toWatchProgramLanding(landingId);
  }

  public static NavGraphDirections.OpenWatchLanding openWatchLanding(String activeTabId) {
    return NavGraphDirections.toWatchLanding(activeTabId);
  }

  public static NavGraphDirections.OpenVideoDetails openVideoDetails(String id) {
    return NavGraphDirections.toVideoDetails(id);
  }

  public static NavDirections openVodListing() {
    return NavGraphDirections.toVodListing();
  }

  public static NavDirections openVodAllVideo() {
    return NavGraphDirections.toVodAllVideo();
  }

  public static NavDirections openSearch() {
    return NavGraphDirections.toSearch();
  }

  public static NavGraphDirections.OpenArticleDetails openArticleDetails(String id) {
    return NavGraphDirections.toArticleDetails(id);
  }

  public static NavGraphDirections.OpenArticleSwipe openArticleSwipe(SwipeArticleStory story) {
    return NavGraphDirections.toArticleSwipe(story);
  }

  public static NavGraphDirections.OpenAuthentication openAuthentication(PendingAction pendingAction) {
    return NavGraphDirections.toAuthentication(pendingAction);
  }

  public static NavGraphDirections.OpenErrorFragment openErrorFragment(String category) {
    return NavGraphDirections.toErrorFragment(category);
  }

  /**
   * The three flags are positional; swapping two booleans still compiles but opens the landing
   * with different options.
   */
  public static NavGraphDirections.OpenTopicLanding openTopicLanding(String topicId,
      boolean videoFilter, boolean showMedia, boolean swipable) {
    return NavGraphDirections.toTopicLanding(topicId, videoFilter, showMedia, swipable);
  }

  public static NavDirections openInbox() {
    return NavGraphDirections.toInbox();
  }

  /**
   * Both parameters are Strings, so mixing up id and redirectLink still compiles; keep id first.
   */
  public static NavGraphDirections.OpenCiaWidgetPlaceholder openCiaWidgetPlaceholder(String id,
      String redirectLink) {
    return NavGraphDirections.toCiaWidgetPlaceholder(id, redirectLink);
  }

  public static NavGraphDirections.OpenAuthorLanding openAuthorLanding(String authorId) {
    return NavGraphDirections.toAuthorLanding(authorId);
  }

  public static NavGraphDirections.OpenSortFilter openSortFilter(PendingAction pendingAction) {
    return NavGraphDirections.toSortFilter(pendingAction);
  }

  public static NavGraphDirections.OpenInAppWebView openInAppWebView(String url) {
    return NavGraphDirections.toInAppWebView(url);
  }

  public static NavGraphDirections.OpenMinute openMinute(String story) {
    return NavGraphDirections.toMinute(story);
  }

  public static NavGraphDirections.OpenMinuteDetail openMinuteDetail(String id) {
    return NavGraphDirections.toMinuteDetail(id);
  }

  public static NavGraphDirections.OpenSectionLanding openSectionLanding(SectionMenu sectionMenu) {
    return NavGraphDirections.toSectionLanding(sectionMenu);
  }
  public static NavGraphDirections.OpenSettings openSettings() {
    return NavGraphDirections.toSettings();
  }
}
