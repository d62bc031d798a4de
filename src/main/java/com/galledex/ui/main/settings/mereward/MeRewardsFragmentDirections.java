package com.galledex.ui.main.settings.mereward;

import androidx.navigation.NavDirections;

import com.galledex.content.model.SectionMenu;
import com.galledex.ui.PendingAction;
import com.galledex.ui.main.details.model.SwipeArticleStory;

import navigation.SettingsNavDirections;

/**
 * Every method only forwards to SettingsNavDirections, so destinations, action ids and argument
 * checks live there. A change to a destination belongs in SettingsNavDirections, not in this
 * class.
 */
public class MeRewardsFragmentDirections {
  /**
   * Static-only holder; never instantiated.
   */
  private MeRewardsFragmentDirections() {
  }

  public static NavDirections openMainClearBackStack() {
    return SettingsNavDirections.toMainClearBackStack();
  }

  /**
   * The PendingAction is handed over as the "inputs" argument that SortFilterFragmentArgs later
   * requires to be non-null.
   */
  public static SettingsNavDirections.OpenSortFilter openSortFilter(PendingAction inputs) {
    return SettingsNavDirections.toSortFilter(inputs);
  }

  public static SettingsNavDirections.OpenAuthentication openAuthentication(PendingAction action) {
    return SettingsNavDirections.toAuthentication(action);
  }

  public static NavDirections openSearch() {
    return SettingsNavDirections.toSearch();
  }

  public static NavDirections openInbox() {
    return SettingsNavDirections.toInbox();
  }

  public static SettingsNavDirections.OpenSettings openSettings() {
    return SettingsNavDirections.toSettings();
  }

  public static SettingsNavDirections.OpenAuthorLanding openAuthorLanding(String id) {
    return SettingsNavDirections.toAuthorLanding(id);
  }

  /**
   * The three booleans are passed through in order. Swapping two of them still compiles but opens
   * the topic landing in a different mode.
   */
  public static SettingsNavDirections.OpenTopicLanding openTopicLanding(String topicId, boolean isStrapline, boolean fromMinute,
      boolean fromProgram) {
    return SettingsNavDirections.toTopicLanding(topicId, isStrapline, fromMinute, fromProgram);
  }

  public static SettingsNavDirections.OpenSectionLanding openSectionLanding(SectionMenu inputs) {
    return SettingsNavDirections.toSectionLanding(inputs);
  }

  public static SettingsNavDirections.OpenMinuteDetail openMinuteDetail(String articleId) {
    return SettingsNavDirections.toMinuteDetail(articleId);
  }

  public static SettingsNavDirections.OpenWatchLanding openWatchLanding(String showId) {
    return SettingsNavDirections.toWatchLanding(showId);
  }

  public static SettingsNavDirections.OpenVideoDetails openVideoDetails(String videoId) {
    return SettingsNavDirections.toVideoDetails(videoId);
  }

  public static SettingsNavDirections.OpenInAppWebView openInAppWebView(String url) {
    return SettingsNavDirections.toInAppWebView(url);
  }

  public static NavDirections openVodListing() {
    return SettingsNavDirections.toVodListing();
  }

  public static SettingsNavDirections.OpenErrorFragment openErrorFragment(String errorCode) {
    return SettingsNavDirections.toErrorFragment(errorCode);
  }

  public static SettingsNavDirections.OpenMinute openMinute(String articleId) {
    return SettingsNavDirections.toMinute(articleId);
  }

  public static SettingsNavDirections.OpenArticleSwipe openArticleSwipe(SwipeArticleStory stories) {
    return SettingsNavDirections.toArticleSwipe(stories);
  }

  public static SettingsNavDirections.OpenArticleDetails openArticleDetails(String countId) {
    return SettingsNavDirections.toArticleDetails(countId);
  }

  public static NavDirections openVodAllVideo() {
    return SettingsNavDirections.toVodAllVideo();
  }

  /**
   * Both ids are plain strings passed through unchanged, so a swapped id and type will not be
   * caught at compile time.
   */
  public static SettingsNavDirections.OpenCiaWidgetPlaceholder openCiaWidgetPlaceholder(String id, String type) {
    return SettingsNavDirections.toCiaWidgetPlaceholder(id, type);
  }

  public static SettingsNavDirections.OpenWatchProgramLanding openWatchProgramLanding(String programId) {
    return SettingsNavDirections.toWatchProgramLanding(programId);
  }
}
