/*
 * Supplies one static factory for each navigation action that leaves the games landing screen.
 * Most factories forward to MainNavDirections. openGameDetails, openGameLevels and
 * openInAppWebView instead build the local NavDirections classes below. The two game classes each
 * hold one required GameLanding and pack it into a Bundle under gameLanding. OpenInAppWebView
 * holds a required url and an optional showToolbar flag that reads as true until it is set. Each
 * local class keeps its arguments in a HashMap until getArguments builds the Bundle, and its
 * setters change that map and return this for chaining.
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

public class GamesLandingFragmentDirections {

  /**
   * The constructor is private, so only the static factories of this class are ever used.
   */
  private GamesLandingFragmentDirections() {
  }

  @NonNull
  public static MainNavDirections.ArticleDetailsAction openArticleDetails(@Nullable String args) {
    // Forwards a nullable argument unchanged and returns the shared action type from
    // MainNavDirections.
    return MainNavDirections.articleDetails(args);
  }

  @NonNull
  public static MainNavDirections.ArticleSwipeAction openArticleSwipe(@NonNull
      SwipeArticleStory swipeArticleStory) {
    return MainNavDirections.articleSwipe(swipeArticleStory);
  }

  @NonNull
  public static MainNavDirections.AuthorLandingAction openAuthorLanding(@NonNull String authorShortCode) {
    // The short code is passed on as given, with no checks in this class.
    return MainNavDirections.authorLanding(authorShortCode);
  }

  @NonNull
  public static MainNavDirections.CiaWidgetPlaceholderAction openCiaWidgetPlaceholder(
      @NonNull String iframeTitle, @NonNull String sourceUrl) {
    // The title and the source URL are forwarded in parameter order.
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
    // The string and the flag are both forwarded unchanged to the shared action.
    return MainNavDirections.errorFragment(errorCode, backToHome);
  }

  @NonNull
  public static OpenGameDetails openGameDetails(@NonNull GameLanding gameLanding) {
    // Builds this file's own OpenGameDetails, which is a different type from the class of the same
    // name used for the game levels screen.
    return new OpenGameDetails(gameLanding);
  }

  @NonNull
  public static OpenGameLevels openGameLevels(@NonNull GameLanding gameLanding) {
    // A null GameLanding makes the OpenGameLevels constructor throw IllegalArgumentException right
    // here.
    return new OpenGameLevels(gameLanding);
  }

  @NonNull
  public static NavDirections openGamesLanding() {
    // Takes no arguments and returns the shared action typed only as NavDirections.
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
  public static OpenInAppWebView openInAppWebView(@NonNull String url) {
    // Only the url is required. Call setShowToolbar on the result to change the toolbar flag from
    // its true default.
    return new OpenInAppWebView(url);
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
    // Either string may be null, and both are forwarded as given.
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
    // The three boolean flags are passed positionally and must stay in the same order as the
    // parameters.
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
   * A navigation action that carries one GameLanding to the details destination and keeps it in a
   * map until getArguments is called.
   */
  public static class OpenGameDetails implements NavDirections {

    /**
     * The constructor fills this map, and setGameLanding only overwrites the same key, so it
     * always holds exactly one entry.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenGameDetails(@NonNull GameLanding gameLanding) {
      if (gameLanding == null) {
        throw new IllegalArgumentException("Argument \"gameLanding\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("gameLanding", gameLanding);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OpenGameDetails setGameLanding(@NonNull GameLanding gameLanding) {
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
      // This is the same resource constant used by the game levels screen's OpenGameDetails, but
      // the two classes never compare equal because equals checks getClass.
      return R.id.openGameDetails;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("gameLanding")) {
        GameLanding gameLanding = (GameLanding) arguments.get("gameLanding");
        // The declared type picks putParcelable or putSerializable, and a null value always takes
        // the Parcelable branch.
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
      // Null-aware comparison of the stored GameLanding values.
      if (getGameLanding() != null ? !getGameLanding().equals(that.getGameLanding()) : that.getGameLanding() != null) {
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
      // For example, a value hash of 5 gives 31+5 = 36 before the action id is folded in as
      // 36*31+id.
      result = 31 * result + (getGameLanding() != null ? getGameLanding().hashCode() : 0);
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

  /**
   * A navigation action that carries one GameLanding to the game levels destination. It is built
   * the same way as OpenGameDetails but reports a different action id.
   */
  public static class OpenGameLevels implements NavDirections {

    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenGameLevels(@NonNull GameLanding gameLanding) {
      if (gameLanding == null) {
        throw new IllegalArgumentException("Argument \"gameLanding\" is marked as non-null but was passed a null value.");
      }
      // The value is stored under "gameLanding", the same key that
      // GameLevelsFragmentArgs.fromBundle later looks for.
      this.arguments.put("gameLanding", gameLanding);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OpenGameLevels setGameLanding(@NonNull GameLanding gameLanding) {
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
      // This id is what the navigator uses to choose the destination, and it also feeds equals and
      // hashCode.
      return R.id.openGameLevels;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("gameLanding")) {
        GameLanding gameLanding = (GameLanding) arguments.get("gameLanding");
        if (Parcelable.class.isAssignableFrom(GameLanding.class) || gameLanding == null) {
          // The stored value is written under the key gameLanding, which is the key the receiving
          // args class reads.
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
      OpenGameLevels that = (OpenGameLevels) object;
      if (arguments.containsKey("gameLanding") != that.arguments.containsKey("gameLanding")) {
        return false;
      }
      if (getGameLanding() != null ? !getGameLanding().equals(that.getGameLanding()) : that.getGameLanding() != null) {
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
      result = 31 * result + (getGameLanding() != null ? getGameLanding().hashCode() : 0);
      // Folds the constant action id in last, after the value hash.
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      return "OpenGameLevels(actionId=" + getActionId() + "){"
          + "gameLanding=" + getGameLanding()
          + "}";
    }
  }

  /**
   * A navigation action to an in-app web view. It carries a required url and a showToolbar flag
   * that reads as true until it is set.
   */
  public static class OpenInAppWebView implements NavDirections {

    /**
     * The map always holds "url" after construction, and it holds "showToolbar" only after
     * setShowToolbar has been called.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenInAppWebView(@NonNull String url) {
      // A null url is rejected here, which keeps getUrl non-null for the @NonNull contract.
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
    }

    @NonNull
    public OpenInAppWebView setUrl(@NonNull String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      return this;
    }

    @NonNull
    public OpenInAppWebView setShowToolbar(boolean showToolbar) {
      // The flag is stored boxed, and from then on the key stays present even if it is set back to
      // true, which affects equals.
      this.arguments.put("showToolbar", showToolbar);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUrl() {
      return (String) arguments.get("url");
    }

    public boolean getShowToolbar() {
      // A missing key reads as true. For example, a fresh instance returns true, and after
      // setShowToolbar(false) it returns false.
      return !arguments.containsKey("showToolbar") || (boolean) arguments.get("showToolbar");
    }

    @Override
    public int getActionId() {
      return R.id.openInAppWebView;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // url is present on every instance after construction, so this branch always runs.
      if (arguments.containsKey("url")) {
        String url = (String) arguments.get("url");
        __result.putString("url", url);
      }
      if (arguments.containsKey("showToolbar")) {
        boolean showToolbar = (boolean) arguments.get("showToolbar");
        __result.putBoolean("showToolbar", showToolbar);
      } else {
        // The default is written out explicitly, so the Bundle always contains a showToolbar
        // entry.
        __result.putBoolean("showToolbar", true);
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
      OpenInAppWebView that = (OpenInAppWebView) object;
      if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
        return false;
      }
      if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
        return false;
      }
      // Key presence is compared, so a fresh instance and one after setShowToolbar(true) compare
      // unequal even though getShowToolbar returns true for both.
      if (arguments.containsKey("showToolbar") != that.arguments.containsKey("showToolbar")) {
        return false;
      }
      if (getShowToolbar() != that.getShowToolbar()) {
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
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      // The hash uses the value that is read, not whether the key is present. For example, a url
      // hash of 7 with the toolbar shown gives 31*(31*(31+7)+1)+id = 36549+id.
      result = 31 * result + (getShowToolbar() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      // Prints the values as read through the getters, so an unset flag appears as true.
      return "OpenInAppWebView(actionId=" + getActionId() + "){"
          + "url=" + getUrl()
          + ", showToolbar=" + getShowToolbar()
          + "}";
    }
  }
}
