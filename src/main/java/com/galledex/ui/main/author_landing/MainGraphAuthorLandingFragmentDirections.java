package com.galledex.ui.main.author_landing;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sg.mc.android.itoday.R;
import com.galledex.content.model.SectionMenu;
import com.galledex.ui.PendingAction;
import com.galledex.ui.main.details.model.SwipeArticleStory;

import navigation.MainGraphDirections;

/**
 * Navigation actions reachable from the author landing screen. Each one is a graph-wide action,
 * and all but openPageNotFound delegate to MainGraphDirections. Argument checks and defaults
 * therefore come from there.
 */
public class MainGraphAuthorLandingFragmentDirections {
  @SuppressWarnings("unchecked")
  private MainGraphAuthorLandingFragmentDirections() {
  }

  @NonNull
  public static MainGraphDirections.OpenArticleDetails openArticleDetails(@NonNull String articleId) {
    return MainGraphDirections.toArticleDetails(articleId);
  }

  @NonNull
  public static MainGraphDirections.OpenArticleSwipe openArticleSwipe(
      @NonNull SwipeArticleStory swipeArticleStory) {
    return MainGraphDirections.toArticleSwipe(swipeArticleStory);
  }

  @NonNull
  public static MainGraphDirections.OpenAuthentication openAuthentication(@NonNull PendingAction pendingAction) {
    return MainGraphDirections.toAuthentication(pendingAction);
  }

  @NonNull
  public static MainGraphDirections.OpenAuthorLanding openAuthorLanding(@NonNull String authorId) {
    return MainGraphDirections.toAuthorLanding(authorId);
  }

  @NonNull
  public static MainGraphDirections.OpenCiaWidgetPlaceholder openCiaWidgetPlaceholder(@NonNull String url,
                                                                  @NonNull String site) {
    return MainGraphDirections.toCiaWidgetPlaceholder(url, site);
  }

  /**
   * Takes only urlArg. The placeholder screen's version of this action also takes doBackAction.
   */
  @NonNull
  public static MainGraphDirections.OpenErrorFragment openErrorFragment(@NonNull String urlArg) {
    return MainGraphDirections.toErrorFragment(urlArg);
  }

  @NonNull
  public static MainGraphDirections.OpenInAppWebView openInAppWebView(@NonNull String url) {
    return MainGraphDirections.toInAppWebView(url);
  }

  @NonNull
  public static NavDirections openInbox() {
    return MainGraphDirections.toInbox();
  }

  @NonNull
  public static NavDirections openMainClearBackStack() {
    return MainGraphDirections.toMainClearBackStack();
  }

  @NonNull
  public static MainGraphDirections.OpenMinute openMinute(@NonNull String tabId) {
    return MainGraphDirections.toMinute(tabId);
  }

  @NonNull
  public static MainGraphDirections.OpenMinuteDetail openMinuteDetail(@NonNull String articleId) {
    return MainGraphDirections.toMinuteDetail(articleId);
  }

  /**
   * Unlike the rest, this is built directly from the action id R.id.openPageNotFound and carries
   * no arguments. That id must exist in the graph this fragment belongs to.
   */
  @NonNull
  public static NavDirections openPageNotFound() {
    return new ActionOnlyNavDirections(R.id.openPageNotFound);
  }

  @NonNull
  public static NavDirections openSearch() {
    return MainGraphDirections.toSearch();
  }

  @NonNull
  public static MainGraphDirections.OpenSectionLanding openSectionLanding(@NonNull SectionMenu sectionArg) {
    return MainGraphDirections.toSectionLanding(sectionArg);
  }

  @NonNull
  public static MainGraphDirections.OpenSettings openSettings() {
    return MainGraphDirections.toSettings();
  }

  @NonNull
  public static MainGraphDirections.OpenSortFilter openSortFilter(@NonNull PendingAction pendingAction) {
    return MainGraphDirections.toSortFilter(pendingAction);
  }

  /**
   * The three flags are passed through in this order. They share a type, so swapping two of them
   * still compiles.
   */
  @NonNull
  public static MainGraphDirections.OpenTopicLanding openTopicLanding(@NonNull String tag, boolean isFromPip,
      boolean isFromDeepLink, boolean isFrom) {
    return MainGraphDirections.toTopicLanding(tag, isFromPip, isFromDeepLink, isFrom);
  }

  @NonNull
  public static MainGraphDirections.OpenVideoDetails openVideoDetails(@NonNull String videoId) {
    return MainGraphDirections.toVideoDetails(videoId);
  }

  @NonNull
  public static NavDirections openVodAllVideo() {
    return MainGraphDirections.toVodAllVideo();
  }

  @NonNull
  public static NavDirections openVodListing() {
    return MainGraphDirections.toVodListing();
  }

  @NonNull
  public static MainGraphDirections.OpenWatchLanding openWatchLanding(@NonNull String tabId) {
    return MainGraphDirections.toWatchLanding(tabId);
  }

  @NonNull
  public static MainGraphDirections.OpenWatchProgramLanding openWatchProgramLanding(@NonNull String programName) {
    return MainGraphDirections.toWatchProgramLanding(programName);
  }
}
