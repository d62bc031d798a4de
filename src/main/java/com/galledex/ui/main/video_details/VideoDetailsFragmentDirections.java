/*
 * Static factory for the navigation actions reachable from the video details screen. All methods
 * but openPageNotFound forward their arguments, in order, to a same-purpose method of
 * MainNavDirections and return its action object unchanged. openPageNotFound instead returns the
 * nested OpenPageNotFound, a NavDirections that keeps an optional showToolBar flag in a raw
 * HashMap and reports the openPageNotFound action id. That flag is written into the arguments
 * Bundle on every getArguments call, as true when never set, and equals treats a set flag
 * differently from an unset one.
 */
package com.galledex.ui.main.video_details;

import android.os.Bundle;

import com.sg.mc.android.itoday.R;
import com.galledex.content.model.Media;
import com.galledex.content.model.SectionMenu;
import com.galledex.ui.PendingAction;
import com.galledex.ui.main.details.model.SwipeArticleStory;

import java.util.HashMap;

import app.di.MainNavDirections;

import androidx.navigation.NavDirections;

public class VideoDetailsFragmentDirections {
  private VideoDetailsFragmentDirections() {
  }

  public static MainNavDirections.ScheduleProgramAction openScheduleProgram(
      String minuteId,
      String scheduleId) {
    // minuteId comes before scheduleId in the forwarded call, matching the parameter order.
    return MainNavDirections.scheduleProgram(minuteId,scheduleId);
  }

  public static MainNavDirections.TopicLandingAction openTopicLanding(String topicId,
      boolean isCategory, boolean isMinute, boolean isVideoProgram) {
    // The flags are forwarded positionally; because all three are boolean, swapping isCategory,
    // isMinute or isVideoProgram at a call site still compiles.
    return MainNavDirections.topicLanding(topicId,isCategory,isMinute,isVideoProgram);
  }

  public static MainNavDirections.CiaWidgetPlaceholderAction openCiaWidgetPlaceholder(
      String site, String url) {
    return MainNavDirections.ciaWidgetPlaceholder(site,url);
  }

  public static MainNavDirections.VideoDetailsAction openVideoDetails(String videoId) {
    return MainNavDirections.videoDetails(videoId);
  }

  public static MainNavDirections.MinuteDetailAction openMinuteDetail(String minuteId) {
    return MainNavDirections.minuteDetail(minuteId);
  }

  public static MainNavDirections.DiscoverLandingAction openDiscoverLanding(
      String newsroomId) {
    return MainNavDirections.discoverLanding(newsroomId);
  }

  public static OpenPageNotFound openPageNotFound() {
    // The private constructor is reachable only here, so every OpenPageNotFound starts with an
    // empty map and showToolBar unset.
    return new OpenPageNotFound();
  }

  public static NavDirections openGamesLanding() {
    return MainNavDirections.gamesLanding();
  }

  public static MainNavDirections.AuthorLandingAction openAuthorLanding(String authorId) {
    return MainNavDirections.authorLanding(authorId);
  }

  public static MainNavDirections.ArticleDetailsAction openArticleDetails(
      String articleId) {
    return MainNavDirections.articleDetails(articleId);
  }

  public static MainNavDirections.SectionLandingAction openSectionLanding(
      SectionMenu sectionMenu) {
    return MainNavDirections.sectionLanding(sectionMenu);
  }

  public static MainNavDirections.ArticleSwipeAction openArticleSwipe(
      SwipeArticleStory swipeData) {
    return MainNavDirections.articleSwipe(swipeData);
  }

  public static MainNavDirections.VodAllVideoAction openVodAllVideo() {
    return MainNavDirections.vodAllVideo();
  }

  public static MainNavDirections.SortFilterAction openSortFilter(
      PendingAction pendingAction) {
    return MainNavDirections.sortFilter(pendingAction);
  }

  public static MainNavDirections.WatchProgramLandingAction openWatchProgramLanding(
      String landingId) {
    return MainNavDirections.watchProgramLanding(landingId);
  }

  public static NavDirections openHomeFragment() {
    return MainNavDirections.homeFragment();
  }

  public static MainNavDirections.VodListingAction openVodListing() {
    return MainNavDirections.vodListing();
  }

  public static MainNavDirections.ErrorFragmentAction openErrorFragment(
      String titleMessageKey, boolean showToolBar) {
    // showToolBar is required here, whereas openPageNotFound leaves its own flag optional.
    return MainNavDirections.errorFragment(titleMessageKey,showToolBar);
  }

  public static NavDirections openHomeFragmentAndClearStack() {
    return MainNavDirections.homeFragmentAndClearStack();
  }

  public static NavDirections openMyFeed() {
    return MainNavDirections.myFeed();
  }

  public static MainNavDirections.WatchLandingAction openWatchLanding(String landingId) {
    return MainNavDirections.watchLanding(landingId);
  }

  public static MainNavDirections.PlayVideoAction openPlayVideo(Media media) {
    return MainNavDirections.playVideo(media);
  }

  public static class OpenPageNotFound implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenPageNotFound() {
    }

    @SuppressWarnings("unchecked")
    public OpenPageNotFound setShowToolBar(boolean showToolBar) {
      // The boolean is autoboxed into the map; returning this lets calls chain, e.g.
      // openPageNotFound().setShowToolBar(false).
      this.arguments.put("showToolBar", showToolBar);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.openPageNotFound;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, and it always contains showToolBar, so the
      // destination never sees the key missing.
      Bundle __result = new Bundle();
      if (arguments.containsKey("showToolBar")) {
        boolean showToolBar = (boolean) arguments.get("showToolBar");
        __result.putBoolean("showToolBar", showToolBar);
      } else {
        // the toolbar is shown unless explicitly turned off
        __result.putBoolean("showToolBar", true);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowToolBar() {
      // Mirrors the default in getArguments, so the getter and the Bundle agree on true when the
      // flag was never set.
      return arguments.containsKey("showToolBar") ? (boolean) arguments.get("showToolBar") : true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      OpenPageNotFound that = (OpenPageNotFound) object;
      // An instance whose flag was set to true and one left unset report the same getShowToolBar
      // and Bundle. They still compare unequal here because key presence differs.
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
      result = 31 * result + (getShowToolBar() ? 1 : 0);
      // With showToolBar true, result becomes 31 * (31 * 1 + 1) + actionId = 992 + actionId; with
      // false it is 961 + actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      return "OpenPageNotFound(actionId=" + getActionId() + "){"
          + "showToolBar=" + getShowToolBar()
          + "}";
    }
  }
}
