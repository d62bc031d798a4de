/*
 * Offers one static factory per navigation action reachable from the widget placeholder screen,
 * each returning a NavDirections value for a NavController. Every method passes its arguments
 * unchanged to the static factory of app.di.MainNavDirections whose name drops the open prefix,
 * and returns that object. The class keeps no state and has a private constructor, so it cannot be
 * instantiated.
 */
package com.galledex.ui.main.cia_widget_placeholder;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.galledex.content.model.Media;
import com.galledex.content.model.SectionMenu;
import com.galledex.ui.PendingAction;
import com.galledex.ui.main.details.model.SwipeArticleStory;

import app.di.MainNavDirections;

public class CiaWidgetPlaceholderFragmentDirections {
  @SuppressWarnings("unchecked")
  private CiaWidgetPlaceholderFragmentDirections() {
  }

  @NonNull
  public static MainNavDirections.ArticleDetailsAction openArticleDetails(@NonNull String articleId) {
    return MainNavDirections.articleDetails(articleId);
  }

  @NonNull
  public static MainNavDirections.ArticleSwipeAction openArticleSwipe(@NonNull SwipeArticleStory swipeArticleStory) {
    return MainNavDirections.articleSwipe(swipeArticleStory);
  }

  @NonNull
  public static MainNavDirections.AuthorLandingAction openAuthorLanding(@NonNull String authorId) {
    return MainNavDirections.authorLanding(authorId);
  }

  @NonNull
  public static MainNavDirections.CiaWidgetPlaceholderAction openCiaWidgetPlaceholder(@NonNull String url,
                                                                    @NonNull String site) {
    // url precedes site; both are Strings, so swapping them compiles without error but sends each
    // value to the other parameter.
    return MainNavDirections.ciaWidgetPlaceholder(url, site);
  }

  @NonNull
  public static MainNavDirections.DiscoverLandingAction openDiscoverLanding(@NonNull String discoverType) {
    return MainNavDirections.discoverLanding(discoverType);
  }

  @NonNull
  public static MainNavDirections.ErrorFragmentAction openErrorFragment(@NonNull String urlArg, boolean doBackAction) {
    // doBackAction is passed through unchanged alongside the url.
    return MainNavDirections.errorFragment(urlArg, doBackAction);
  }

  /**
   * These argument-free actions return plain NavDirections, while pageNotFound, vodAllVideo and
   * vodListing return nested MainNavDirections types even though they also take no arguments.
   */
  @NonNull
  public static NavDirections openGamesLanding() {
    return MainNavDirections.gamesLanding();
  }

  @NonNull
  public static NavDirections openHomeFragment() {
    return MainNavDirections.homeFragment();
  }

  @NonNull
  public static NavDirections openHomeFragmentAndClearStack() {
    return MainNavDirections.homeFragmentAndClearStack();
  }

  @NonNull
  public static MainNavDirections.MinuteDetailAction openMinuteDetail(@NonNull String articleId) {
    return MainNavDirections.minuteDetail(articleId);
  }

  @NonNull
  public static NavDirections openMyFeed() {
    return MainNavDirections.myFeed();
  }

  @NonNull
  public static MainNavDirections.PageNotFoundAction openPageNotFound() {
    return MainNavDirections.pageNotFound();
  }

  @NonNull
  public static MainNavDirections.PlayVideoAction openPlayVideo(@NonNull Media media) {
    // Takes a whole Media object rather than an id and passes it through as is.
    return MainNavDirections.playVideo(media);
  }

  @NonNull
  public static MainNavDirections.ScheduleProgramAction openScheduleProgram(@NonNull String tvScheduleArgs,
      @NonNull String userSelectedDate) {
    // Both parameters are Strings passed positionally: the schedule arguments first, then the
    // selected date.
    return MainNavDirections.scheduleProgram(tvScheduleArgs, userSelectedDate);
  }

  @NonNull
  public static MainNavDirections.SectionLandingAction openSectionLanding(@NonNull SectionMenu sectionArg) {
    return MainNavDirections.sectionLanding(sectionArg);
  }

  @NonNull
  public static MainNavDirections.SortFilterAction openSortFilter(@NonNull PendingAction pendingAction) {
    return MainNavDirections.sortFilter(pendingAction);
  }

  @NonNull
  public static MainNavDirections.TopicLandingAction openTopicLanding(@NonNull String tag, boolean isFromPip,
      boolean isFromDeepLink, boolean isFrom) {
    // Three positional booleans, passed in the order isFromPip, isFromDeepLink, isFrom.
    return MainNavDirections.topicLanding(tag, isFromPip, isFromDeepLink, isFrom);
  }

  @NonNull
  public static MainNavDirections.VideoDetailsAction openVideoDetails(@NonNull String videoId) {
    return MainNavDirections.videoDetails(videoId);
  }

  @NonNull
  public static MainNavDirections.VodAllVideoAction openVodAllVideo() {
    return MainNavDirections.vodAllVideo();
  }

  @NonNull
  public static MainNavDirections.VodListingAction openVodListing() {
    return MainNavDirections.vodListing();
  }

  @NonNull
  public static MainNavDirections.WatchLandingAction openWatchLanding(@NonNull String tabId) {
    return MainNavDirections.watchLanding(tabId);
  }

  @NonNull
  public static MainNavDirections.WatchProgramLandingAction openWatchProgramLanding(@NonNull String programName) {
    return MainNavDirections.watchProgramLanding(programName);
  }
}
