/*
 * Gives the game details screen static factories for its navigation actions. Most of them pass
 * their arguments unchanged to MainNavDirections and return its result. openGameArchive instead
 * builds a local OpenGameArchive, which carries a required GameLanding and the action id
 * R.id.openGameArchive. OpenGameArchive writes that GameLanding into a Bundle under "gameLanding",
 * the same key GameArchiveFragmentArgs.fromBundle reads. Its equality and hashing cover both the
 * argument and the action id.
 */
package com.galledex.ui.main.tab.games;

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

public class GameDetailsFragmentDirections {
  /**
   * Private, so only the static factories are used.
   */
  private GameDetailsFragmentDirections() {
  }

  @NonNull
  public static MainNavDirections.ArticleDetailsAction openArticleDetails(@Nullable String setId) {
    return MainNavDirections.articleDetails(setId);
  }

  @NonNull
  public static MainNavDirections.ArticleSwipeAction openArticleSwipe(
      @Nullable SwipeArticleStory item) {
    return MainNavDirections.articleSwipe(item);
  }

  @NonNull
  public static MainNavDirections.AuthorLandingAction openAuthorLanding(@Nullable String authorId) {
    return MainNavDirections.authorLanding(authorId);
  }

  @NonNull
  public static MainNavDirections.CiaWidgetPlaceholderAction openCiaWidgetPlaceholder(
      @Nullable String site, @Nullable String pageUrl) {
    return MainNavDirections.ciaWidgetPlaceholder(site, pageUrl);
  }

  @NonNull
  public static MainNavDirections.DiscoverLandingAction openDiscoverLanding(@Nullable String id) {
    return MainNavDirections.discoverLanding(id);
  }

  @NonNull
  public static MainNavDirections.ErrorFragmentAction openErrorFragment(@Nullable String errorCode,
      boolean backToHome) {
    return MainNavDirections.errorFragment(errorCode, backToHome);
  }

  @NonNull
  public static GameDetailsFragmentDirections.OpenGameArchive openGameArchive(
      @NonNull GameLanding gameLanding) {
    // Needs a non-null GameLanding. The annotation alone does not stop null at run time, but the
    // OpenGameArchive constructor throws IllegalArgumentException for it.
    return new GameDetailsFragmentDirections.OpenGameArchive(gameLanding);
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
  public static MainNavDirections.MinuteDetailAction openMinuteDetail(@Nullable String minuteId) {
    return MainNavDirections.minuteDetail(minuteId);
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
  public static MainNavDirections.PlayVideoAction openPlayVideo(@Nullable Media item) {
    return MainNavDirections.playVideo(item);
  }

  @NonNull
  public static MainNavDirections.ScheduleProgramAction openScheduleProgram(
      @Nullable String val_landing_id, @Nullable String val_program_file) {
    // Both arguments are Strings, so their order at the call site is not checked by the compiler.
    return MainNavDirections.scheduleProgram(val_landing_id, val_program_file);
  }

  @NonNull
  public static MainNavDirections.SectionLandingAction openSectionLanding(
      @Nullable SectionMenu item) {
    return MainNavDirections.sectionLanding(item);
  }

  @NonNull
  public static MainNavDirections.SortFilterAction openSortFilter(@Nullable PendingAction item) {
    return MainNavDirections.sortFilter(item);
  }

  @NonNull
  public static MainNavDirections.TopicLandingAction openTopicLanding(@Nullable String id,
      boolean isCategory, boolean fromDeepLink, boolean isVideoProgram) {
    return MainNavDirections.topicLanding(id, isCategory, fromDeepLink, isVideoProgram);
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
  public static MainNavDirections.WatchLandingAction openWatchLanding(@Nullable String id) {
    return MainNavDirections.watchLanding(id);
  }

  @NonNull
  public static MainNavDirections.WatchProgramLandingAction openWatchProgramLanding(
      @Nullable String landingId) {
    return MainNavDirections.watchProgramLanding(landingId);
  }

  public static class OpenGameArchive implements NavDirections {
    /**
     * Holds the single "gameLanding" entry; the constructor and setGameLanding both refuse null.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from openGameArchive.
     */
    private OpenGameArchive(@NonNull GameLanding gameLanding) {
      if (gameLanding == null) {
        throw new IllegalArgumentException("Argument \"gameLanding\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("gameLanding", gameLanding);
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
      GameDetailsFragmentDirections.OpenGameArchive that = (GameDetailsFragmentDirections.OpenGameArchive) object;
      if (arguments.containsKey("gameLanding") != that.arguments.containsKey("gameLanding")) {
        return false;
      }
      if (getGameLanding() != null ? !getGameLanding().equals(that.getGameLanding()) : that.getGameLanding() != null) {
        return false;
      }
      // The action id is compared as well. getActionId returns the same resource id for every
      // instance, so equality in practice depends on the GameLanding.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action; equals, hashCode and toString all include it.
      return R.id.openGameArchive;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("gameLanding")) {
        GameLanding gameLanding = (GameLanding) arguments.get("gameLanding");
        // As in the Args classes, null falls into the Parcelable branch, so the Serializable cast
        // never receives null.
        if (Parcelable.class.isAssignableFrom(GameLanding.class) || gameLanding == null) {
          __result.putParcelable("gameLanding", (Parcelable) Parcelable.class.cast(gameLanding));
        } else if (Serializable.class.isAssignableFrom(GameLanding.class)) {
          __result.putSerializable("gameLanding", (Serializable) Serializable.class.cast(gameLanding));
        } else {
          throw new UnsupportedOperationException(GameLanding.class.getName() +
              " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // A new Bundle is built on each call, so changes to the returned Bundle do not reach the
      // stored argument map.
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public GameLanding getGameLanding() {
      return (GameLanding) arguments.get("gameLanding");
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getGameLanding() != null ? getGameLanding().hashCode() : 0);
      // Adds the action id to the Args-style hash: for a GameLanding hash of 5, the result is (31
      // + 5) * 31 + actionId, that is 1116 plus the id.
      result = 31 * result + getActionId();
      return result;
    }

    @NonNull
    public GameDetailsFragmentDirections.OpenGameArchive setGameLanding(
        @NonNull GameLanding gameLanding) {
      // @NonNull does not block a null at run time, so the value is checked here.
      if (gameLanding == null) {
        throw new IllegalArgumentException("Argument \"gameLanding\" is marked as non-null but was passed a null value.");
      }
      // Changes this action in place and returns the same object, not a copy.
      this.arguments.put("gameLanding", gameLanding);
      return this;
    }

    @Override
    public String toString() {
      // Produces text such as "OpenGameArchive(actionId=" followed by the id, then
      // "){gameLanding=", the value's toString and a closing brace.
      return "OpenGameArchive(actionId=" + getActionId() + "){"
          + "gameLanding=" + getGameLanding()
          + "}";
    }
  }
}
