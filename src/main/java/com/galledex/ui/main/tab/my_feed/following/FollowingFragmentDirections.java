/*
 * Builds the navigation directions a following-feed screen can hand to a navigation controller.
 * Most static methods pass their arguments straight to the MainNavDirections factory for the same
 * destination, so shared destinations are built in one place. openManageTopicsFragment instead
 * wraps a bare action id that carries no arguments. MyFeedFilter is the one direction defined
 * here: it keeps its PendingAction in a map and rejects null both on construction and on set. It
 * builds the Bundle only when getArguments is called, so the bundle holds whichever value was set
 * last.
 */
package com.galledex.ui.main.tab.my_feed.following;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sg.mc.android.itoday.R;
import com.galledex.content.model.Media;
import com.galledex.content.model.SectionMenu;
import com.galledex.ui.PendingAction;
import com.galledex.ui.main.details.model.SwipeArticleStory;

import java.io.Serializable;
import java.util.HashMap;

import app.di.MainNavDirections;

public class FollowingFragmentDirections {
  /**
   * Private so the class is used only through its static methods.
   */
  private FollowingFragmentDirections() {
  }

  @NonNull
  public static MainNavDirections.ArticleDetailsAction openArticleDetails(
      @NonNull String nodeUuid) {
    return MainNavDirections.articleDetails(nodeUuid);
  }

  @NonNull
  public static MainNavDirections.ArticleSwipeAction openArticleSwipe(
      @NonNull SwipeArticleStory swipeArticleStory) {
    return MainNavDirections.articleSwipe(swipeArticleStory);
  }

  @NonNull
  public static MainNavDirections.AuthorLandingAction openAuthorLanding(
      @NonNull String authorName) {
    return MainNavDirections.authorLanding(authorName);
  }

  @NonNull
  public static MainNavDirections.CiaWidgetPlaceholderAction openCiaWidgetPlaceholder(
      @NonNull String siteName, @NonNull String widgetMarkup) {
    return MainNavDirections.ciaWidgetPlaceholder(siteName, widgetMarkup);
  }

  @NonNull
  public static MainNavDirections.DiscoverLandingAction openDiscoverLanding(
      @NonNull String productKey) {
    return MainNavDirections.discoverLanding(productKey);
  }

  @NonNull
  public static MainNavDirections.ErrorFragmentAction openErrorFragment(@NonNull String code,
      boolean hasBackToHome) {
    return MainNavDirections.errorFragment(code, hasBackToHome);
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
    return MainNavDirections.homeFragmentAndClearStack();
  }

  @NonNull
  public static NavDirections openManageTopicsFragment() {
    // ActionOnlyNavDirections carries only the action id and an empty argument set, so this
    // destination receives no inputs from here.
    return new ActionOnlyNavDirections(R.id.openManageTopicsFragment);
  }

  @NonNull
  public static MainNavDirections.MinuteDetailAction openMinuteDetail(@NonNull String nodeUuid) {
    return MainNavDirections.minuteDetail(nodeUuid);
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
    return MainNavDirections.playVideo(media);
  }

  @NonNull
  public static MainNavDirections.ScheduleProgramAction openScheduleProgram(
      @NonNull String productKey, @NonNull String scheduleUrl) {
    return MainNavDirections.scheduleProgram(productKey, scheduleUrl);
  }

  @NonNull
  public static MainNavDirections.SectionLandingAction openSectionLanding(
      @NonNull SectionMenu sectionMenu) {
    return MainNavDirections.sectionLanding(sectionMenu);
  }

  @NonNull
  public static MainNavDirections.SortFilterAction openSortFilter(
      @Nullable PendingAction pendingAction) {
    // Unlike most delegating methods here, the pending action may be null and is passed on
    // unchanged.
    return MainNavDirections.sortFilter(pendingAction);
  }

