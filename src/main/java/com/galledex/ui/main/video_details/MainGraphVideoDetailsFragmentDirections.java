package com.galledex.ui.main.video_details;

import com.sg.mc.android.itoday.R;
import com.galledex.content.model.SectionMenu;
import com.galledex.ui.PendingAction;
import com.galledex.ui.main.details.model.SwipeArticleStory;

import app.di.NavDirections;

import o1.a_2;
import o1.k_2;

/**
 * Static entry points only; the private constructor blocks instances. Each method passes its
 * arguments unchanged, in the same order, to NavDirections.
 */
public class MainGraphVideoDetailsFragmentDirections {
  private MainGraphVideoDetailsFragmentDirections() {
  }

  /**
   * The three flags are passed by position. Swapping two of them still compiles but changes what
   * the destination receives.
   */
  public static NavDirections.OpenTopicLanding openTopicLanding(String topicId,
      boolean isCategory, boolean isMinute, boolean isVideoProgram) {
    return NavDirections.toTopicLanding(topicId,isCategory,isMinute,isVideoProgram);
  }

  public static NavDirections.OpenCiaWidgetPlaceholder openCiaWidgetPlaceholder(
      String site, String url) {
    return NavDirections.toCiaWidgetPlaceholder(site,url);
  }

  public static NavDirections.OpenVideoDetails openVideoDetails(String videoId) {
    return NavDirections.toVideoDetails(videoId);
  }

  public static NavDirections.OpenMinuteDetail openMinuteDetail(String minuteId) {
    return NavDirections.toMinuteDetail(minuteId);
  }

  /**
   * Unlike the other methods, this one is built here from the action id alone and carries no
   * arguments.
   */
  public static k_2 openPageNotFound() {
    return new a_2(R.id.openPageNotFound);
  }

  public static k_2 openMainClearBackStack() {
    return NavDirections.toMainClearBackStack();
  }

  public static k_2 openSearch() {
    return NavDirections.toSearch();
  }

  public static NavDirections.OpenAuthorLanding openAuthorLanding(String authorId) {
    return NavDirections.toAuthorLanding(authorId);
  }

  public static NavDirections.OpenArticleDetails openArticleDetails(String articleId) {
    return NavDirections.toArticleDetails(articleId);
  }

  public static NavDirections.OpenSectionLanding openSectionLanding(
      SectionMenu sectionMenu) {
    return NavDirections.toSectionLanding(sectionMenu);
  }

  public static NavDirections.OpenArticleSwipe openArticleSwipe(
      SwipeArticleStory swipeData) {
    return NavDirections.toArticleSwipe(swipeData);
  }

  public static NavDirections.OpenInAppWebView openInAppWebView(String url) {
    return NavDirections.toInAppWebView(url);
  }

  public static k_2 openVodAllVideo() {
    return NavDirections.toVodAllVideo();
  }

  public static NavDirections.OpenMinute openMinute(String minuteId) {
    return NavDirections.toMinute(minuteId);
  }

  public static NavDirections.OpenSettings openSettings() {
    return NavDirections.toSettings();
  }

  public static NavDirections.OpenSortFilter openSortFilter(PendingAction pendingAction) {
    return NavDirections.toSortFilter(pendingAction);
  }

  public static NavDirections.OpenWatchProgramLanding openWatchProgramLanding(
      String landingId) {
    return NavDirections.toWatchProgramLanding(landingId);
  }

  public static k_2 openVodListing() {
    return NavDirections.toVodListing();
  }

  /**
   * Only a message key is passed; this graph's error action takes no toolbar flag.
   */
  public static NavDirections.OpenErrorFragment openErrorFragment(String titleMessageKey) {
    return NavDirections.toErrorFragment(titleMessageKey);
  }

  public static NavDirections.OpenAuthentication openAuthentication(
      PendingAction pendingAction) {
    return NavDirections.toAuthentication(pendingAction);
  }

  public static k_2 openInbox() {
    return NavDirections.toInbox();
  }

  public static NavDirections.OpenWatchLanding openWatchLanding(String landingId) {
    return NavDirections.toWatchLanding(landingId);
  }
}
