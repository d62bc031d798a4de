/*
 * Static factory methods for the navigations available from the topic landing screen. Nearly all
 * of them forward their arguments to the matching `MainNavDirections` method and return its typed
 * action object. `openPageNotFound` is the exception: it returns an instance of the nested
 * `OpenPageNotFound` class instead. That class's action id is fixed at `R.id.openPageNotFound`,
 * and it carries one optional flag, showToolBar, which its argument bundle always contains and
 * which defaults to true when it was never set.
 */
package com.galledex.ui.main.topic_landing;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.sg.mc.android.itoday.R;
import com.galledex.content.model.Media;
import com.galledex.content.model.SectionMenu;
import com.galledex.ui.PendingAction;
import com.galledex.ui.main.details.model.SwipeArticleStory;

import java.util.HashMap;

import app.di.MainNavDirections;

import androidx.navigation.NavDirections;

public class TopicLandingFragmentDirections {
  private TopicLandingFragmentDirections() {
  }

  @NonNull
  public static MainNavDirections.ArticleDetailsAction openArticleDetails(
      @NonNull String articleUri) {
    return MainNavDirections.articleDetails(articleUri);
  }

  @NonNull
  public static MainNavDirections.ArticleSwipeAction openArticleSwipe(
      @NonNull SwipeArticleStory article) {
    return MainNavDirections.articleSwipe(article);
  }

  @NonNull
  public static MainNavDirections.AuthorLandingAction openAuthorLanding(
      @NonNull String authorUri) {
    return MainNavDirections.authorLanding(authorUri);
  }

  @NonNull
  public static MainNavDirections.CiaWidgetPlaceholderAction openCiaWidgetPlaceholder(
      @NonNull String site, @NonNull String zoneSelector) {
    return MainNavDirections.ciaWidgetPlaceholder(site, zoneSelector);
  }

  @NonNull
  public static MainNavDirections.DiscoverLandingAction openDiscoverLanding(
      @NonNull String landingUri) {
    return MainNavDirections.discoverLanding(landingUri);
  }

  @NonNull
  public static MainNavDirections.ErrorFragmentAction openErrorFragment(@NonNull String errorCode,
      boolean backToHome) {
    // backToHome is passed through alongside the error code, which
    // `MainGraphTopicLandingFragmentDirections.openErrorFragment` does not do.
    return MainNavDirections.errorFragment(errorCode, backToHome);
  }

  public static NavDirections openGamesLanding() {
    return MainNavDirections.gamesLanding();
  }

  public static NavDirections openHomeFragment() {
    return MainNavDirections.homeFragment();
  }

  public static NavDirections openHomeFragmentAndClearStack() {
    return MainNavDirections.homeFragmentAndClearStack();
  }

  @NonNull
  public static MainNavDirections.MinuteDetailAction openMinuteDetail(@NonNull String articleUri) {
    return MainNavDirections.minuteDetail(articleUri);
  }

  public static NavDirections openMyFeed() {
    return MainNavDirections.myFeed();
  }

  @NonNull
  public static OpenPageNotFound openPageNotFound() {
    // Each call returns a new, separate instance, so calling `setShowToolBar` on one result never
    // affects another.
    return new OpenPageNotFound();
  }

  @NonNull
  public static MainNavDirections.PlayVideoAction openPlayVideo(@NonNull Media media) {
    return MainNavDirections.playVideo(media);
  }

  @NonNull
  public static MainNavDirections.ScheduleProgramAction openScheduleProgram(
      @NonNull String programTitle, @NonNull String programUri) {
    return MainNavDirections.scheduleProgram(programTitle, programUri);
  }

  @NonNull
  public static MainNavDirections.SectionLandingAction openSectionLanding(
      @NonNull SectionMenu sectionMenu) {
    return MainNavDirections.sectionLanding(sectionMenu);
  }

  @NonNull
  public static MainNavDirections.SortFilterAction openSortFilter(
      @NonNull PendingAction filterAction) {
    return MainNavDirections.sortFilter(filterAction);
  }

  /**
   * The flags are forwarded positionally, so the call-site order topicUri, isVideoProgram,
   * isCategory, isMinute must match exactly.
   */
  @NonNull
  public static MainNavDirections.TopicLandingAction openTopicLanding(@NonNull String topicUri,
      boolean isVideoProgram, boolean isCategory, boolean isMinute) {
    return MainNavDirections.topicLanding(topicUri, isVideoProgram, isCategory, isMinute);
  }

  @NonNull
  public static MainNavDirections.VideoDetailsAction openVideoDetails(@NonNull String videoUri) {
    return MainNavDirections.videoDetails(videoUri);
  }

  public static MainNavDirections.VodAllVideoAction openVodAllVideo() {
    return MainNavDirections.vodAllVideo();
  }

  public static MainNavDirections.VodListingAction openVodListing() {
    return MainNavDirections.vodListing();
  }

  @NonNull
  public static MainNavDirections.WatchLandingAction openWatchLanding(@NonNull String programUri) {
    return MainNavDirections.watchLanding(programUri);
  }

  @NonNull
  public static MainNavDirections.WatchProgramLandingAction openWatchProgramLanding(
      @NonNull String programUri) {
    return MainNavDirections.watchProgramLanding(programUri);
  }

  /**
   * Directions to the page-not-found destination. It stores showToolBar only after
   * `setShowToolBar` is called and otherwise reports the default.
   */
  public static class OpenPageNotFound implements NavDirections {
    /**
     * Holds the Boolean under the key "showToolBar" only once a setter has run; until then the map
     * is empty.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private so that `openPageNotFound` is the only way to obtain an instance.
     */
    private OpenPageNotFound() {
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      OpenPageNotFound that = (OpenPageNotFound) object;
      // Key presence is compared before the value, so an instance with showToolBar explicitly set
      // to true is not equal to an unset one, even though both report true and produce the same
      // bundle.
      if (arguments.containsKey("showToolBar") != that.arguments.containsKey("showToolBar")) {
        return false;
      }
      if (getShowToolBar() != that.getShowToolBar()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int getActionId() {
      return R.id.openPageNotFound;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // Always puts showToolBar into the bundle, using true when it was never set, so the
      // destination always receives the key.
      Bundle __result = new Bundle();
      if (arguments.containsKey("showToolBar")) {
        boolean showToolBar = (boolean) arguments.get("showToolBar");
        __result.putBoolean("showToolBar", showToolBar);
      } else {
        __result.putBoolean("showToolBar", true);
      }
      return __result;
    }

    /**
     * An unset value reads as the default that getArguments supplies, true.
     */
    @SuppressWarnings("unchecked")
    public boolean getShowToolBar() {
      return arguments.containsKey("showToolBar") ? (boolean) arguments.get("showToolBar") : true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Worked example: with showToolBar true the value is 31 × 1 + 1 = 32, and the next step
      // gives 31 × 32 + actionId = 992 + actionId. With false it is 31 × 31 + actionId = 961 +
      // actionId. Overflow wraps.
      result = 31 * result + (getShowToolBar() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OpenPageNotFound setShowToolBar(boolean showToolBar) {
      this.arguments.put("showToolBar", showToolBar);
      return this;
    }

    @Override
    public String toString() {
      return "OpenPageNotFound(actionId=" + getActionId() + "){"
          + "showToolBar=" + getShowToolBar()
          + "}";
    }
  }
}
