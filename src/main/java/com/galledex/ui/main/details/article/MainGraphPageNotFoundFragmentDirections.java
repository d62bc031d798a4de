/*
 * Offers the navigation actions reachable from the page-not-found screen as static factories.
 * Every factory forwards its arguments unchanged to the matching static helper on
 * app.di.NavDirections and returns that helper's object. The action IDs and argument handling
 * therefore all come from that helper. The class holds no state, and none of its factories builds
 * an action itself.
 */
package com.galledex.ui.main.details.article;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.di.NavDirections.OpenArticleDetails;
import app.di.NavDirections.OpenArticleSwipe;
import app.di.NavDirections.OpenAuthentication;
import app.di.NavDirections.OpenAuthorLanding;
import app.di.NavDirections.OpenCiaWidgetPlaceholder;
import app.di.NavDirections.OpenErrorFragment;
import app.di.NavDirections.OpenInAppWebView;
import app.di.NavDirections.OpenMinute;
import app.di.NavDirections.OpenMinuteDetail;
import app.di.NavDirections.OpenSectionLanding;
import app.di.NavDirections.OpenSettings;
import app.di.NavDirections.OpenSortFilter;
import app.di.NavDirections.OpenTopicLanding;
import app.di.NavDirections.OpenVideoDetails;
import app.di.NavDirections.OpenWatchLanding;
import app.di.NavDirections.OpenWatchProgramLanding;

import com.galledex.content.model.SectionMenu;
import com.galledex.ui.PendingAction;
import com.galledex.ui.main.details.model.SwipeArticleStory;

public class MainGraphPageNotFoundFragmentDirections {
  /**
   * Private so the class is used only through its static methods.
   */
  private MainGraphPageNotFoundFragmentDirections() {
  }

  @NonNull
  public static OpenArticleDetails openArticleDetails(@NonNull String articleId) {
    // Uses the same helper as the article screen's openArticleDetails, so both screens produce the
    // same direction type for an article ID.
    return app.di.NavDirections.toArticleDetails(articleId);
  }

  @NonNull
  public static OpenArticleSwipe openArticleSwipe(@NonNull SwipeArticleStory swipeStory) {
    return app.di.NavDirections.toArticleSwipe(swipeStory);
  }

  @NonNull
  public static OpenAuthentication openAuthentication(@NonNull PendingAction pendingAction) {
    return app.di.NavDirections.toAuthentication(pendingAction);
  }

  @NonNull
  public static OpenAuthorLanding openAuthorLanding(@NonNull String id) {
    return app.di.NavDirections.toAuthorLanding(id);
  }

  @NonNull
  public static OpenCiaWidgetPlaceholder openCiaWidgetPlaceholder(@NonNull String title,
      @NonNull String url) {
    // title and url are passed in that order; both are Strings, so swapping them would still
    // compile.
    return app.di.NavDirections.toCiaWidgetPlaceholder(title, url);
  }

  @NonNull
  public static OpenErrorFragment openErrorFragment(@NonNull String message) {
    return app.di.NavDirections.toErrorFragment(message);
  }

  @NonNull
  public static OpenInAppWebView openInAppWebView(@NonNull String url) {
    return app.di.NavDirections.toInAppWebView(url);
  }

  @NonNull
  public static NavDirections openInbox() {
    // Takes no arguments and returns plain NavDirections, exposing only an action ID and a Bundle.
    return app.di.NavDirections.toInbox();
  }

  @NonNull
  public static NavDirections openMainClearBackStack() {
    return app.di.NavDirections.toMainClearBackStack();
  }

  @NonNull
  public static OpenMinuteDetail openMinuteDetail(@NonNull String minuteId) {
    return app.di.NavDirections.toMinuteDetail(minuteId);
  }

  @NonNull
  public static OpenMinute openMinute(@NonNull String minuteId) {
    return app.di.NavDirections.toMinute(minuteId);
  }

  @NonNull
  public static NavDirections openSearch() {
    return app.di.NavDirections.toSearch();
  }

  @NonNull
  public static OpenSectionLanding openSectionLanding(@NonNull SectionMenu section) {
    // Passes the whole SectionMenu object rather than an ID.
    return app.di.NavDirections.toSectionLanding(section);
  }

  @NonNull
  public static OpenSettings openSettings() {
    return app.di.NavDirections.toSettings();
  }

  @NonNull
  public static OpenSortFilter openSortFilter(@NonNull PendingAction pendingAction) {
    // Forwards the PendingAction object itself; this class neither inspects nor copies it.
    return app.di.NavDirections.toSortFilter(pendingAction);
  }

  @NonNull
  public static OpenTopicLanding openTopicLanding(@NonNull String uri, boolean scrollToTop,
      boolean hasFollow, boolean isLiveStream) {
    // The flags are forwarded by position; keep scrollToTop, hasFollow and isLiveStream in the
    // helper's order.
    return app.di.NavDirections.toTopicLanding(uri, scrollToTop, hasFollow, isLiveStream);
  }

  @NonNull
  public static OpenVideoDetails openVideoDetails(@NonNull String videoId) {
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
  public static OpenWatchLanding openWatchLanding(@NonNull String id) {
    return app.di.NavDirections.toWatchLanding(id);
  }

  @NonNull
  public static OpenWatchProgramLanding openWatchProgramLanding(@NonNull String id) {
    // Like the other factories, this one adds no checks of its own, so null handling for id is
    // whatever the helper does.
    return app.di.NavDirections.toWatchProgramLanding(id);
  }
}
