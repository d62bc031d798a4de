/*
 * Static entry points for leaving the section landing screen, each returning a NavDirections,
 * which pairs an action id with an argument bundle. Every method except openArticleSwipe forwards
 * its parameters unchanged to the matching MainNavDirections factory and returns that factory's
 * action type. openArticleSwipe instead builds the local OpenArticleSwipe, which keeps a required
 * SwipeArticleStory in a string-keyed map. It turns that map into a Bundle only when getArguments
 * is called.
 */
package com.galledex.ui.main.tab.home.section_landing;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sg.mc.android.itoday.R;
import com.galledex.content.model.Media;
import com.galledex.content.model.SectionMenu;
import com.galledex.ui.PendingAction;
import com.galledex.ui.main.details.model.SwipeArticleStory;

import java.io.Serializable;
import java.util.HashMap;

import app.di.MainNavDirections;

import androidx.navigation.NavDirections;

public class SectionLandingFragmentDirections {
  /**
   * Private so the class is used only through its static methods.
   */
  private SectionLandingFragmentDirections() {
  }

  @NonNull
  public static MainNavDirections.ArticleDetailsAction openArticleDetails(
      @Nullable String nodeId) {
    // The nullable id is passed through with no check here; any validation is left to
    // MainNavDirections.
    return MainNavDirections.articleDetails(nodeId);
  }

  @NonNull
  public static OpenArticleSwipe openArticleSwipe(
      @NonNull SwipeArticleStory swipeArticleStory) {
    // Unlike the delegating methods, this one null-checks its argument inside the OpenArticleSwipe
    // constructor, which throws IllegalArgumentException.
    return new OpenArticleSwipe(swipeArticleStory);
  }

  @NonNull
  public static MainNavDirections.AuthorLandingAction openAuthorLanding(@Nullable String authorId) {
    return MainNavDirections.authorLanding(authorId);
  }

  @NonNull
  public static MainNavDirections.CiaWidgetPlaceholderAction openCiaWidgetPlaceholder(
      @Nullable String provider, @Nullable String propId) {
    // Both strings go through in this order; swapping them still compiles, since both are String.
    return MainNavDirections.ciaWidgetPlaceholder(provider, propId);
  }

  @NonNull
  public static MainNavDirections.DiscoverLandingAction openDiscoverLanding(@Nullable String mediaProvider) {
    return MainNavDirections.discoverLanding(mediaProvider);
  }

