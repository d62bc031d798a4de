/*
 * Lists the navigation moves available from the article swipe screen as static factory methods,
 * each returning NavDirections. Every method except openPageNotFound passes its arguments
 * unchanged to the matching MainNavDirections factory, so the action ids and argument handling for
 * those moves live there. openPageNotFound instead builds a local OpenPageNotFound. That object
 * carries one optional boolean, showToolBar, which is treated as true when it was never set, both
 * by getArguments and by getShowToolBar.
 */
package com.galledex.ui.main.details.article_swipe;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.navigation.NavDirections;

import com.sg.mc.android.itoday.R;
import com.galledex.content.model.Media;
import com.galledex.content.model.SectionMenu;
import com.galledex.ui.PendingAction;
import com.galledex.ui.main.details.model.SwipeArticleStory;

import java.util.HashMap;

import app.di.MainNavDirections;

public class ArticleSwipeFragmentDirections {
  /**
   * Private, so the class serves only as a holder of static factories.
   */
  private ArticleSwipeFragmentDirections() {
  }

  @NonNull
  public static MainNavDirections.ArticleSwipeAction openArticleSwipe(
      @NonNull SwipeArticleStory swipeArticleStory) {
    // Checks nothing itself and returns whatever MainNavDirections.articleSwipe builds from the
    // story.
    return MainNavDirections.articleSwipe(swipeArticleStory);
  }

  @NonNull
  public static MainNavDirections.ArticleDetailsAction openArticleDetails(@NonNull String articleId) {
    return MainNavDirections.articleDetails(articleId);
  }

  @NonNull
  public static MainNavDirections.VideoDetailsAction openVideoDetails(@NonNull String videoId) {
    return MainNavDirections.videoDetails(videoId);
  }

  @NonNull
  public static MainNavDirections.WatchLandingAction openWatchLanding(@Nullable String watchId) {
    // watchId may be null, and the null is forwarded as is.
    return MainNavDirections.watchLanding(watchId);
  }

  @NonNull
  public static MainNavDirections.WatchProgramLandingAction openWatchProgramLanding(
      @Nullable String programId) {
    return MainNavDirections.watchProgramLanding(programId);
  }

  @NonNull
  public static MainNavDirections.PlayVideoAction openPlayVideo(@NonNull Media media) {
    return MainNavDirections.playVideo(media);
  }

  @NonNull
  public static MainNavDirections.AuthorLandingAction openAuthorLanding(@Nullable String authorId) {
    return MainNavDirections.authorLanding(authorId);
  }

  @NonNull
  public static MainNavDirections.MinuteDetailAction openMinuteDetail(@Nullable String minuteID) {
    return MainNavDirections.minuteDetail(minuteID);
  }

  @NonNull
  public static MainNavDirections.VodListingAction openVodListing() {
    return MainNavDirections.vodListing();
  }

  @NonNull
  public static MainNavDirections.VodAllVideoAction openVodAllVideo() {
    return MainNavDirections.vodAllVideo();
  }

  @NonNull
  public static NavDirections openHomeFragment() {
    // Like the other argument-free moves, this returns a plain NavDirections rather than a named
    // action type.
    return MainNavDirections.homeFragment();
  }

  @NonNull
  public static NavDirections openHomeFragmentAndClearStack() {
    return MainNavDirections.homeFragmentAndClearStack();
  }

  @NonNull
  public static MainNavDirections.ErrorFragmentAction openErrorFragment(@Nullable String message,
      boolean showHomeButton) {
    // Both the nullable message and the showHomeButton flag go straight through; this method adds
    // no default for either.
    return MainNavDirections.errorFragment(message, showHomeButton);
  }

  @NonNull
  public static MainNavDirections.DiscoverLandingAction openDiscoverLanding(@NonNull String section) {
    return MainNavDirections.discoverLanding(section);
  }

  @NonNull
  public static MainNavDirections.TopicLandingAction openTopicLanding(@NonNull String navigate,
      boolean isNavigateTopic, boolean isMinute, boolean isVodSingle) {
    // The three booleans are positional, so callers must keep the order isNavigateTopic, isMinute,
    // isVodSingle; swapping two of them still compiles.
    return MainNavDirections.topicLanding(navigate, isNavigateTopic, isMinute, isVodSingle);
  }

  @NonNull
  public static MainNavDirections.SortFilterAction openSortFilter(
      @Nullable PendingAction message) {
    // The parameter named message is a PendingAction and is forwarded unchanged.
    return MainNavDirections.sortFilter(message);
  }

  @NonNull
  public static MainNavDirections.ScheduleProgramAction openScheduleProgram(@NonNull String id,
      @Nullable String programDate) {
    // id is required and programDate may be null; both are passed through in this order.
    return MainNavDirections.scheduleProgram(id, programDate);
  }

  @NonNull
  public static NavDirections openGamesLanding() {
    return MainNavDirections.gamesLanding();
  }

  @NonNull
  public static NavDirections openMyFeed() {
    return MainNavDirections.myFeed();
  }

  @NonNull
  public static MainNavDirections.SectionLandingAction openSectionLanding(@NonNull SectionMenu section) {
    return MainNavDirections.sectionLanding(section);
  }

  @NonNull
  public static MainNavDirections.CiaWidgetPlaceholderAction openCiaWidgetPlaceholder(@NonNull String url,
      @Nullable String orderId) {
    // url is required and orderId optional, and both are forwarded to MainNavDirections.
    return MainNavDirections.ciaWidgetPlaceholder(url, orderId);
  }

  @NonNull
  public static OpenPageNotFound openPageNotFound() {
    // Returns a fresh instance on each call, so setShowToolBar on one result never affects
    // another.
    return new OpenPageNotFound();
  }

  /**
   * Direction whose only argument, showToolBar, is kept in a map so that an unset value can be
   * told apart from an explicit one.
   */
  public static class OpenPageNotFound implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    private OpenPageNotFound() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OpenPageNotFound setShowToolBar(boolean showToolBar) {
      // Autoboxes the flag into the map and returns this so calls can be chained; calling it again
      // overwrites the earlier value.
      this.arguments.put("showToolBar", showToolBar);
      return this;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("showToolBar")) {
        // setShowToolBar is the only writer to this map and stores booleans, so this unboxing cast
        // matches what was stored.
        boolean showToolBar = (boolean) arguments.get("showToolBar");
        __result.putBoolean("showToolBar", showToolBar);
      } else {
        // With no explicit value the Bundle still carries showToolBar=true, so the receiving side
        // always finds the key.
        __result.putBoolean("showToolBar", true);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The same action id is returned for every instance, and equals and hashCode use it
      // alongside the flag.
      return R.id.openPageNotFound;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowToolBar() {
      // Returns true when unset and the stored value otherwise; after setShowToolBar(false) it
      // returns false, and with no call it returns true.
      return !arguments.containsKey("showToolBar") || (boolean) arguments.get("showToolBar");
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
      // An instance with showToolBar explicitly set to true differs from one left unset, even
      // though both report true.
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

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      int result = 1;
      // With showToolBar true this step gives 31*1+1 = 32, and the next line gives 31*32 = 992
      // plus the action id.
      result = 31 * result + (getShowToolBar() ? 1 : 0);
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
