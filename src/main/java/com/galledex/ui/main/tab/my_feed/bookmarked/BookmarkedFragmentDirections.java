package com.galledex.ui.main.tab.my_feed.bookmarked;

import com.galledex.content.model.SectionMenu;
import com.galledex.ui.PendingAction;
import com.galledex.ui.main.details.model.SwipeArticleStory;

import navgraph.BookmarkedNavDirections;

import androidx.navigation.NavDirections;

/**
 * Navigation actions from the bookmarked screen, all delegating to BookmarkedNavDirections. Unlike
 * the my-feed directions, this set also reaches authentication, settings, search, inbox and the
 * in-app web view.
 */
public class BookmarkedFragmentDirections {
  private BookmarkedFragmentDirections() {
  }

  public static NavDirections openMainClearBackStack() {
    return BookmarkedNavDirections.toMainClearBackStack();
  }

  public static BookmarkedNavDirections.OpenAuthentication openAuthentication(PendingAction openAuth) {
    return BookmarkedNavDirections.toAuthentication(openAuth);
  }

  /**
   * Takes only the error URL. There is no launchToHome flag here, unlike the main-graph error
   * action.
   */
  public static BookmarkedNavDirections.OpenErrorFragment openErrorFragment(String errorUrl) {
    return BookmarkedNavDirections.toErrorFragment(errorUrl);
  }

  public static BookmarkedNavDirections.OpenSettings openSettings() {
    return BookmarkedNavDirections.toSettings();
  }

  public static BookmarkedNavDirections.OpenInAppWebView openInAppWebView(String accountWebViewUrl) {
    return BookmarkedNavDirections.toInAppWebView(accountWebViewUrl);
  }

  public static BookmarkedNavDirections.OpenArticleDetails openArticleDetails(String actionArticleId) {
    return BookmarkedNavDirections.toArticleDetails(actionArticleId);
  }

  public static BookmarkedNavDirections.OpenArticleSwipe openArticleSwipe(SwipeArticleStory articleList) {
    return BookmarkedNavDirections.toArticleSwipe(articleList);
  }

  public static NavDirections openSearch() {
    return BookmarkedNavDirections.toSearch();
  }

  public static BookmarkedNavDirections.OpenSectionLanding openSectionLanding(SectionMenu menu) {
    return BookmarkedNavDirections.toSectionLanding(menu);
  }

  /**
   * The three boolean flags are forwarded by position. A swapped pair still compiles but changes
   * which kind of topic opens.
   */
  public static BookmarkedNavDirections.OpenTopicLanding openTopicLanding(String sectionUrl, boolean isCategoryTopic,
      boolean isMinuteTopic, boolean isVideoProgramTopic) {
    return BookmarkedNavDirections.toTopicLanding(sectionUrl, isCategoryTopic, isMinuteTopic, isVideoProgramTopic);
  }

  /**
   * openMinute takes a tag, while openMinuteDetail below takes a URL. Pass the matching value.
   */
  public static BookmarkedNavDirections.OpenMinute openMinute(String minuteTag) {
    return BookmarkedNavDirections.toMinute(minuteTag);
  }

  /**
   * Here the minute detail takes a URL, whereas the main-graph minuteDetail takes a tag. Check
   * which value the caller holds.
   */
  public static BookmarkedNavDirections.OpenMinuteDetail openMinuteDetail(String minuteUrl) {
    return BookmarkedNavDirections.toMinuteDetail(minuteUrl);
  }

  public static BookmarkedNavDirections.OpenAuthorLanding openAuthorLanding(String authorId) {
    return BookmarkedNavDirections.toAuthorLanding(authorId);
  }

  public static BookmarkedNavDirections.OpenWatchLanding openWatchLanding(String videoId) {
    return BookmarkedNavDirections.toWatchLanding(videoId);
  }

  public static BookmarkedNavDirections.OpenVideoDetails openVideoDetails(String videoId) {
    return BookmarkedNavDirections.toVideoDetails(videoId);
  }

  public static NavDirections openInbox() {
    return BookmarkedNavDirections.toInbox();
  }

  public static BookmarkedNavDirections.OpenSortFilter openSortFilter(PendingAction openSortFilter) {
    return BookmarkedNavDirections.toSortFilter(openSortFilter);
  }

  public static NavDirections openVodListing() {
    return BookmarkedNavDirections.toVodListing();
  }

  public static NavDirections openVodAllVideo() {
    return BookmarkedNavDirections.toVodAllVideo();
  }

  public static BookmarkedNavDirections.OpenWatchProgramLanding openWatchProgramLanding(String urlPath) {
    return BookmarkedNavDirections.toWatchProgramLanding(urlPath);
  }

  public static BookmarkedNavDirections.OpenCiaWidgetPlaceholder openCiaWidgetPlaceholder(String title, String ciaUrl) {
    return BookmarkedNavDirections.toCiaWidgetPlaceholder(title, ciaUrl);
  }
}
