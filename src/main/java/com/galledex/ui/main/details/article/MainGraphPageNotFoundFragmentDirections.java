package com.galledex.ui.main.details.article;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import navigation.MainGraphDirections;
import navigation.MainGraphDirections.OpenArticleDetails;
import navigation.MainGraphDirections.OpenArticleSwipe;
import navigation.MainGraphDirections.OpenAuthentication;
import navigation.MainGraphDirections.OpenAuthorLanding;
import navigation.MainGraphDirections.OpenCiaWidgetPlaceholder;
import navigation.MainGraphDirections.OpenErrorFragment;
import navigation.MainGraphDirections.OpenInAppWebView;
import navigation.MainGraphDirections.OpenMinute;
import navigation.MainGraphDirections.OpenMinuteDetail;
import navigation.MainGraphDirections.OpenSectionLanding;
import navigation.MainGraphDirections.OpenSettings;
import navigation.MainGraphDirections.OpenSortFilter;
import navigation.MainGraphDirections.OpenTopicLanding;
import navigation.MainGraphDirections.OpenVideoDetails;
import navigation.MainGraphDirections.OpenWatchLanding;
import navigation.MainGraphDirections.OpenWatchProgramLanding;

import com.galledex.content.model.SectionMenu;
import com.galledex.ui.PendingAction;
import com.galledex.ui.main.details.model.SwipeArticleStory;

/**
 * Offers the same shared actions as the article screen, minus openPlayVideo and openPageNotFound.
 * Every method delegates to MainGraphDirections, so action ids and argument handling live there.
 */
public class MainGraphPageNotFoundFragmentDirections {
  /**
   * Holds only static factories and is never instantiated.
   */
  private MainGraphPageNotFoundFragmentDirections() {
  }

  @NonNull
  public static OpenArticleDetails openArticleDetails(@NonNull String articleId) {
    return MainGraphDirections.toArticleDetails(articleId);
  }

  @NonNull
  public static OpenArticleSwipe openArticleSwipe(@NonNull SwipeArticleStory swipeStory) {
    return MainGraphDirections.toArticleSwipe(swipeStory);
  }

  @NonNull
  public static OpenAuthentication openAuthentication(@NonNull PendingAction pendingAction) {
    return MainGraphDirections.toAuthentication(pendingAction);
  }

  @NonNull
  public static OpenAuthorLanding openAuthorLanding(@NonNull String id) {
    return MainGraphDirections.toAuthorLanding(id);
  }

  /**
   * title comes before url. Both are Strings, so swapped arguments compile without error.
   */
  @NonNull
  public static OpenCiaWidgetPlaceholder openCiaWidgetPlaceholder(@NonNull String title,
      @NonNull String url) {
    return MainGraphDirections.toCiaWidgetPlaceholder(title, url);
  }

  @NonNull
  public static OpenErrorFragment openErrorFragment(@NonNull String message) {
    return MainGraphDirections.toErrorFragment(message);
  }

  @NonNull
  public static OpenInAppWebView openInAppWebView(@NonNull String url) {
    return MainGraphDirections.toInAppWebView(url);
  }

  /**
   * Actions without arguments return plain NavDirections rather than a typed class.
   */
  @NonNull
  public static NavDirections openInbox() {
    return MainGraphDirections.toInbox();
  }

  @NonNull
  public static NavDirections openMainClearBackStack() {
    return MainGraphDirections.toMainClearBackStack();
  }

  @NonNull
  public static OpenMinuteDetail openMinuteDetail(@NonNull String minuteId) {
    return MainGraphDirections.toMinuteDetail(minuteId);
  }

  @NonNull
  public static OpenMinute openMinute(@NonNull String minuteId) {
    return MainGraphDirections.toMinute(minuteId);
  }

  @NonNull
  public static NavDirections openSearch() {
    return MainGraphDirections.toSearch();
  }

  @NonNull
  public static OpenSectionLanding openSectionLanding(@NonNull SectionMenu section) {
    return MainGraphDirections.toSectionLanding(section);
  }

  @NonNull
  public static OpenSettings openSettings() {
    return MainGraphDirections.toSettings();
  }

  @NonNull
  public static OpenSortFilter openSortFilter(@NonNull PendingAction pendingAction) {
    return MainGraphDirections.toSortFilter(pendingAction);
  }

  /**
   * The argument order must match MainGraphDirections.toTopicLanding. The three booleans are
   * positional, so a swap goes unnoticed at compile time.
   */
  @NonNull
  public static OpenTopicLanding openTopicLanding(@NonNull String uri, boolean scrollToTop,
      boolean hasFollow, boolean isLiveStream) {
    return MainGraphDirections.toTopicLanding(uri, scrollToTop, hasFollow, isLiveStream);
  }

  @NonNull
  public static OpenVideoDetails openVideoDetails(@NonNull String videoId) {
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
  public static OpenWatchLanding openWatchLanding(@NonNull String id) {
    return MainGraphDirections.toWatchLanding(id);
  }

  @NonNull
  public static OpenWatchProgramLanding openWatchProgramLanding(@NonNull String id) {
    return MainGraphDirections.toWatchProgramLanding(id);
  }
}
