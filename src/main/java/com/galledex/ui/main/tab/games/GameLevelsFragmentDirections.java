/*
 * Supplies one static factory for each navigation action that leaves the game levels screen. Most
 * factories pass their arguments unchanged to the matching MainNavDirections method and return its
 * action object. Only openGameArchive and openGameDetails build the local NavDirections classes
 * below. Each of these classes stores a required GameLanding in a HashMap, reports a fixed action
 * resource id, and packs the value into a Bundle under the key gameLanding when getArguments is
 * called. Equality and hashing cover both the stored value and the action id.
 */
package com.galledex.ui.main.tab.games;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;
import app.di.MainNavDirections;
import com.sg.mc.android.itoday.R;
import com.galledex.content.model.Media;
import com.galledex.content.model.SectionMenu;
import com.galledex.ui.PendingAction;
import com.galledex.ui.main.details.model.SwipeArticleStory;

import java.io.Serializable;
import java.util.HashMap;

public class GameLevelsFragmentDirections {

  /**
   * The constructor is private, so the class only serves its static factories and is never
   * instantiated.
   */
  private GameLevelsFragmentDirections() {
  }

  @NonNull
  public static MainNavDirections.ArticleDetailsAction openArticleDetails(@Nullable String args) {
    // The argument is forwarded as is and may be null here, whereas most other reference
    // parameters in this class are marked non-null.
    return MainNavDirections.articleDetails(args);
  }

  @NonNull
  public static MainNavDirections.ArticleSwipeAction openArticleSwipe(@NonNull
      SwipeArticleStory swipeArticleStory) {
    // Forwards the story object unchanged and returns the shared action type, not a local class.
    return MainNavDirections.articleSwipe(swipeArticleStory);
  }

  @NonNull
  public static MainNavDirections.AuthorLandingAction openAuthorLanding(@NonNull String authorShortCode) {
    return MainNavDirections.authorLanding(authorShortCode);
  }

  @NonNull
  public static MainNavDirections.CiaWidgetPlaceholderAction openCiaWidgetPlaceholder(
      @NonNull String iframeTitle, @NonNull String sourceUrl) {
    // Both strings are forwarded in the same order as the parameters.
    return MainNavDirections.ciaWidgetPlaceholder(iframeTitle, sourceUrl);
  }

  @NonNull
  public static MainNavDirections.DiscoverLandingAction openDiscoverLanding(
      @NonNull String sectionTitle) {
    return MainNavDirections.discoverLanding(sectionTitle);
  }

  @NonNull
  public static MainNavDirections.ErrorFragmentAction openErrorFragment(@NonNull String errorCode,
      boolean backToHome) {
    return MainNavDirections.errorFragment(errorCode, backToHome);
  }

  @NonNull
  public static OpenGameArchive openGameArchive(@NonNull GameLanding gameLanding) {
    // The constructor throws IllegalArgumentException on a null GameLanding, so a bad argument
    // fails when the action is built, not when it is used to navigate.
    return new OpenGameArchive(gameLanding);
  }

  @NonNull
  public static OpenGameDetails openGameDetails(@NonNull GameLanding gameLanding) {
    // Builds the local OpenGameDetails below, with the same null check as openGameArchive.
    return new OpenGameDetails(gameLanding);
  }

