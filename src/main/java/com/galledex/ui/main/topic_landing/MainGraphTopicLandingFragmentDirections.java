/*
 * Static factory methods that each return the navigation directions for one destination reachable
 * from the main graph's topic landing screen. All but one of them forward their arguments
 * unchanged to the matching `to…` method of `app.di.NavDirections` and return its result.
 * `openPageNotFound` is the exception: it builds the directions here from a single action id. The
 * class holds no state, and its constructor is private, so it is used only through these static
 * calls.
 */
package com.galledex.ui.main.topic_landing;

import androidx.annotation.NonNull;

import com.sg.mc.android.itoday.R;
import com.galledex.content.model.SectionMenu;
import com.galledex.ui.PendingAction;
import com.galledex.ui.main.details.model.SwipeArticleStory;


import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class MainGraphTopicLandingFragmentDirections {
  /**
   * Private so the class is never instantiated; every entry point is static.
   */
  private MainGraphTopicLandingFragmentDirections() {
  }

  public static app.di.NavDirections.OpenArticleDetails openArticleDetails(@NonNull String articleUri) {
    return app.di.NavDirections.toArticleDetails(articleUri);
  }

  public static app.di.NavDirections.OpenArticleSwipe openArticleSwipe(
      @NonNull SwipeArticleStory article) {
    return app.di.NavDirections.toArticleSwipe(article);
  }

  public static app.di.NavDirections.OpenAuthentication openAuthentication(@NonNull PendingAction action) {
    return app.di.NavDirections.toAuthentication(action);
  }

  public static app.di.NavDirections.OpenAuthorLanding openAuthorLanding(@NonNull String authorUri) {
    return app.di.NavDirections.toAuthorLanding(authorUri);
  }

  /**
   * Both parameters are Strings and are passed on positionally, so swapping site and zoneSelector
   * at a call site still compiles but sends the values to the wrong arguments.
   */
  public static app.di.NavDirections.OpenCiaWidgetPlaceholder openCiaWidgetPlaceholder(
      @NonNull String site, @NonNull String zoneSelector) {
    return app.di.NavDirections.toCiaWidgetPlaceholder(site, zoneSelector);
  }

  public static app.di.NavDirections.OpenErrorFragment openErrorFragment(@NonNull String errorCode) {
    return app.di.NavDirections.toErrorFragment(errorCode);
  }

  public static app.di.NavDirections.OpenInAppWebView openInAppWebView(@NonNull String uri) {
    return app.di.NavDirections.toInAppWebView(uri);
  }

  /**
   * The declared return type is plain `NavDirections`, so callers see only the action id and the
   * argument bundle and get no typed setters, unlike the methods that return a nested
   * `app.di.NavDirections` type.
   */
  public static NavDirections openInbox() {
    return app.di.NavDirections.toInbox();
  }

  public static NavDirections openMainClearBackStack() {
    return app.di.NavDirections.toMainClearBackStack();
  }

  public static app.di.NavDirections.OpenMinute openMinute(@NonNull String minuteUri) {
    return app.di.NavDirections.toMinute(minuteUri);
  }

  public static app.di.NavDirections.OpenMinuteDetail openMinuteDetail(@NonNull String articleUri) {
    return app.di.NavDirections.toMinuteDetail(articleUri);
  }

  /**
   * The only method here that does not delegate. `ActionOnlyNavDirections` carries just the
   * `R.id.openPageNotFound` action id and an empty argument bundle, so this path supplies no
   * arguments to the destination.
   */
  @NonNull
  public static NavDirections openPageNotFound() {
    return new ActionOnlyNavDirections(R.id.openPageNotFound);
  }

  public static NavDirections openSearch() {
    return app.di.NavDirections.toSearch();
  }

  public static app.di.NavDirections.OpenSectionLanding openSectionLanding(
      @NonNull SectionMenu sectionMenu) {
    return app.di.NavDirections.toSectionLanding(sectionMenu);
  }

  public static app.di.NavDirections.OpenSettings openSettings() {
    return app.di.NavDirections.toSettings();
  }

  public static app.di.NavDirections.OpenSortFilter openSortFilter(@NonNull PendingAction filterAction) {
    return app.di.NavDirections.toSortFilter(filterAction);
  }

  /**
   * The three booleans are forwarded positionally, so callers must keep the order topicUri,
   * isVideoProgram, isCategory, isMinute. A swapped pair of flags still compiles and silently
   * changes which kind of topic is opened.
   */
  public static app.di.NavDirections.OpenTopicLanding openTopicLanding(@NonNull String topicUri,
                                                                boolean isVideoProgram,
                                                                boolean isCategory,
                                                                boolean isMinute) {
    return app.di.NavDirections.toTopicLanding(topicUri, isVideoProgram, isCategory, isMinute);
  }

  public static app.di.NavDirections.OpenVideoDetails openVideoDetails(@NonNull String videoUri) {
    return app.di.NavDirections.toVideoDetails(videoUri);
  }

  public static NavDirections openVodAllVideo() {
    return app.di.NavDirections.toVodAllVideo();
  }

  public static NavDirections openVodListing() {
    return app.di.NavDirections.toVodListing();
  }

  public static app.di.NavDirections.OpenWatchLanding openWatchLanding(@NonNull String programUri) {
    return app.di.NavDirections.toWatchLanding(programUri);
  }

  public static app.di.NavDirections.OpenWatchProgramLanding openWatchProgramLanding(
      @NonNull String programUri) {
    return app.di.NavDirections.toWatchProgramLanding(programUri);
  }
}
