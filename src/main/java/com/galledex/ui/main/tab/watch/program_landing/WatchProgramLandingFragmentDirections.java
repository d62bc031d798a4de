/*
 * Collects the navigation actions available from the watch program landing screen. Most static
 * methods forward their arguments unchanged to MainNavDirections and return its action object,
 * while openPlayVideo and openPageNotFound build the two action classes declared here. Each of
 * those two classes keeps its arguments in a private map, turns them into a Bundle only when
 * getArguments is called, and reports a fixed action id from R.id. A navigator reads the id and
 * the bundle together to perform the move. Nothing is shared between calls, and every factory call
 * returns either a new object or the one MainNavDirections returns.
 */
package com.galledex.ui.main.tab.watch.program_landing;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.sg.mc.android.itoday.R;
import com.galledex.content.model.Media;
import com.galledex.content.model.SectionMenu;
import com.galledex.ui.PendingAction;
import com.galledex.ui.main.details.model.SwipeArticleStory;

import java.io.Serializable;
import java.util.HashMap;

import app.di.MainNavDirections;

public class WatchProgramLandingFragmentDirections {
  /**
   * Private so the class serves only as a holder of static factories.
   */
  private WatchProgramLandingFragmentDirections() {
  }

  @SuppressWarnings("unchecked")
  public static NavDirections openMyFeed() {
    return MainNavDirections.myFeed();
  }

  @SuppressWarnings("unchecked")
  public static MainNavDirections.MinuteDetailAction openMinuteDetail(String id) {
    return MainNavDirections.minuteDetail(id);
  }

  @SuppressWarnings("unchecked")
  public static MainNavDirections.ScheduleProgramAction openScheduleProgram(String type, String id) {
    // type comes before id; both are strings, so swapped arguments still compile.
    return MainNavDirections.scheduleProgram(type,id);
  }

  @SuppressWarnings("unchecked")
  public static MainNavDirections.SortFilterAction openSortFilter(PendingAction pendingAction) {
    return MainNavDirections.sortFilter(pendingAction);
  }

  @SuppressWarnings("unchecked")
  public static MainNavDirections.ArticleDetailsAction openArticleDetails(String id) {
    return MainNavDirections.articleDetails(id);
  }

  @SuppressWarnings("unchecked")
  public static MainNavDirections.ArticleSwipeAction openArticleSwipe(SwipeArticleStory swipeArticleStory) {
    return MainNavDirections.articleSwipe(swipeArticleStory);
  }

  @SuppressWarnings("unchecked")
  public static MainNavDirections.AuthorLandingAction openAuthorLanding(String id) {
    return MainNavDirections.authorLanding(id);
  }

  @SuppressWarnings("unchecked")
  public static MainNavDirections.DiscoverLandingAction openDiscoverLanding(String id) {
    return MainNavDirections.discoverLanding(id);
  }

  @SuppressWarnings("unchecked")
  public static MainNavDirections.ErrorFragmentAction openErrorFragment(String errorCode, boolean backToHome) {
    // Unlike most forwarded actions here, this one needs two values, and backToHome is passed
    // straight through with no default.
    return MainNavDirections.errorFragment(errorCode,backToHome);
  }

  @SuppressWarnings("unchecked")
  public static MainNavDirections.CiaWidgetPlaceholderAction openCiaWidgetPlaceholder(String siteId, String args) {
    return MainNavDirections.ciaWidgetPlaceholder(siteId,args);
  }

  @SuppressWarnings("unchecked")
  public static OpenPlayVideo openPlayVideo(Media media) {
    // Throws IllegalArgumentException for a null media before any navigation is attempted.
    return new OpenPlayVideo(media);
  }

  @SuppressWarnings("unchecked")
  public static OpenPageNotFound openPageNotFound() {
    // Starts with no showToolBar entry, so the flag reads as true until setShowToolBar is called.
    return new OpenPageNotFound();
  }

  @SuppressWarnings("unchecked")
  public static NavDirections openGamesLanding() {
    return MainNavDirections.gamesLanding();
  }

  @SuppressWarnings("unchecked")
  public static NavDirections openHomeFragmentAndClearStack() {
    return MainNavDirections.homeFragmentAndClearStack();
  }

  @SuppressWarnings("unchecked")
  public static NavDirections openHomeFragment() {
    return MainNavDirections.homeFragment();
  }

  @SuppressWarnings("unchecked")
  public static MainNavDirections.SectionLandingAction openSectionLanding(SectionMenu sectionMenu) {
    return MainNavDirections.sectionLanding(sectionMenu);
  }

  @SuppressWarnings("unchecked")
  public static MainNavDirections.TopicLandingAction openTopicLanding(String topicId, boolean showAllVideos,
      boolean showAllTopics, boolean isVideoProgram) {
    return MainNavDirections.topicLanding(topicId,showAllVideos,showAllTopics,isVideoProgram);
  }

