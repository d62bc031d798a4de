/*
 * Gives the rewards settings screen its outgoing navigation actions. Each static method passes its
 * arguments unchanged, in the same order, to the matching to... builder on app.di.NavDirections
 * and returns what that builder gives back, so the class keeps no state and the calls can be made
 * in any order. Some methods return the plain NavDirections interface and others a named nested
 * type of app.di.NavDirections, following what each builder declares.
 */
package com.galledex.ui.main.settings.mereward;

import androidx.navigation.NavDirections;

import com.galledex.content.model.SectionMenu;
import com.galledex.ui.PendingAction;
import com.galledex.ui.main.details.model.SwipeArticleStory;


public class MeRewardsFragmentDirections {
  /**
   * Private so the class is used only through its static methods.
   */
  private MeRewardsFragmentDirections() {
  }

  public static NavDirections openMainClearBackStack() {
    return app.di.NavDirections.toMainClearBackStack();
  }

  /**
   * Null is not checked here; SortFilterFragmentArgs throws on a null inputs value when it reads
   * one back.
   */
  public static app.di.NavDirections.OpenSortFilter openSortFilter(PendingAction inputs) {
    return app.di.NavDirections.toSortFilter(inputs);
  }

  public static app.di.NavDirections.OpenAuthentication openAuthentication(PendingAction action) {
    return app.di.NavDirections.toAuthentication(action);
  }

  public static NavDirections openSearch() {
    return app.di.NavDirections.toSearch();
  }

  public static NavDirections openInbox() {
    return app.di.NavDirections.toInbox();
  }

  public static app.di.NavDirections.OpenSettings openSettings() {
    return app.di.NavDirections.toSettings();
  }

  public static app.di.NavDirections.OpenAuthorLanding openAuthorLanding(String id) {
    return app.di.NavDirections.toAuthorLanding(id);
  }

  /**
   * The three flags are positional booleans forwarded in this order, so swapping two of them still
   * compiles but changes what the topic landing receives.
   */
  public static app.di.NavDirections.OpenTopicLanding openTopicLanding(String topicId, boolean isStrapline, boolean fromMinute,
      boolean fromProgram) {
    return app.di.NavDirections.toTopicLanding(topicId, isStrapline, fromMinute, fromProgram);
  }

  public static app.di.NavDirections.OpenSectionLanding openSectionLanding(SectionMenu inputs) {
    return app.di.NavDirections.toSectionLanding(inputs);
  }

  public static app.di.NavDirections.OpenMinuteDetail openMinuteDetail(String articleId) {
    return app.di.NavDirections.toMinuteDetail(articleId);
  }

  public static app.di.NavDirections.OpenWatchLanding openWatchLanding(String showId) {
    return app.di.NavDirections.toWatchLanding(showId);
  }

  public static app.di.NavDirections.OpenVideoDetails openVideoDetails(String videoId) {
    return app.di.NavDirections.toVideoDetails(videoId);
  }

  public static app.di.NavDirections.OpenInAppWebView openInAppWebView(String url) {
    return app.di.NavDirections.toInAppWebView(url);
  }

  public static NavDirections openVodListing() {
    return app.di.NavDirections.toVodListing();
  }

  /**
   * Only an error code is forwarded here; the sort filter directions also pass a showNavbar flag
   * to their error action.
   */
  public static app.di.NavDirections.OpenErrorFragment openErrorFragment(String errorCode) {
    return app.di.NavDirections.toErrorFragment(errorCode);
  }

  public static app.di.NavDirections.OpenMinute openMinute(String articleId) {
    return app.di.NavDirections.toMinute(articleId);
  }

  public static app.di.NavDirections.OpenArticleSwipe openArticleSwipe(SwipeArticleStory stories) {
    return app.di.NavDirections.toArticleSwipe(stories);
  }

  /**
   * The value named countId is what the article details action receives as its argument.
   */
  public static app.di.NavDirections.OpenArticleDetails openArticleDetails(String countId) {
    return app.di.NavDirections.toArticleDetails(countId);
  }

  public static NavDirections openVodAllVideo() {
    return app.di.NavDirections.toVodAllVideo();
  }

  /**
   * Both arguments are strings passed as id then type, so a swapped pair compiles without
   * complaint.
   */
  public static app.di.NavDirections.OpenCiaWidgetPlaceholder openCiaWidgetPlaceholder(String id, String type) {
    return app.di.NavDirections.toCiaWidgetPlaceholder(id, type);
  }

  public static app.di.NavDirections.OpenWatchProgramLanding openWatchProgramLanding(String programId) {
    return app.di.NavDirections.toWatchProgramLanding(programId);
  }
}
