package com.galledex.ui.main.details.article.author;

import com.galledex.content.model.Media;
import com.galledex.content.model.SectionMenu;
import com.galledex.ui.PendingAction;
import com.galledex.ui.main.details.model.SwipeArticleStory;

import app.di.MainNavDirections;

import androidx.navigation.NavDirections;

public class WebViewFragmentDirections {
  private WebViewFragmentDirections() {
  }

  public static NavDirections openMyFeed() {
    return MainNavDirections.openMyFeed();
  }

  public static NavDirections openHomeFragment() {
    return MainNavDirections.openHomeFragment();
  }

  public static NavDirections openHomeFragmentAndClearStack() {
    return MainNavDirections.openHomeFragmentAndClearStack();
  }

  public static MainNavDirections.OpenVodAllVideo openVodAllVideo() {
    return MainNavDirections.openVodAllVideo();
  }

  public static MainNavDirections.OpenVideoDetails openVideoDetails(String videoId) {
    return MainNavDirections.openVideoDetails(videoId);
  }

  public static MainNavDirections.OpenPlayVideo openPlayVideo(Media video) {
    return MainNavDirections.openPlayVideo(video);
  }

  public static MainNavDirections.OpenArticleSwipe openArticleSwipe(
      SwipeArticleStory swipeArticle) {
    return MainNavDirections.openArticleSwipe(swipeArticle);
  }

  public static MainNavDirections.OpenArticleDetails openArticleDetails(
      String storyNumber10) {
    return MainNavDirections.openArticleDetails(storyNumber10);
  }

  public static MainNavDirections.OpenSectionLanding openSectionLanding(
      SectionMenu menuItem) {
    return MainNavDirections.openSectionLanding(menuItem);
  }

  public static MainNavDirections.OpenDiscoverLanding openDiscoverLanding(
      String menuTitle) {
    return MainNavDirections.openDiscoverLanding(menuTitle);
  }

  public static MainNavDirections.OpenVodListing openVodListing() {
    return MainNavDirections.openVodListing();
  }

  public static MainNavDirections.OpenCiaWidgetPlaceholder openCiaWidgetPlaceholder(
      String type, String ciaUrl) {
    return MainNavDirections.openCiaWidgetPlaceholder(type, ciaUrl);
  }

  public static NavDirections openGamesLanding() {
    return MainNavDirections.openGamesLanding();
  }

  public static MainNavDirections.OpenWatchProgramLanding openWatchProgramLanding(
      String landingPath) {
    return MainNavDirections.openWatchProgramLanding(landingPath);
  }

  public static MainNavDirections.OpenWatchLanding openWatchLanding(String landingPath) {
    return MainNavDirections.openWatchLanding(landingPath);
  }

  public static MainNavDirections.OpenScheduleProgram openScheduleProgram(
      String landingPath, String cmsFileId) {
    return MainNavDirections.openScheduleProgram(landingPath, cmsFileId);
  }

  public static MainNavDirections.OpenAuthorLanding openAuthorLanding(String authorId) {
    return MainNavDirections.openAuthorLanding(authorId);
  }

  public static MainNavDirections.OpenTopicLanding openTopicLanding(String topicId,
      boolean isSuggested, boolean isMinute, boolean isVideoProgram) {
    return MainNavDirections.openTopicLanding(topicId, isSuggested, isMinute, isVideoProgram);
  }

  public static MainNavDirections.OpenMinuteDetail openMinuteDetail(String storyNumber) {
    return MainNavDirections.openMinuteDetail(storyNumber);
  }

  public static MainNavDirections.OpenPageNotFound openPageNotFound() {
    return MainNavDirections.openPageNotFound();
  }

  public static MainNavDirections.OpenErrorFragment openErrorFragment(String message,
      boolean showCTA) {
    return MainNavDirections.openErrorFragment(message, showCTA);
  }

  public static MainNavDirections.OpenSortFilter openSortFilter(PendingAction pendingAction) {
    return MainNavDirections.openSortFilter(pendingAction);
  }
}