  @SuppressWarnings("unchecked")
  public static MainNavDirections.VodAllVideoAction openVodAllVideo() {
    return MainNavDirections.vodAllVideo();
  }

  @SuppressWarnings("unchecked")
  public static MainNavDirections.VodListingAction openVodListing() {
    return MainNavDirections.vodListing();
  }

  @SuppressWarnings("unchecked")
  public static MainNavDirections.VideoDetailsAction openVideoDetails(String m3u8Url) {
    // The single string is forwarded as is, so MainNavDirections decides how it is used.
    return MainNavDirections.videoDetails(m3u8Url);
  }

  @SuppressWarnings("unchecked")
  public static MainNavDirections.WatchLandingAction openWatchLanding(String watchTopicId) {
    return MainNavDirections.watchLanding(watchTopicId);
  }

  @SuppressWarnings("unchecked")
  public static MainNavDirections.WatchProgramLandingAction openWatchProgramLanding(String watchTopicId) {
    return MainNavDirections.watchProgramLanding(watchTopicId);
  }

  /**
   * Carries one required Media argument to the destination whose action id is R.id.openPlayVideo.
   */
  public static class OpenPlayVideo implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenPlayVideo(Media media) {
      if (media == null) {
        throw new IllegalArgumentException("Argument \"media\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("media", media);
    }

    @SuppressWarnings("unchecked")
    public OpenPlayVideo setMedia(Media media) {
      if (media == null) {
        throw new IllegalArgumentException("Argument \"media\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("media", media);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("media")) {
        Media media = (Media) arguments.get("media");
        // The test looks at the Media type itself, so within one build the same branch runs on
        // every call, with Parcelable tried before Serializable.
        if (Parcelable.class.isAssignableFrom(Media.class) || media == null) {
          __result.putParcelable("media", (Parcelable) Parcelable.class.cast(media));
        } else if (Serializable.class.isAssignableFrom(Media.class)) {
          __result.putSerializable("media", (Serializable) Serializable.class.cast(media));
        } else {
          // Reached only when Media implements neither interface; the exception surfaces when the
          // navigator asks for the arguments, not when the action is built.
          throw new UnsupportedOperationException(Media.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      // This id ties the action to its entry in the navigation resources, and both equals and
      // hashCode include it.
      return R.id.openPlayVideo;
    }

    @SuppressWarnings("unchecked")
    public Media getMedia() {
      return (Media) arguments.get("media");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenPlayVideo that = (OpenPlayVideo) object;
      // Presence is compared first, then the value, and the action id last, so two OpenPlayVideo
      // objects are equal only when both media and id match.
      if (arguments.containsKey("media") != that.arguments.containsKey("media")) {
        return false;
      }
      if (getMedia() != null ? !getMedia().equals(that.getMedia()) : that.getMedia() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getMedia() != null ? getMedia().hashCode() : 0);
      // With a media hash h this gives 31 * (31 + h) + actionId; for example, h = 5 gives 31 * 36
      // + actionId = 1116 + actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "OpenPlayVideo(actionId=" + getActionId() + "){"
          + "media=" + getMedia()
          + "}";
    }
  }

  /**
   * Action with one optional flag, showToolBar, for the destination whose action id is
   * R.id.openPageNotFound.
   */
  public static class OpenPageNotFound implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenPageNotFound() {
    }

    @SuppressWarnings("unchecked")
    public OpenPageNotFound setShowToolBar(boolean showToolBar) {
      // Stored as a boxed Boolean, which getArguments and getShowToolBar cast back to boolean.
      this.arguments.put("showToolBar", showToolBar);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("showToolBar")) {
        boolean showToolBar = (boolean) arguments.get("showToolBar");
        // Both branches write the key, so the bundle always carries showToolBar.
        __result.putBoolean("showToolBar", showToolBar);
      } else {
        // showToolBar defaults to true when it was never set
        __result.putBoolean("showToolBar", true);
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.openPageNotFound;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowToolBar() {
      // Uses the same default as getArguments, so the getter and the bundle always agree.
      return arguments.containsKey("showToolBar") ? (boolean) arguments.get("showToolBar") : true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenPageNotFound that = (OpenPageNotFound) object;
      // An unset flag and one set to true read the same through the getter but compare unequal
      // here, because key presence is checked first: new OpenPageNotFound() does not equal one
      // after setShowToolBar(true).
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
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      // Counts true as 1 and false as 0. With true this gives 31 * 32 + actionId = 992 + actionId,
      // the same for unset and explicitly true, which equals still tells apart.
      result = 31 * result + (getShowToolBar() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "OpenPageNotFound(actionId=" + getActionId() + "){"
          + "showToolBar=" + getShowToolBar()
          + "}";
    }
  }
}
