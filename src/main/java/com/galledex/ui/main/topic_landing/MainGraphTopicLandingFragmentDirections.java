package com.galledex.ui.main.topic_landing;

import androidx.annotation.NonNull;

import com.sg.mc.android.itoday.R;
import com.galledex.content.model.SectionMenu;
import com.galledex.ui.PendingAction;
import com.galledex.ui.main.details.model.SwipeArticleStory;

import navigation.MainGraphDirections;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * Static shortcuts that delegate to MainGraphDirections, so each action here carries the same
 * arguments as the shared graph action it forwards to.
 */
public class MainGraphTopicLandingFragmentDirections {
  /**
   * Only static members; no instances are created.
   */
  private MainGraphTopicLandingFragmentDirections() {
  }

  public static MainGraphDirections.OpenArticleDetails openArticleDetails(@NonNull String articleUri) {
    return MainGraphDirections.toArticleDetails(articleUri);
  }

  public static MainGraphDirections.OpenArticleSwipe openArticleSwipe(
      @NonNull SwipeArticleStory article) {
    return MainGraphDirections.toArticleSwipe(article);
  }

  public static MainGraphDirections.OpenAuthentication openAuthentication(@NonNull PendingAction action) {
    return MainGraphDirections.toAuthentication(action);
  }

  public static MainGraphDirections.OpenAuthorLanding openAuthorLanding(@NonNull String authorUri) {
    return MainGraphDirections.toAuthorLanding(authorUri);
  }

  public static MainGraphDirections.OpenCiaWidgetPlaceholder openCiaWidgetPlaceholder(
      @NonNull String site, @NonNull String zoneSelector) {
    return MainGraphDirections.toCiaWidgetPlaceholder(site, zoneSelector);
  }

  public static MainGraphDirections.OpenErrorFragment openErrorFragment(@NonNull String errorCode) {
    return MainGraphDirections.toErrorFragment(errorCode);
  }

  public static MainGraphDirections.OpenInAppWebView openInAppWebView(@NonNull String uri) {
    return MainGraphDirections.toInAppWebView(uri);
  }

  /**
   * Actions without arguments come back as plain NavDirections rather than a typed action class.
   */
  public static NavDirections openInbox() {
    return MainGraphDirections.toInbox();
  }

  public static NavDirections openMainClearBackStack() {
    return MainGraphDirections.toMainClearBackStack();
  }

  public static MainGraphDirections.OpenMinute openMinute(@NonNull String minuteUri) {
    return MainGraphDirections.toMinute(minuteUri);
  }

  public static MainGraphDirections.OpenMinuteDetail openMinuteDetail(@NonNull String articleUri) {
    return MainGraphDirections.toMinuteDetail(articleUri);
  }

  /**
   * The only action built here rather than delegated. It carries the openPageNotFound id and no
   * argument bundle, so nothing is passed to the destination.
   */
  @NonNull
  public static NavDirections openPageNotFound() {
    return new ActionOnlyNavDirections(R.id.openPageNotFound);
  }

  public static NavDirections openSearch() {
    return MainGraphDirections.toSearch();
  }

  public static MainGraphDirections.OpenSectionLanding openSectionLanding(
      @NonNull SectionMenu sectionMenu) {
    return MainGraphDirections.toSectionLanding(sectionMenu);
  }

  public static MainGraphDirections.OpenSettings openSettings() {
    return MainGraphDirections.toSettings();
  }

  public static MainGraphDirections.OpenSortFilter openSortFilter(@NonNull PendingAction filterAction) {
    return MainGraphDirections.toSortFilter(filterAction);
  }

  /**
   * The three flags are positional booleans passed through in the same order. Swapping two of them
   * still compiles, so callers must keep the order topicUri, isVideoProgram, isCategory, isMinute.
   */
  public static MainGraphDirections.OpenTopicLanding openTopicLanding(@NonNull String topicUri,
                                                                boolean isVideoProgram,
                                                                boolean isCategory,
                                                                boolean isMinute) {
    return MainGraphDirections.toTopicLanding(topicUri, isVideoProgram, isCategory, isMinute);
  }

  public static MainGraphDirections.OpenVideoDetails openVideoDetails(@NonNull String videoUri) {
    return MainGraphDirections.toVideoDetails(videoUri);
  }

  public static NavDirections openVodAllVideo() {
    return MainGraphDirections.toVodAllVideo();
  }

  public static NavDirections openVodListing() {
    return MainGraphDirections.toVodListing();
  }

  public static MainGraphDirections.OpenWatchLanding openWatchLanding(@NonNull String programUri) {
    return MainGraphDirections.toWatchLanding(programUri);
  }

  public static MainGraphDirections.OpenWatchProgramLanding openWatchProgramLanding(
      @NonNull String programUri) {
    return MainGraphDirections.toWatchProgramLanding(programUri);
  }
}
