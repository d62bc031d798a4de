/*
 * Lists the navigation actions available from the author landing screen, each as a static factory
 * returning NavDirections for a NavController. openPageNotFound is the only one built here: it
 * returns the nested OpenPageNotFound action, tied to R.id.openPageNotFound and carrying an
 * optional showToolBar flag. Every other method forwards its arguments unchanged to the same-named
 * factory in MainNavDirections and returns its result. The private constructor leaves the class as
 * a set of static methods.
 */
package com.galledex.ui.main.author_landing;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sg.mc.android.itoday.R;
import com.galledex.content.model.Media;
import com.galledex.content.model.SectionMenu;
import com.galledex.ui.PendingAction;
import com.galledex.ui.main.details.model.SwipeArticleStory;

import java.util.HashMap;

import app.di.MainNavDirections;

import androidx.navigation.NavDirections;

public class AuthorLandingFragmentDirections {
  private AuthorLandingFragmentDirections() {
  }

  @NonNull
  public static OpenPageNotFound openPageNotFound() {
    // Returns a fresh action with no flag set, so its arguments bundle carries showToolBar=true
    // until setShowToolBar changes it.
    return new OpenPageNotFound();
  }

  @NonNull
  public static NavDirections openGamesLanding() {
    // This and the next three targets take no arguments and come back as the plain NavDirections
    // interface.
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
  public static NavDirections openMyFeed() {
    return MainNavDirections.myFeed();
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
  public static MainNavDirections.ArticleDetailsAction openArticleDetails(
      @NonNull String articleId) {
    return MainNavDirections.articleDetails(articleId);
  }

  @NonNull
  public static MainNavDirections.ArticleSwipeAction openArticleSwipe(
      @NonNull SwipeArticleStory swipeArticle) {
    return MainNavDirections.articleSwipe(swipeArticle);
  }

  @NonNull
  public static MainNavDirections.AuthorLandingAction openAuthorLanding(
      @NonNull String authorId) {
    return MainNavDirections.authorLanding(authorId);
  }

  @NonNull
  public static MainNavDirections.CiaWidgetPlaceholderAction openCiaWidgetPlaceholder(
      @NonNull String weblink, @NonNull String searchTerm) {
    return MainNavDirections.ciaWidgetPlaceholder(weblink, searchTerm);
  }

  @NonNull
  public static MainNavDirections.DiscoverLandingAction openDiscoverLanding(
      @NonNull String landingId) {
    return MainNavDirections.discoverLanding(landingId);
  }

  @NonNull
  public static MainNavDirections.ErrorFragmentAction openErrorFragment(@NonNull String error,
      boolean backToHome) {
    return MainNavDirections.errorFragment(error, backToHome);
  }

  @NonNull
  public static MainNavDirections.MinuteDetailAction openMinuteDetail(@NonNull String minuteId) {
    return MainNavDirections.minuteDetail(minuteId);
  }

  /**
   * Takes a whole Media object rather than an id string, unlike the article and video factories in
   * this class.
   */
  @NonNull
  public static MainNavDirections.PlayVideoAction openPlayVideo(@NonNull Media mediaItem) {
    return MainNavDirections.playVideo(mediaItem);
  }

  @NonNull
  public static MainNavDirections.ScheduleProgramAction openScheduleProgram(
      @Nullable String landingId, @NonNull String section) {
    return MainNavDirections.scheduleProgram(landingId, section);
  }

  @NonNull
  public static MainNavDirections.SectionLandingAction openSectionLanding(
      @NonNull SectionMenu menu) {
    return MainNavDirections.sectionLanding(menu);
  }

  @NonNull
  public static MainNavDirections.SortFilterAction openSortFilter(@NonNull PendingAction action) {
    return MainNavDirections.sortFilter(action);
  }

  @NonNull
  public static MainNavDirections.TopicLandingAction openTopicLanding(@NonNull String topicId,
      boolean isDeeplink, boolean isFromMinuteDetail, boolean fromVodPlayer) {
    return MainNavDirections.topicLanding(topicId, isDeeplink, isFromMinuteDetail, fromVodPlayer);
  }

  @NonNull
  public static MainNavDirections.VideoDetailsAction openVideoDetails(@NonNull String videoId) {
    return MainNavDirections.videoDetails(videoId);
  }

  @NonNull
  public static MainNavDirections.WatchLandingAction openWatchLanding(@NonNull String watchId) {
    return MainNavDirections.watchLanding(watchId);
  }

  @NonNull
  public static MainNavDirections.WatchProgramLandingAction openWatchProgramLanding(
      @NonNull String programId) {
    return MainNavDirections.watchProgramLanding(programId);
  }

  public static class OpenPageNotFound implements NavDirections {
    /**
     * Holds showToolBar only after setShowToolBar has been called; an empty map means the default
     * applies.
     */
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    private OpenPageNotFound() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // Always writes showToolBar, with true as the fallback, so the destination receives the flag
      // whether or not it was set.
      Bundle __result = new Bundle();
      if (arguments.containsKey("showToolBar")) {
        boolean showToolBar = (boolean) arguments.get("showToolBar");
        __result.putBoolean("showToolBar", showToolBar);
      } else {
        __result.putBoolean("showToolBar", true);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OpenPageNotFound setShowToolBar(boolean showToolBar) {
      // Returns this so the call can be chained onto openPageNotFound() before navigating.
      this.arguments.put("showToolBar", showToolBar);
      return this;
    }

    /**
     * Returns the value set, or true if setShowToolBar was never called.
     */
    @SuppressWarnings({
      "unchecked",
      "ConstantConditions"
    })
    public boolean getShowToolBar() {
      if (!arguments.containsKey("showToolBar")) {
        return true;
      }
      return (boolean) arguments.get("showToolBar");
    }

    @Override
    public int getActionId() {
      // Ties the action to the navigation graph's openPageNotFound id; equals and hashCode both
      // include this value.
      return R.id.openPageNotFound;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(@Nullable Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenPageNotFound that = (OpenPageNotFound) object;
      // Key presence is compared first, so openPageNotFound() and
      // openPageNotFound().setShowToolBar(true) are unequal, even though both send
      // showToolBar=true.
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
    public int hashCode() {
      // Example: with no flag set, getShowToolBar() is true, so result goes 1, then 32, then 31*32
      // plus the action id, which is 992 plus the id.
      int result = 1;
      result = 31 * result + (getShowToolBar() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenPageNotFound(actionId=" + getActionId() + "){"
          + "showToolBar=" + getShowToolBar()
          + "}";
    }
  }
}
