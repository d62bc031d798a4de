/*
 * Collects the navigation actions offered from the home top stories fragment. The static methods
 * return the same MainNavDirections actions as HomeFragmentDirections and pass each argument
 * through untouched. Only OpenPageNotFound is defined here: it stores an optional showToolBar flag
 * in a map, treats a missing flag as true, and emits the flag in its argument Bundle under the
 * same key. Its setter returns this, so the object from openPageNotFound can be adjusted and then
 * used to navigate.
 */
package com.galledex.ui.main.tab.home;

import android.os.Bundle;

import com.sg.mc.android.itoday.R;
import com.galledex.content.model.Media;
import com.galledex.content.model.SectionMenu;
import com.galledex.ui.PendingAction;
import com.galledex.ui.main.details.model.SwipeArticleStory;

import java.util.HashMap;

import app.di.MainNavDirections;

import androidx.navigation.NavDirections;

public class HomeTopStoriesFragmentDirections {
  /**
   * No instances: the class serves only static factory methods.
   */
  private HomeTopStoriesFragmentDirections() {
  }

  public static NavDirections openHomeFragment() {
    return MainNavDirections.homeFragment();
  }

  public static NavDirections openHomeFragmentAndClearStack() {
    return MainNavDirections.homeFragmentAndClearStack();
  }

  public static NavDirections openMyFeed() {
    return MainNavDirections.myFeed();
  }

  public static NavDirections openGamesLanding() {
    return MainNavDirections.gamesLanding();
  }

  /**
   * The typed return keeps the members of MainNavDirections.ArticleDetailsAction reachable without
   * a cast, and the same holds for the other typed methods below.
   */
  public static MainNavDirections.ArticleDetailsAction openArticleDetails(String articleId) {
    return MainNavDirections.articleDetails(articleId);
  }

  public static MainNavDirections.MinuteDetailAction openMinuteDetail(String articleId) {
    return MainNavDirections.minuteDetail(articleId);
  }

  public static MainNavDirections.VideoDetailsAction openVideoDetails(String videoId) {
    return MainNavDirections.videoDetails(videoId);
  }

  public static MainNavDirections.SectionLandingAction openSectionLanding(SectionMenu sectionMenu) {
    return MainNavDirections.sectionLanding(sectionMenu);
  }

  public static MainNavDirections.ErrorFragmentAction openErrorFragment(String errorMsg, boolean backToHome) {
    return MainNavDirections.errorFragment(errorMsg, backToHome);
  }

  public static MainNavDirections.CiaWidgetPlaceholderAction openCiaWidgetPlaceholder(
      String cno, String url) {
    return MainNavDirections.ciaWidgetPlaceholder(cno, url);
  }

  public static MainNavDirections.AuthorLandingAction openAuthorLanding(String authorId) {
    return MainNavDirections.authorLanding(authorId);
  }

  public static MainNavDirections.TopicLandingAction openTopicLanding(String key, boolean sensitive,
      boolean category, boolean vodTv) {
    return MainNavDirections.topicLanding(key, sensitive, category, vodTv);
  }

  public static MainNavDirections.PlayVideoAction openPlayVideo(Media videoMedia) {
    return MainNavDirections.playVideo(videoMedia);
  }

  public static MainNavDirections.ScheduleProgramAction openScheduleProgram(String programUrl,
      String coreBrand) {
    return MainNavDirections.scheduleProgram(programUrl, coreBrand);
  }

  public static MainNavDirections.WatchProgramLandingAction openWatchProgramLanding(
      String coreBrand) {
    return MainNavDirections.watchProgramLanding(coreBrand);
  }

  public static MainNavDirections.ArticleSwipeAction openArticleSwipe(
      SwipeArticleStory swipeArticleStory) {
    return MainNavDirections.articleSwipe(swipeArticleStory);
  }

  public static MainNavDirections.SortFilterAction openSortFilter(
      PendingAction pendingAction) {
    return MainNavDirections.sortFilter(pendingAction);
  }

  public static MainNavDirections.VodAllVideoAction openVodAllVideo() {
    return MainNavDirections.vodAllVideo();
  }

  public static MainNavDirections.VodListingAction openVodListing() {
    return MainNavDirections.vodListing();
  }

  public static MainNavDirections.DiscoverLandingAction openDiscoverLanding(String url) {
    return MainNavDirections.discoverLanding(url);
  }

  public static MainNavDirections.WatchLandingAction openWatchLanding(String coreBrand) {
    return MainNavDirections.watchLanding(coreBrand);
  }

  public static OpenPageNotFound openPageNotFound() {
    // The constructor does not use its Args parameter, so null is enough here; the result starts
    // with no flag stored.
    return new OpenPageNotFound(null);
  }

  public static class OpenPageNotFound implements NavDirections {
    /**
     * Untyped map holding at most one entry, "showToolBar", whose value the setter autoboxes to
     * Boolean.
     */
    private final HashMap arguments = new HashMap();

    public OpenPageNotFound(HomeTopStoriesFragmentArgs args) {
      // Chains to the private constructor and drops args entirely.
      this();
    }

    private OpenPageNotFound() {
    }

    public OpenPageNotFound setShowToolBar(boolean showToolBar) {
      // Calling this with true still changes equality, because equals treats a present key
      // differently from an absent one.
      this.arguments.put("showToolBar", showToolBar);
      return this;
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Writes showToolBar on every call and falls back to true when it is unset; for example,
      // setShowToolBar(false) followed by getArguments() gives a Bundle holding false.
      if (arguments.containsKey("showToolBar")) {
        boolean showToolBar = (boolean) arguments.get("showToolBar");
        __result.putBoolean("showToolBar", showToolBar);
      } else {
        __result.putBoolean("showToolBar", true);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The same action id for all instances; equals and hashCode both include it.
      return R.id.openPageNotFound;
    }

    public boolean getShowToolBar() {
      // Uses the same default as getArguments: an absent key means true.
      return arguments.containsKey("showToolBar") ? (boolean) arguments.get("showToolBar") : true;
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
      // Key presence is compared first, so an unset instance never equals one explicitly set to
      // true, even though both report true.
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
      int result = 1;
      // Combines the effective flag and the action id with the usual multiplier of 31: true gives
      // 992 + actionId, and false gives 961 + actionId. Unset and true collide here, and equals
      // still keeps them apart.
      result = 31 * result + (getShowToolBar() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The text shows the effective value, not whether the flag was set.
      return "OpenPageNotFound(actionId=" + getActionId() + "){"
          + "showToolBar=" + getShowToolBar()
          + "}";
    }
  }
}
