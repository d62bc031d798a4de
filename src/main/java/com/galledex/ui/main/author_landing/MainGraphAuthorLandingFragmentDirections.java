/*
 * Offers one static factory per navigation action reachable from the author landing screen, each
 * returning a NavDirections value that a NavController can navigate with. Every factory except
 * openPageNotFound hands its arguments unchanged to the matching static method of
 * app.di.NavDirections and returns whatever that method builds. openPageNotFound instead wraps the
 * R.id.openPageNotFound action id in an ActionOnlyNavDirections. The class keeps no state and has
 * a private constructor, so it is used only through these static methods.
 */
package com.galledex.ui.main.author_landing;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sg.mc.android.itoday.R;
import com.galledex.content.model.SectionMenu;
import com.galledex.ui.PendingAction;
import com.galledex.ui.main.details.model.SwipeArticleStory;


public class MainGraphAuthorLandingFragmentDirections {
  @SuppressWarnings("unchecked")
  private MainGraphAuthorLandingFragmentDirections() {
  }

  @NonNull
  public static app.di.NavDirections.OpenArticleDetails openArticleDetails(@NonNull String articleId) {
    return app.di.NavDirections.toArticleDetails(articleId);
  }

  @NonNull
  public static app.di.NavDirections.OpenArticleSwipe openArticleSwipe(
      @NonNull SwipeArticleStory swipeArticleStory) {
    return app.di.NavDirections.toArticleSwipe(swipeArticleStory);
  }

  @NonNull
  public static app.di.NavDirections.OpenAuthentication openAuthentication(@NonNull PendingAction pendingAction) {
    return app.di.NavDirections.toAuthentication(pendingAction);
  }

  @NonNull
  public static app.di.NavDirections.OpenAuthorLanding openAuthorLanding(@NonNull String authorId) {
    return app.di.NavDirections.toAuthorLanding(authorId);
  }

  @NonNull
  public static app.di.NavDirections.OpenCiaWidgetPlaceholder openCiaWidgetPlaceholder(@NonNull String url,
                                                                  @NonNull String site) {
    // url and site are passed positionally in that order; both are Strings, so swapping them
    // compiles but sends each value to the other parameter.
    return app.di.NavDirections.toCiaWidgetPlaceholder(url, site);
  }

  @NonNull
  public static app.di.NavDirections.OpenErrorFragment openErrorFragment(@NonNull String urlArg) {
    return app.di.NavDirections.toErrorFragment(urlArg);
  }

  @NonNull
  public static app.di.NavDirections.OpenInAppWebView openInAppWebView(@NonNull String url) {
    return app.di.NavDirections.toInAppWebView(url);
  }

  @NonNull
  public static NavDirections openInbox() {
    return app.di.NavDirections.toInbox();
  }

  @NonNull
  public static NavDirections openMainClearBackStack() {
    return app.di.NavDirections.toMainClearBackStack();
  }

  @NonNull
  public static app.di.NavDirections.OpenMinute openMinute(@NonNull String tabId) {
    return app.di.NavDirections.toMinute(tabId);
  }

  @NonNull
  public static app.di.NavDirections.OpenMinuteDetail openMinuteDetail(@NonNull String articleId) {
    return app.di.NavDirections.toMinuteDetail(articleId);
  }

  @NonNull
  public static NavDirections openPageNotFound() {
    // An ActionOnlyNavDirections carries an empty argument bundle, so this action passes nothing
    // to its destination.
    return new ActionOnlyNavDirections(R.id.openPageNotFound);
  }

  @NonNull
  public static NavDirections openSearch() {
    return app.di.NavDirections.toSearch();
  }

  @NonNull
  public static app.di.NavDirections.OpenSectionLanding openSectionLanding(@NonNull SectionMenu sectionArg) {
    return app.di.NavDirections.toSectionLanding(sectionArg);
  }

  /**
   * Although it takes no arguments, this factory returns the nested OpenSettings type rather than
   * plain NavDirections.
   */
  @NonNull
  public static app.di.NavDirections.OpenSettings openSettings() {
    return app.di.NavDirections.toSettings();
  }

  @NonNull
  public static app.di.NavDirections.OpenSortFilter openSortFilter(@NonNull PendingAction pendingAction) {
    return app.di.NavDirections.toSortFilter(pendingAction);
  }

  @NonNull
  public static app.di.NavDirections.OpenTopicLanding openTopicLanding(@NonNull String tag, boolean isFromPip,
      boolean isFromDeepLink, boolean isFrom) {
    // The three flags are positional booleans passed straight through, so callers must keep the
    // order isFromPip, isFromDeepLink, isFrom.
    return app.di.NavDirections.toTopicLanding(tag, isFromPip, isFromDeepLink, isFrom);
  }

  @NonNull
  public static app.di.NavDirections.OpenVideoDetails openVideoDetails(@NonNull String videoId) {
    return app.di.NavDirections.toVideoDetails(videoId);
  }

  @NonNull
  public static NavDirections openVodAllVideo() {
    return app.di.NavDirections.toVodAllVideo();
  }

  @NonNull
  public static NavDirections openVodListing() {
    return app.di.NavDirections.toVodListing();
  }

  @NonNull
  public static app.di.NavDirections.OpenWatchLanding openWatchLanding(@NonNull String tabId) {
    return app.di.NavDirections.toWatchLanding(tabId);
  }

  @NonNull
  public static app.di.NavDirections.OpenWatchProgramLanding openWatchProgramLanding(@NonNull String programName) {
    return app.di.NavDirections.toWatchProgramLanding(programName);
  }
}
