/*
 * Static entry points for the navigation actions reachable from a video details destination in the
 * main graph. Every method except openPageNotFound forwards its arguments, in the same order, to
 * the matching to… method of app.di.NavDirections and returns that result. openPageNotFound
 * instead builds an ActionOnlyNavDirections itself with the openPageNotFound action id and no
 * arguments. The class holds no state and cannot be instantiated.
 */
package com.galledex.ui.main.video_details;

import com.sg.mc.android.itoday.R;
import com.galledex.content.model.SectionMenu;
import com.galledex.ui.PendingAction;
import com.galledex.ui.main.details.model.SwipeArticleStory;


import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class MainGraphVideoDetailsFragmentDirections {
  /**
   * Private so the class is used only through its static methods.
   */
  private MainGraphVideoDetailsFragmentDirections() {
  }

  public static app.di.NavDirections.OpenTopicLanding openTopicLanding(String topicId,
      boolean isCategory, boolean isMinute, boolean isVideoProgram) {
    // The three flags are passed through positionally, so callers must keep the order isCategory,
    // isMinute, isVideoProgram.
    return app.di.NavDirections.toTopicLanding(topicId,isCategory,isMinute,isVideoProgram);
  }

  public static app.di.NavDirections.OpenCiaWidgetPlaceholder openCiaWidgetPlaceholder(
      String site, String url) {
    return app.di.NavDirections.toCiaWidgetPlaceholder(site,url);
  }

  public static app.di.NavDirections.OpenVideoDetails openVideoDetails(String videoId) {
    return app.di.NavDirections.toVideoDetails(videoId);
  }

  public static app.di.NavDirections.OpenMinuteDetail openMinuteDetail(String minuteId) {
    return app.di.NavDirections.toMinuteDetail(minuteId);
  }

  public static NavDirections openPageNotFound() {
    // ActionOnlyNavDirections yields an empty arguments Bundle, so the destination receives no
    // values from this action.
    return new ActionOnlyNavDirections(R.id.openPageNotFound);
  }

  /**
   * Declared as plain NavDirections, so callers get only the action id and arguments, unlike the
   * typed returns of the methods that take values.
   */
  public static NavDirections openMainClearBackStack() {
    return app.di.NavDirections.toMainClearBackStack();
  }

  public static NavDirections openSearch() {
    return app.di.NavDirections.toSearch();
  }

  public static app.di.NavDirections.OpenAuthorLanding openAuthorLanding(String authorId) {
    return app.di.NavDirections.toAuthorLanding(authorId);
  }

  public static app.di.NavDirections.OpenArticleDetails openArticleDetails(String articleId) {
    return app.di.NavDirections.toArticleDetails(articleId);
  }

  public static app.di.NavDirections.OpenSectionLanding openSectionLanding(
      SectionMenu sectionMenu) {
    return app.di.NavDirections.toSectionLanding(sectionMenu);
  }

  public static app.di.NavDirections.OpenArticleSwipe openArticleSwipe(
      SwipeArticleStory swipeData) {
    return app.di.NavDirections.toArticleSwipe(swipeData);
  }

  public static app.di.NavDirections.OpenInAppWebView openInAppWebView(String url) {
    return app.di.NavDirections.toInAppWebView(url);
  }

  public static NavDirections openVodAllVideo() {
    return app.di.NavDirections.toVodAllVideo();
  }

  public static app.di.NavDirections.OpenMinute openMinute(String minuteId) {
    return app.di.NavDirections.toMinute(minuteId);
  }

  public static app.di.NavDirections.OpenSettings openSettings() {
    return app.di.NavDirections.toSettings();
  }

  public static app.di.NavDirections.OpenSortFilter openSortFilter(PendingAction pendingAction) {
    return app.di.NavDirections.toSortFilter(pendingAction);
  }

  public static app.di.NavDirections.OpenWatchProgramLanding openWatchProgramLanding(
      String landingId) {
    return app.di.NavDirections.toWatchProgramLanding(landingId);
  }

  public static NavDirections openVodListing() {
    return app.di.NavDirections.toVodListing();
  }

  /**
   * Takes only a titleMessageKey, unlike VideoDetailsFragmentDirections.openErrorFragment, which
   * also passes a showToolBar flag.
   */
  public static app.di.NavDirections.OpenErrorFragment openErrorFragment(String titleMessageKey) {
    return app.di.NavDirections.toErrorFragment(titleMessageKey);
  }

  public static app.di.NavDirections.OpenAuthentication openAuthentication(
      PendingAction pendingAction) {
    return app.di.NavDirections.toAuthentication(pendingAction);
  }

  public static NavDirections openInbox() {
    return app.di.NavDirections.toInbox();
  }

  public static app.di.NavDirections.OpenWatchLanding openWatchLanding(String landingId) {
    return app.di.NavDirections.toWatchLanding(landingId);
  }
}
