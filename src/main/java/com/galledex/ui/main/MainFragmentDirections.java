package com.galledex.ui.main;

import androidx.annotation.NonNull;

import com.galledex.content.model.SectionMenu;
import com.galledex.ui.PendingAction;
import com.galledex.ui.main.details.model.SwipeArticleStory;

import app.di.NavDirections;

import navigation.NavigationAction;

/**
 * Static navigation actions for the main screen. Each method forwards its arguments unchanged to
 * NavDirections, so argument order and nullness follow the NavDirections methods.
 */
public class MainFragmentDirections {
  /**
   * The class holds only static methods and is never instantiated.
   */
  private MainFragmentDirections() {
  }

  /**
   * Some methods return the plain NavigationAction interface and others a concrete NavDirections
   * type. Changing a return type affects every caller that relies on the concrete one.
   */
  @NonNull
  public static NavigationAction openInbox() {
    return NavDirections.toInbox();
  }

  @NonNull
  public static NavigationAction openMainClearBackStack() {
    return NavDirections.toMainClearBackStack();
  }

  @NonNull
  public static NavigationAction openSearch() {
    return NavDirections.toSearch();
  }

  @NonNull
  public static NavigationAction openVodAllVideo() {
    return NavDirections.toVodAllVideo();
  }

  @NonNull
  public static NavigationAction openVodListing() {
    return NavDirections.toVodListing();
  }

  @NonNull
  public static NavDirections.OpenArticleDetails openArticleDetails(
      @NonNull String articleId) {
    return NavDirections.toArticleDetails(articleId);
  }

  @NonNull
  public static NavDirections.OpenArticleSwipe openArticleSwipe(
      @NonNull SwipeArticleStory swipeArticle) {
    return NavDirections.toArticleSwipe(swipeArticle);
  }

  @NonNull
  public static NavDirections.OpenAuthentication openAuthentication(
      @NonNull PendingAction action) {
    return NavDirections.toAuthentication(action);
  }

  @NonNull
  public static NavDirections.OpenAuthorLanding openAuthorLanding(
      @NonNull String authorId) {
    return NavDirections.toAuthorLanding(authorId);
  }

  /**
   * Both arguments are Strings, so swapping weblink and searchTerm still compiles.
   */
  @NonNull
  public static NavDirections.OpenCiaWidgetPlaceholder openCiaWidgetPlaceholder(
      @NonNull String weblink, @NonNull String searchTerm) {
    return NavDirections.toCiaWidgetPlaceholder(weblink, searchTerm);
  }

  @NonNull
  public static NavDirections.OpenErrorFragment openErrorFragment(@NonNull String error) {
    return NavDirections.toErrorFragment(error);
  }

  @NonNull
  public static NavDirections.OpenInAppWebView openInAppWebView(@NonNull String url) {
    return NavDirections.toInAppWebView(url);
  }

  @NonNull
  public static NavDirections.OpenMinute openMinute(@NonNull String minuteId) {
    return NavDirections.toMinute(minuteId);
  }

  @NonNull
  public static NavDirections.OpenMinuteDetail openMinuteDetail(
      @NonNull String minuteId) {
    return NavDirections.toMinuteDetail(minuteId);
  }

  @NonNull
  public static NavDirections.OpenSectionLanding openSectionLanding(
      @NonNull SectionMenu menu) {
    return NavDirections.toSectionLanding(menu);
  }

  @NonNull
  public static NavDirections.OpenSettings openSettings() {
    return NavDirections.toSettings();
  }

  @NonNull
  public static NavDirections.OpenSortFilter openSortFilter(
      @NonNull PendingAction action) {
    return NavDirections.toSortFilter(action);
  }

  /**
   * The three flags are passed by position after topicId. A swapped flag still compiles and
   * silently changes the destination's behaviour.
   */
  @NonNull
  public static NavDirections.OpenTopicLanding openTopicLanding(@NonNull String topicId,
      boolean isDeeplink, boolean isMinute, boolean isVideo) {
    return NavDirections.toTopicLanding(topicId, isDeeplink, isMinute, isVideo);
  }

  @NonNull
  public static NavDirections.OpenVideoDetails openVideoDetails(@NonNull String videoId) {
    return NavDirections.toVideoDetails(videoId);
  }

  @NonNull
  public static NavDirections.OpenWatchLanding openWatchLanding(@NonNull String watchId) {
    return NavDirections.toWatchLanding(watchId);
  }

  @NonNull
  public static NavDirections.OpenWatchProgramLanding openWatchProgramLanding(
      @NonNull String programId) {
    return NavDirections.toWatchProgramLanding(programId);
  }
}