  @NonNull
  public static MainNavDirections.ErrorFragmentAction openErrorFragment(@Nullable String errorCode,
      boolean backToHome) {
    // errorCode may be null; backToHome is forwarded as is.
    return MainNavDirections.errorFragment(errorCode, backToHome);
  }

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
    // Returns a different direction from openHomeFragment above, so callers pick the behaviour by
    // choosing the method.
    return MainNavDirections.homeFragmentAndClearStack();
  }

  @NonNull
  public static MainNavDirections.MinuteDetailAction openMinuteDetail(@Nullable String nodeId) {
    return MainNavDirections.minuteDetail(nodeId);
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
  public static MainNavDirections.PlayVideoAction openPlayVideo(@Nullable Media media) {
    // The Media object is forwarded without a copy or a null check.
    return MainNavDirections.playVideo(media);
  }

  @NonNull
  public static MainNavDirections.ScheduleProgramAction openScheduleProgram(
      @Nullable String file, @Nullable String nodeId) {
    return MainNavDirections.scheduleProgram(file, nodeId);
  }

  @NonNull
  public static MainNavDirections.SectionLandingAction openSectionLanding(
      @Nullable SectionMenu section) {
    // A null section is accepted at this point; nothing here checks it.
    return MainNavDirections.sectionLanding(section);
  }

  @NonNull
  public static MainNavDirections.SortFilterAction openSortFilter(
      @Nullable PendingAction pendingAction) {
    // The nullable PendingAction is passed through without a check.
    return MainNavDirections.sortFilter(pendingAction);
  }

  @NonNull
  public static MainNavDirections.TopicLandingAction openTopicLanding(@Nullable String topicId,
      boolean isFromCategory, boolean isMinute, boolean isFromVideoProgram) {
    // The three booleans share one type, so the argument order must match topicLanding's
    // parameters; a swap compiles silently and sends the wrong flags.
    return MainNavDirections.topicLanding(topicId, isFromCategory, isMinute, isFromVideoProgram);
  }

  @NonNull
  public static MainNavDirections.VideoDetailsAction openVideoDetails(@Nullable String videoId) {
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
  public static MainNavDirections.WatchLandingAction openWatchLanding(@Nullable String programFile) {
    // programFile may be null and is forwarded unchanged.
    return MainNavDirections.watchLanding(programFile);
  }

  @NonNull
  public static MainNavDirections.WatchProgramLandingAction openWatchProgramLanding(
      @Nullable String programPageId) {
    return MainNavDirections.watchProgramLanding(programPageId);
  }

  @SuppressWarnings({"WeakerAccess", "unused"})
  public static class OpenArticleSwipe implements NavDirections {
    // Keyed by argument name; the constructor and the setter are the only writers, and both reject
    // null.
    private final HashMap arguments = new HashMap();

    private OpenArticleSwipe(@NonNull SwipeArticleStory swipeArticleStory) {
      if (swipeArticleStory == null) {
        throw new IllegalArgumentException("Argument \"swipeArticleStory\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("swipeArticleStory", swipeArticleStory);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SwipeArticleStory getSwipeArticleStory() {
      return (SwipeArticleStory) arguments.get("swipeArticleStory");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      // Both objects are the same class here, so their action ids come from the same constant; the
      // comparison that matters is the story argument.
      OpenArticleSwipe that = (OpenArticleSwipe) object;
      if (arguments.containsKey("swipeArticleStory") != that.arguments.containsKey("swipeArticleStory")) {
        return false;
      }
      if (getSwipeArticleStory() != null ? !getSwipeArticleStory().equals(that.getSwipeArticleStory()) : that.getSwipeArticleStory() != null) {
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
      result = 31 * result + (getSwipeArticleStory() != null ? getSwipeArticleStory().hashCode() : 0);
      // Folds in the action id after the story hash, mirroring the fields equals compares.
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("swipeArticleStory")) {
        SwipeArticleStory swipeArticleStory = (SwipeArticleStory) arguments.get("swipeArticleStory");
        // The put method is picked by SwipeArticleStory's class, with Parcelable preferred. If the
        // type is neither Parcelable nor Serializable, the exception comes from this call, not
        // from construction.
        if (Parcelable.class.isAssignableFrom(SwipeArticleStory.class) || swipeArticleStory == null) {
          __result.putParcelable("swipeArticleStory", (Parcelable) Parcelable.class.cast(swipeArticleStory));
        } else if (Serializable.class.isAssignableFrom(SwipeArticleStory.class)) {
          __result.putSerializable("swipeArticleStory", (Serializable) Serializable.class.cast(swipeArticleStory));
        } else {
          throw new UnsupportedOperationException(SwipeArticleStory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Constant resource id, the same for every instance.
      return R.id.openArticleSwipe;
    }

    @NonNull
    @SuppressWarnings("WeakerAccess")
    public OpenArticleSwipe setSwipeArticleStory(@NonNull SwipeArticleStory swipeArticleStory) {
      // Replaces the stored story and returns this, so it can follow openArticleSwipe in a chain.
      if (swipeArticleStory == null) {
        throw new IllegalArgumentException("Argument \"swipeArticleStory\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("swipeArticleStory", swipeArticleStory);
      return this;
    }

    @Override
    public String toString() {
      // Includes the action id so log output separates this direction from others with the same
      // story.
      return "OpenArticleSwipe(actionId=" + getActionId() + "){"
          + "swipeArticleStory=" + getSwipeArticleStory()
          + "}";
    }
  }
}
