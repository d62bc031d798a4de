/*
 * Supplies the navigation actions reachable from the home fragment. Almost every static method
 * forwards its arguments unchanged to the matching factory in MainNavDirections and returns that
 * result. The one local action, OpenPageNotFound, keeps an optional showToolBar flag in a map,
 * reports true when the flag was never set, and writes the flag into the Bundle it returns as its
 * arguments. setShowToolBar returns the same object, so the flag can be adjusted on the result of
 * openPageNotFound before it is used for navigation.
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

public class HomeFragmentDirections {
  /**
   * Private constructor keeps this holder of static factory methods from being instantiated.
   */
  private HomeFragmentDirections() {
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
   * Returns the concrete MainNavDirections action type rather than plain NavDirections, so that
   * type's own methods stay available to callers without a cast.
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
    // Passing null is enough because the args-taking constructor ignores its argument; the new
    // action has no flag stored, so the flag reads as true.
    return new OpenPageNotFound(null);
  }

  public static class OpenPageNotFound implements NavDirections {
    /**
     * Raw map from argument name to value; only the "showToolBar" key is ever written, boxed as a
     * Boolean.
     */
    private final HashMap arguments = new HashMap();

    public OpenPageNotFound(HomeFragmentArgs args) {
      // Delegates to the no-arg constructor and discards args, so the instance starts with no
      // stored arguments.
      this();
    }

    private OpenPageNotFound() {
    }

    public OpenPageNotFound setShowToolBar(boolean showToolBar) {
      // Storing the key, even with true, marks the flag as explicitly set, and equals later tells
      // that apart from the default.
      this.arguments.put("showToolBar", showToolBar);
      return this;
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The Bundle always gets a showToolBar entry: the stored value if one was set, otherwise
      // true. For example, a fresh instance yields true, and after setShowToolBar(false) it yields
      // false.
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
      // Resource id of the navigation action, the same for every instance.
      return R.id.openPageNotFound;
    }

    public boolean getShowToolBar() {
      // An unset flag reads as true, matching the default that getArguments writes.
      if (!arguments.containsKey("showToolBar")) {
        return true;
      }
      return (boolean) arguments.get("showToolBar");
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
      // Equality requires both instances to agree on whether the flag was set, not only on its
      // value, so an unset instance and one set to true are unequal.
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
      // The hash uses the effective flag, so unset and true give the same hash, and equal objects
      // still hash equally. With the flag true the result is 31 * (31 * 1 + 1) + actionId = 992 +
      // actionId; with false it is 961 + actionId.
      result = 31 * result + (getShowToolBar() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the effective flag, so an unset instance shows showToolBar=true.
      return "OpenPageNotFound(actionId=" + getActionId() + "){"
          + "showToolBar=" + getShowToolBar()
          + "}";
    }
  }
}