  @NonNull
  public static MainNavDirections.TopicLandingAction openTopicLanding(@NonNull String uuid,
      boolean fromCategoryPage, boolean fromMinuteDetail, boolean fromWatchProgram) {
    // The three flags are forwarded in the declared order; since all are booleans, a swap at a
    // call site still compiles.
    return MainNavDirections.topicLanding(uuid, fromCategoryPage, fromMinuteDetail, fromWatchProgram);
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
  public static MainNavDirections.WatchLandingAction openWatchLanding(@NonNull String slugUrl) {
    return MainNavDirections.watchLanding(slugUrl);
  }

  @NonNull
  public static MainNavDirections.WatchProgramLandingAction openWatchProgramLanding(
      @NonNull String productKey) {
    return MainNavDirections.watchProgramLanding(productKey);
  }

  @NonNull
  public static MyFeedFilter myFeedFilter(@NonNull PendingAction pendingAction) {
    // Returns a fresh MyFeedFilter on each call; the constructor throws IllegalArgumentException
    // if pendingAction is null despite the annotation.
    return new MyFeedFilter(pendingAction);
  }

  /**
   * Direction for the myFeedFilter action, carrying one required PendingAction under the key
   * "pendingAction".
   */
  public static class MyFeedFilter implements NavDirections {
    /**
     * Raw map keyed by argument name; getArguments, getPendingAction, equals and hashCode all read
     * the "pendingAction" entry, so the key string must match in every place.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private MyFeedFilter(@NonNull PendingAction pendingAction) {
      // @NonNull is not checked at runtime, so this test is what keeps a null out of the map.
      if (pendingAction == null) {
          throw new IllegalArgumentException("Argument \"pendingAction\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pendingAction", pendingAction);
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The constructor always stores the key, so in practice the returned Bundle holds exactly
      // one entry.
      if (arguments.containsKey("pendingAction")) {
        PendingAction pendingAction = (PendingAction) arguments.get("pendingAction");
        // Picks the Bundle slot from the declared type: a Parcelable PendingAction (or a null
        // value) goes through putParcelable, otherwise a Serializable one goes through
        // putSerializable, and the receiver must read it with the matching getter.
        if (Parcelable.class.isAssignableFrom(PendingAction.class) || pendingAction == null) {
          __outBundle.putParcelable("pendingAction", (Parcelable) Parcelable.class.cast(pendingAction));
        } else if (Serializable.class.isAssignableFrom(PendingAction.class)) {
          __outBundle.putSerializable("pendingAction", (Serializable) Serializable.class.cast(pendingAction));
        } else {
          // Reached only when PendingAction is neither Parcelable nor Serializable; the failure
          // shows up when arguments are requested, not when the direction is created.
          throw new UnsupportedOperationException(PendingAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public PendingAction getPendingAction() {
      // Annotated nullable, but both writers reject null, so after construction this returns a
      // value.
      return (PendingAction) arguments.get("pendingAction");
    }

    @Override
    public int getActionId() {
      return com.sg.mc.android.itoday.R.id.myFeedFilter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(@Nullable Object object) {
      if (this == object) {
          return true;
      }
      // Requires the exact same class, so an instance of a subclass never equals a MyFeedFilter.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      FollowingFragmentDirections.MyFeedFilter that = (FollowingFragmentDirections.MyFeedFilter) object;
      // Compares whether each side holds the argument at all before comparing the values.
      if (arguments.containsKey("pendingAction") != that.arguments.containsKey("pendingAction")) {
        return false;
      }
      // Null-safe comparison of the stored actions that relies on PendingAction.equals.
      if (getPendingAction() != null ? !getPendingAction().equals(that.getPendingAction()) : that.getPendingAction() != null) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      // Combines the action hash h and the action id as 31 * (h + 31) + id; with h taken as 0 for
      // a missing action this gives 961 + id.
      return 31 * ((getPendingAction() != null ? getPendingAction().hashCode() : 0) + 31) + getActionId();
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public FollowingFragmentDirections.MyFeedFilter setPendingAction(
        @SuppressWarnings("unused")
        @NonNull PendingAction pendingAction) {
      if (pendingAction == null) {
          // Uses the same null guard as the constructor; the old value is replaced and this is
          // returned so calls can be chained.
          throw new IllegalArgumentException("Argument \"pendingAction\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pendingAction", pendingAction);
      return this;
    }

    @Override
    public String toString() {
      // Shows the action id followed by the PendingAction's own toString.
      return "MyFeedFilter(actionId=" + getActionId() + "){"
          + "pendingAction=" + getPendingAction()
          + "}";
    }
  }
}