  @NonNull
  public static NavDirections openGamesLanding() {
    // Takes no arguments, and the result is typed only as NavDirections.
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
  public static MainNavDirections.MinuteDetailAction openMinuteDetail(
      @NonNull String minuteDetailLanding) {
    return MainNavDirections.minuteDetail(minuteDetailLanding);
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
      @Nullable String videoProgramGallery, @Nullable String videoProgram) {
    // Both values are nullable and are forwarded even when null.
    return MainNavDirections.scheduleProgram(videoProgramGallery, videoProgram);
  }

  @NonNull
  public static MainNavDirections.SectionLandingAction openSectionLanding(
      @NonNull SectionMenu args) {
    return MainNavDirections.sectionLanding(args);
  }

  @NonNull
  public static MainNavDirections.SortFilterAction openSortFilter(@NonNull PendingAction currentAction) {
    return MainNavDirections.sortFilter(currentAction);
  }

  @NonNull
  public static MainNavDirections.TopicLandingAction openTopicLanding(@NonNull String topicNameOrId,
      boolean isCategory, boolean isFromArticle, boolean isFromVideo) {
    // The three flags are forwarded positionally, so their order must match the parameter order of
    // MainNavDirections.topicLanding.
    return MainNavDirections.topicLanding(topicNameOrId, isCategory, isFromArticle, isFromVideo);
  }

  @NonNull
  public static MainNavDirections.VideoDetailsAction openVideoDetails(@NonNull String args) {
    return MainNavDirections.videoDetails(args);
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
  public static MainNavDirections.WatchLandingAction openWatchLanding(@NonNull String pinnedGallery) {
    return MainNavDirections.watchLanding(pinnedGallery);
  }

  @NonNull
  public static MainNavDirections.WatchProgramLandingAction openWatchProgramLanding(
      @NonNull String folder) {
    return MainNavDirections.watchProgramLanding(folder);
  }

  /**
   * A navigation action that carries one GameLanding and keeps it in a map until getArguments
   * builds the Bundle.
   */
  public static class OpenGameArchive implements NavDirections {

    /**
     * After the constructor has run, this map always holds one non-null GameLanding under
     * "gameLanding".
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenGameArchive(@NonNull GameLanding gameLanding) {
      if (gameLanding == null) {
        throw new IllegalArgumentException("Argument \"gameLanding\" is marked as non-null but was passed a null value.");
      }
      // Any later setGameLanding call overwrites this same key, so the map never holds more than
      // one entry.
      this.arguments.put("gameLanding", gameLanding);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OpenGameArchive setGameLanding(@NonNull GameLanding gameLanding) {
      if (gameLanding == null) {
        throw new IllegalArgumentException("Argument \"gameLanding\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("gameLanding", gameLanding);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public GameLanding getGameLanding() {
      return (GameLanding) arguments.get("gameLanding");
    }

    @Override
    public int getActionId() {
      // Returns a fixed resource id, which also takes part in equals and hashCode.
      return R.id.openGameArchive;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("gameLanding")) {
        GameLanding gameLanding = (GameLanding) arguments.get("gameLanding");
        // The declared type picks the Bundle method: a Parcelable type uses putParcelable and a
        // Serializable type uses putSerializable. A null value always goes down the Parcelable
        // branch because casting null succeeds.
        if (Parcelable.class.isAssignableFrom(GameLanding.class) || gameLanding == null) {
          __result.putParcelable("gameLanding", (Parcelable) Parcelable.class.cast(gameLanding));
        } else if (Serializable.class.isAssignableFrom(GameLanding.class)) {
          __result.putSerializable("gameLanding", (Serializable) Serializable.class.cast(gameLanding));
        } else {
          // This is reached only if GameLanding is neither Parcelable nor Serializable and the
          // value is non-null.
          throw new UnsupportedOperationException(GameLanding.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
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
      OpenGameArchive that = (OpenGameArchive) object;
      if (arguments.containsKey("gameLanding") != that.arguments.containsKey("gameLanding")) {
        return false;
      }
      // Null-aware comparison: values are equal when both are null or when equals holds between
      // them.
      if (getGameLanding() != null ? !getGameLanding().equals(that.getGameLanding()) : that.getGameLanding() != null) {
        return false;
      }
      // Both sides return the same constant, so this check never fails between two instances of
      // this class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getGameLanding() != null ? getGameLanding().hashCode() : 0);
      // For example, a value hash of 5 gives 31*(31*1+5)+id = 1116+id.
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      // The action id is printed first, followed by the stored argument in braces.
      return "OpenGameArchive(actionId=" + getActionId() + "){"
          + "gameLanding=" + getGameLanding()
          + "}";
    }
  }

  /**
   * Has the same shape as OpenGameArchive but reports the details action id. Because equals
   * compares getClass, instances of the two classes never compare equal, even when they hold the
   * same GameLanding.
   */
  public static class OpenGameDetails implements NavDirections {

    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenGameDetails(@NonNull GameLanding gameLanding) {
      if (gameLanding == null) {
        throw new IllegalArgumentException("Argument \"gameLanding\" is marked as non-null but was passed a null value.");
      }
      // The constructor guarantees the key is present, so getGameLanding returns non-null from
      // here on.
      this.arguments.put("gameLanding", gameLanding);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OpenGameDetails setGameLanding(@NonNull GameLanding gameLanding) {
      // The same non-null rule as the constructor, which keeps the getter's @NonNull contract
      // after any change.
      if (gameLanding == null) {
        throw new IllegalArgumentException("Argument \"gameLanding\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("gameLanding", gameLanding);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public GameLanding getGameLanding() {
      return (GameLanding) arguments.get("gameLanding");
    }

    @Override
    public int getActionId() {
      // This id differs in name from the archive action and is what navigation uses to pick the
      // destination.
      return R.id.openGameDetails;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("gameLanding")) {
        GameLanding gameLanding = (GameLanding) arguments.get("gameLanding");
        // Uses the same type-driven choice between putParcelable and putSerializable as
        // OpenGameArchive.getArguments.
        if (Parcelable.class.isAssignableFrom(GameLanding.class) || gameLanding == null) {
          __result.putParcelable("gameLanding", (Parcelable) Parcelable.class.cast(gameLanding));
        } else if (Serializable.class.isAssignableFrom(GameLanding.class)) {
          __result.putSerializable("gameLanding", (Serializable) Serializable.class.cast(gameLanding));
        } else {
          throw new UnsupportedOperationException(GameLanding.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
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
      OpenGameDetails that = (OpenGameDetails) object;
      if (arguments.containsKey("gameLanding") != that.arguments.containsKey("gameLanding")) {
        return false;
      }
      if (getGameLanding() != null ? !getGameLanding().equals(that.getGameLanding()) : that.getGameLanding() != null) {
        return false;
      }
      // This id check never fails here, because the class check above already requires both
      // objects to be OpenGameDetails.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getGameLanding() != null ? getGameLanding().hashCode() : 0);
      // For example, a value hash of 0 gives 31*31+id = 961+id.
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      return "OpenGameDetails(actionId=" + getActionId() + "){"
          + "gameLanding=" + getGameLanding()
          + "}";
    }
  }
}
