/*
 * Builds the navigation requests this screen set uses. Each static factory returns a NavDirections
 * that pairs an action id from R.id with the arguments its destination reads. Routes without
 * arguments use the library's ActionOnlyNavDirections. The others use nested action classes that
 * keep their arguments in a private HashMap, filled by a private constructor and, for some, by
 * chained setters. When the navigator asks for them, getArguments copies that map into a Bundle
 * and writes a fixed default for each optional key the map lacks. equals, hashCode and toString
 * read the same getters, so they see the same defaults.
 */
package app.di;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sg.mc.android.itoday.R;
import com.galledex.content.model.Media;
import com.galledex.content.model.SectionMenu;
import com.galledex.ui.PendingAction;
import com.galledex.ui.main.details.model.SwipeArticleStory;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Has only static factories and nested action types and no instance state, so nothing here needs
 * an instance; every call returns a new, independent action object.
 */
public class MainNavDirections {
  /**
   * The returned action starts with an empty argument map, so its bundle carries showToolBar=true
   * until a value is put under that key.
   */
  @NonNull
  public static VodListingAction vodListing() {
    return new VodListingAction();
  }

  @NonNull
  public static VodAllVideoAction vodAllVideo() {
    return new VodAllVideoAction();
  }

  /**
   * ActionOnlyNavDirections carries only the action id and hands the navigator an empty argument
   * bundle, which is enough for destinations that read no arguments.
   */
  @NonNull
  public static NavDirections gamesLanding() {
    return new ActionOnlyNavDirections(R.id.openGamesLanding);
  }

  /**
   * The id goes straight into the map with no null check, so a null here is not rejected and
   * reaches the bundle as a null string.
   */
  @NonNull
  public static WatchLandingAction watchLanding(@NonNull String id) {
    return new WatchLandingAction(id);
  }

  /**
   * Throws IllegalArgumentException if either string is null, landingId checked first;
   * isFromSectionMenu can then be set by chaining setIsFromSectionMenu on the result.
   */
  @NonNull
  public static ScheduleProgramAction scheduleProgram(@NonNull String landingId, @NonNull String programFile) {
    return new ScheduleProgramAction(landingId, programFile);
  }

  /**
   * A null videoId makes the constructor throw IllegalArgumentException, so the caller never gets
   * an action without a video id.
   */
  @NonNull
  public static VideoDetailsAction videoDetails(@NonNull String videoId) {
    return new VideoDetailsAction(videoId);
  }

  /**
   * Both strings are required; url is checked before site, so when both are null the exception
   * message names url.
   */
  @NonNull
  public static CiaWidgetPlaceholderAction ciaWidgetPlaceholder(@NonNull String url, @NonNull String site) {
    return new CiaWidgetPlaceholderAction(url, site);
  }

  @NonNull
  public static WatchProgramLandingAction watchProgramLanding(@NonNull String landingId) {
    return new WatchProgramLandingAction(landingId);
  }

  /**
   * Returns a plain id-only request, with an empty argument bundle just like gamesLanding and
   * myFeed.
   */
  @NonNull
  public static NavDirections homeFragment() {
    return new ActionOnlyNavDirections(R.id.openHomeFragment);
  }

  /**
   * Differs from homeFragment only in its action id; nothing here sets navigation options, so any
   * back-stack behavior comes from how that action id is defined in the navigation graph.
   */
  @NonNull
  public static NavDirections homeFragmentAndClearStack() {
    return new ActionOnlyNavDirections(R.id.openHomeFragmentAndClearStack);
  }

  @NonNull
  public static NavDirections myFeed() {
    return new ActionOnlyNavDirections(R.id.openMyFeed);
  }

  /**
   * As with watchLanding, the id is stored without a null check, so the constructor does not
   * reject a null id.
   */
  @NonNull
  public static DiscoverLandingAction discoverLanding(@NonNull String id) {
    return new DiscoverLandingAction(id);
  }

  /**
   * Both values are stored unconditionally and always reach the bundle; backToHome has no default
   * because the caller must always supply it.
   */
  @NonNull
  public static ErrorFragmentAction errorFragment(@NonNull String errorCode, boolean backToHome) {
    return new ErrorFragmentAction(errorCode, backToHome);
  }

  /**
   * Only the id is taken here; the bundle also carries isShowBackBtn, which falls back to false.
   */
  @NonNull
  public static MinuteDetailAction minuteDetail(@NonNull String id) {
    return new MinuteDetailAction(id);
  }

  /**
   * The PendingAction is stored as is and later written to the bundle as a Parcelable or
   * Serializable, depending on which interface PendingAction implements.
   */
  @NonNull
  public static SortFilterAction sortFilter(@NonNull PendingAction inputs) {
    return new SortFilterAction(inputs);
  }

  /**
   * Callers can chain setScrollToLiveBlog, setIsDeepLinkArticle, setFromReadAlsoArticle and
   * setFromPage on the result before navigating; every flag left unset falls back to its default.
   */
  @NonNull
  public static ArticleDetailsAction articleDetails(@NonNull String id) {
    return new ArticleDetailsAction(id);
  }

  /**
   * The story object is held by reference in the action's map and converted to a bundle entry only
   * when getArguments is called.
   */
  @NonNull
  public static ArticleSwipeAction articleSwipe(@NonNull SwipeArticleStory swipeArticleStory) {
    return new ArticleSwipeAction(swipeArticleStory);
  }

  @NonNull
  public static AuthorLandingAction authorLanding(@NonNull String authorId) {
    return new AuthorLandingAction(authorId);
  }

  @NonNull
  public static PageNotFoundAction pageNotFound() {
    return new PageNotFoundAction();
  }

  /**
   * A null media throws at once; a Media type that is neither Parcelable nor Serializable fails
   * later, inside getArguments.
   */
  @NonNull
  public static PlayVideoAction playVideo(@NonNull Media media) {
    return new PlayVideoAction(media);
  }

  /**
   * Returns an action whose isDeepLinkSection can be changed by chaining; isFromInbox has no
   * setter and always falls back to false.
   */
  @NonNull
  public static SectionLandingAction sectionLanding(@NonNull SectionMenu section) {
    return new SectionLandingAction(section);
  }

  /**
   * The three booleans are required and stored as given, while needToFetchTrending and
   * isDeepLinkTopic stay optional and get their defaults, true and false, unless set by chaining.
   */
  @NonNull
  public static TopicLandingAction topicLanding(@NonNull String topicId, boolean isVideoProgram,
      boolean isCategory, boolean isMinute) {
    return new TopicLandingAction(topicId, isVideoProgram, isCategory, isMinute);
  }

  // The same factories under the open* names that fragments and other Directions classes call.
  @NonNull public static VodListingAction openVodListing() { return vodListing(); }
  @NonNull public static VodAllVideoAction openVodAllVideo() { return vodAllVideo(); }
  @NonNull public static NavDirections openGamesLanding() { return gamesLanding(); }
  @NonNull public static WatchLandingAction openWatchLanding(@NonNull String id) { return watchLanding(id); }
  @NonNull public static ScheduleProgramAction openScheduleProgram(@NonNull String landingId, @NonNull String programFile) { return scheduleProgram(landingId, programFile); }
  @NonNull public static VideoDetailsAction openVideoDetails(@NonNull String videoId) { return videoDetails(videoId); }
  @NonNull public static CiaWidgetPlaceholderAction openCiaWidgetPlaceholder(@NonNull String url, @NonNull String site) { return ciaWidgetPlaceholder(url, site); }
  @NonNull public static WatchProgramLandingAction openWatchProgramLanding(@NonNull String landingId) { return watchProgramLanding(landingId); }
  @NonNull public static NavDirections openHomeFragment() { return homeFragment(); }
  @NonNull public static NavDirections openHomeFragmentAndClearStack() { return homeFragmentAndClearStack(); }
  @NonNull public static NavDirections openMyFeed() { return myFeed(); }
  @NonNull public static DiscoverLandingAction openDiscoverLanding(@NonNull String id) { return discoverLanding(id); }
  @NonNull public static ErrorFragmentAction openErrorFragment(@NonNull String errorCode, boolean backToHome) { return errorFragment(errorCode, backToHome); }
  @NonNull public static MinuteDetailAction openMinuteDetail(@NonNull String id) { return minuteDetail(id); }
  @NonNull public static SortFilterAction openSortFilter(@NonNull PendingAction inputs) { return sortFilter(inputs); }
  @NonNull public static ArticleDetailsAction openArticleDetails(@NonNull String id) { return articleDetails(id); }
  @NonNull public static ArticleSwipeAction openArticleSwipe(@NonNull SwipeArticleStory swipeArticleStory) { return articleSwipe(swipeArticleStory); }
  @NonNull public static AuthorLandingAction openAuthorLanding(@NonNull String authorId) { return authorLanding(authorId); }
  @NonNull public static PageNotFoundAction openPageNotFound() { return pageNotFound(); }
  @NonNull public static PlayVideoAction openPlayVideo(@NonNull Media media) { return playVideo(media); }
  @NonNull public static SectionLandingAction openSectionLanding(@NonNull SectionMenu section) { return sectionLanding(section); }
  /**
   * Arguments are forwarded in the same order as topicLanding takes them, so the three booleans
   * keep their meaning through the alias.
   */
  @NonNull public static TopicLandingAction openTopicLanding(@NonNull String topicId, boolean isVideoProgram, boolean isCategory, boolean isMinute) { return topicLanding(topicId, isVideoProgram, isCategory, isMinute); }

  /**
   * Request for R.id.openVodListing with one optional flag, showToolBar, whose default is true;
   * the private constructor means instances come only from vodListing or openVodListing.
   */
  public static class VodListingAction implements NavDirections {
    /**
     * Maps argument name to boxed value. A key is present only if something put it, which lets
     * getArguments and equals tell an optional left unset apart from one set to its default.
     */
    private final HashMap arguments = new HashMap<>();

    private VodListingAction() {
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changes made to the returned bundle never reach
      // this action's map.
      Bundle __outBundle = new Bundle();

      // An action fresh from the constructor has an empty map, so this check fails and the else
      // branch writes showToolBar=true.
      if (arguments.containsKey("showToolBar")) {
        // The cast unboxes a Boolean; a value of any other type under this key would throw
        // ClassCastException here.
        boolean showToolBar = (boolean) arguments.get("showToolBar");
        __outBundle.putBoolean("showToolBar", showToolBar);
      } else {
        __outBundle.putBoolean("showToolBar", true);
      }

      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.openVodListing;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowToolBar() {
      // Uses the same true default as getArguments, so the getter and the bundle agree whether or
      // not the key is present.
      return arguments.containsKey("showToolBar") ? (boolean) arguments.get("showToolBar") : true;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // getClass equality rather than instanceof means an instance never equals a
      // VodAllVideoAction or PageNotFoundAction, even though those classes have the same single
      // argument and default.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      VodListingAction that = (VodListingAction) object;
      // Presence is compared before the value, so an action holding an explicit true differs from
      // one that relies on the default, though both produce the same bundle.
      if (arguments.containsKey("showToolBar") != that.arguments.containsKey("showToolBar")) {
        return false;
      }
      // Reached only when both maps agree on presence; the getter then compares the actual or
      // default values.
      if (getShowToolBar() != that.getShowToolBar()) {
        return false;
      }
      // The action id is the same constant for every instance of this class, so this check never
      // decides the result here; it is kept alongside the argument checks.
      if (getActionId() != that.getActionId()) {
        return false;
      }

      return true 
      ;
    }

    @Override
    public int hashCode() {
      // Worked example: with the default true, the hash is 31*1+1 = 32, then 32*31 plus the action
      // id, that is 992 plus R.id.openVodListing. Presence is not hashed, so equal objects still
      // share a hash.
      int result = 1;
      result = 31 * result + (getShowToolBar()? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces text such as OpenVodListing(actionId=<id>){showToolBar=true}, reading the flag
      // through the getter so a defaulted value appears too.
      return "OpenVodListing(actionId=" + getActionId() + "){"
          + "showToolBar=" + getShowToolBar()
          + "}";
    }
  }

  /**
   * Same single optional flag and default as VodListingAction, but it is tied to
   * R.id.openVodAllVideo and is created only through vodAllVideo or openVodAllVideo.
   */
  public static class VodAllVideoAction implements NavDirections {
    private final HashMap arguments = new HashMap<>();

    private VodAllVideoAction() {
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();

      // An empty map takes the else branch, so a fresh instance always tells the destination
      // showToolBar=true.
      if (arguments.containsKey("showToolBar")) {
        boolean showToolBar = (boolean) arguments.get("showToolBar");
        __outBundle.putBoolean("showToolBar", showToolBar);
      } else {
        __outBundle.putBoolean("showToolBar", true);
      }

      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.openVodAllVideo;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowToolBar() {
      // Returns true when the key is absent, which matches the value getArguments writes in that
      // case.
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

      VodAllVideoAction that = (VodAllVideoAction) object;
      // As in the other action classes, an unset flag and a flag set to the default count as
      // different.
      if (arguments.containsKey("showToolBar") != that.arguments.containsKey("showToolBar")) {
        return false;
      }
      if (getShowToolBar() != that.getShowToolBar()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }

      return true 
      ;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With the default flag, the hash works out to 32*31 plus R.id.openVodAllVideo; it differs
      // from VodListingAction's only through the action id.
      result = 31 * result + (getShowToolBar()? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The text prefix OpenVodAllVideo tells this action apart from VodListing in logs, since the
      // argument part reads the same.
      return "OpenVodAllVideo(actionId=" + getActionId() + "){"
          + "showToolBar=" + getShowToolBar()
          + "}";
    }
  }

  /**
   * Request for R.id.openWatchLanding carrying one string, id, that the constructor always puts
   * into the map.
   */
  public static class WatchLandingAction implements NavDirections {
    private final HashMap arguments = new HashMap<>();

    /**
     * The id is stored without a null check; a null becomes a present key with a null value, which
     * the later null-aware comparisons handle.
     */
    private WatchLandingAction(@NonNull String id) {
      arguments.put("id", id);
    }

    @NonNull
    public String getId() {
      // There is no default; the value comes straight from the map, and that may be null when the
      // constructor received null.
      return (String) arguments.get("id");
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();

      // The key is always present after construction, so the id is always written; putString also
      // accepts a null value.
      if (arguments.containsKey("id")) {
        String id = (String) arguments.get("id");
        __outBundle.putString("id", id);
      }

      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.openWatchLanding;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      WatchLandingAction that = (WatchLandingAction) object;
      if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
        return false;
      }
      // Null-aware comparison: two actions that both hold a null id are equal, and a null id never
      // equals a non-null one.
      if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }

      return true 
      ;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // A null id adds 0, so the hash is then 31*31 plus the action id, that is 961 plus
      // R.id.openWatchLanding.
      result = 31 * result + (getId() != null ? getId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints id=null for a null id, since string concatenation turns null into that text.
      return "OpenWatchLanding(actionId=" + getActionId() + "){"
          + "id=" + getId()
          + "}";
    }
  }

  /**
   * Request for R.id.openScheduleProgram with two required strings and an optional
   * isFromSectionMenu flag that defaults to false.
   */
  public static class ScheduleProgramAction implements NavDirections {
    private final HashMap arguments = new HashMap<>();

    private ScheduleProgramAction(@NonNull String landingId,
        @NonNull String programFile) {
      // landingId is stored before programFile is checked, but if programFile is null the
      // exception leaves the constructor, so no half-filled action reaches a caller.
      if (landingId == null) {
        throw new IllegalArgumentException("Argument \"landingId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("landingId", landingId);
      if (programFile == null) {
        throw new IllegalArgumentException("Argument \"programFile\" is marked as non-null but was passed a null value.");
      }
      arguments.put("programFile", programFile);
    }

    /**
     * Changes this instance and returns it, so it can be chained straight after scheduleProgram,
     * as in scheduleProgram(a, b).setIsFromSectionMenu(true).
     */
    @NonNull
    public ScheduleProgramAction setIsFromSectionMenu(boolean isFromSectionMenu) {
      // The boolean is autoboxed into the raw map, and the unboxing casts in getArguments and the
      // getter rely on that.
      this.arguments.put("isFromSectionMenu", isFromSectionMenu);
      return this;
    }

    @NonNull
    public String getLandingId() {
      return (String) arguments.get("landingId");
    }

    @NonNull
    public String getProgramFile() {
      return (String) arguments.get("programFile");
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();

      // Both required keys are present for any constructed instance, so these blocks always write
      // landingId and programFile.
      if (arguments.containsKey("landingId")) {
        String landingId = (String) arguments.get("landingId");
        __outBundle.putString("landingId", landingId);
      }

      if (arguments.containsKey("programFile")) {
        String programFile = (String) arguments.get("programFile");
        __outBundle.putString("programFile", programFile);
      }

      // Without the setter the map has no key, and the bundle gets isFromSectionMenu=false.
      if (arguments.containsKey("isFromSectionMenu")) {
        boolean isFromSectionMenu = (boolean) arguments.get("isFromSectionMenu");
        __outBundle.putBoolean("isFromSectionMenu", isFromSectionMenu);
      } else {
        __outBundle.putBoolean("isFromSectionMenu", false);
      }

      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.openScheduleProgram;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromSectionMenu() {
      // Falls back to false like getArguments, so reads before and after the setter agree with
      // what the destination receives.
      return arguments.containsKey("isFromSectionMenu") ? (boolean) arguments.get("isFromSectionMenu") : false;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      ScheduleProgramAction that = (ScheduleProgramAction) object;
      if (arguments.containsKey("landingId") != that.arguments.containsKey("landingId")) {
        return false;
      }
      // Compares landingId by content with equals, not by reference; two actions built from equal
      // strings match here.
      if (getLandingId() != null ? !getLandingId().equals(that.getLandingId()) : that.getLandingId() != null) {
        return false;
      }
      if (arguments.containsKey("programFile") != that.arguments.containsKey("programFile")) {
        return false;
      }
      if (getProgramFile() != null ? !getProgramFile().equals(that.getProgramFile()) : that.getProgramFile() != null) {
        return false;
      }
      // Example: scheduleProgram(a, b) and scheduleProgram(a, b).setIsFromSectionMenu(false) fail
      // here because only one map holds the key, though both bundles say false.
      if (arguments.containsKey("isFromSectionMenu") != that.arguments.containsKey("isFromSectionMenu")) {
        return false;
      }
      if (getIsFromSectionMenu() != that.getIsFromSectionMenu()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }

      return true 
      ;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Terms are added in field order, landingId, programFile, flag and action id, each after
      // multiplying by 31, so swapping the two strings generally changes the hash.
      result = 31 * result + (getLandingId() != null ? getLandingId().hashCode() : 0);
      result = 31 * result + (getProgramFile() != null ? getProgramFile().hashCode() : 0);
      result = 31 * result + (getIsFromSectionMenu()? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists all three arguments in the order the bundle writes them, with the flag shown through
      // its defaulting getter.
      return "OpenScheduleProgram(actionId=" + getActionId() + "){"
          + "landingId=" + getLandingId()
          + ", programFile=" + getProgramFile()
          + ", isFromSectionMenu=" + getIsFromSectionMenu()
          + "}";
    }
  }

  /**
   * Request for R.id.openVideoDetails carrying one required string, videoId.
   */
  public static class VideoDetailsAction implements NavDirections {
    private final HashMap arguments = new HashMap<>();

    private VideoDetailsAction(@NonNull String videoId) {
      // Rejects null at construction, so getVideoId and the bundle always hold a non-null id for
      // any instance a caller can obtain.
      if (videoId == null) {
        throw new IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("videoId", videoId);
    }

    @NonNull
    public String getVideoId() {
      return (String) arguments.get("videoId");
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();

      // Always true after construction; the branch copies the id under the same key name the
      // getter reads.
      if (arguments.containsKey("videoId")) {
        String videoId = (String) arguments.get("videoId");
        __outBundle.putString("videoId", videoId);
      }

      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.openVideoDetails;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      VideoDetailsAction that = (VideoDetailsAction) object;
      if (arguments.containsKey("videoId") != that.arguments.containsKey("videoId")) {
        return false;
      }
      // Equality rests on the video id by content, because the action id is fixed for this class.
      if (getVideoId() != null ? !getVideoId().equals(that.getVideoId()) : that.getVideoId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }

      return true 
      ;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Worked example: an id whose String hash is h gives (31+h)*31 plus R.id.openVideoDetails,
      // with int overflow wrapping silently.
      result = 31 * result + (getVideoId() != null ? getVideoId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenVideoDetails(actionId=" + getActionId() + "){"
          + "videoId=" + getVideoId()
          + "}";
    }
  }

  /**
   * Request for R.id.openArticleDetails with a required id and seven optional arguments; four can
   * be set by chained setters, and the rest always take their defaults.
   */
  public static class ArticleDetailsAction implements NavDirections {
    private final HashMap arguments = new HashMap<>();

    /**
     * The id is checked for null before it is stored, so every instance holds a non-null id.
     */
    private ArticleDetailsAction(@NonNull String id) {
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      arguments.put("id", id);
    }

    /**
     * Each setter writes one key into this instance's map and returns this, so calls can be
     * chained in any order; a later call for the same key overwrites the earlier value.
     */
    @NonNull
    public ArticleDetailsAction setScrollToLiveBlog(boolean scrollToLiveBlog) {
      this.arguments.put("scrollToLiveBlog", scrollToLiveBlog);
      return this;
    }

    @NonNull
    public ArticleDetailsAction setIsDeepLinkArticle(boolean isDeepLinkArticle) {
      this.arguments.put("isDeepLinkArticle", isDeepLinkArticle);
      return this;
    }

    @NonNull
    public ArticleDetailsAction setFromReadAlsoArticle(boolean fromReadAlsoArticle) {
      this.arguments.put("fromReadAlsoArticle", fromReadAlsoArticle);
      return this;
    }

    /**
     * The int is autoboxed to an Integer in the map; getArguments and getFromPage unbox it with an
     * int cast.
     */
    @NonNull
    public ArticleDetailsAction setFromPage(@NonNull int fromPage) {
      this.arguments.put("fromPage", fromPage);
      return this;
    }

    @NonNull
    public String getId() {
      return (String) arguments.get("id");
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();

      // The required id is always present, so it is always copied.
      if (arguments.containsKey("id")) {
        String id = (String) arguments.get("id");
        __outBundle.putString("id", id);
      }

      // No setter exists for isSingleArticle, so the map never holds it from within this class and
      // the bundle carries true.
      if (arguments.containsKey("isSingleArticle")) {
        boolean isSingleArticle = (boolean) arguments.get("isSingleArticle");
        __outBundle.putBoolean("isSingleArticle", isSingleArticle);
      } else {
        __outBundle.putBoolean("isSingleArticle", true);
      }

      // fromMinuteArticle also has no setter here and is always written as false.
      if (arguments.containsKey("fromMinuteArticle")) {
        boolean fromMinuteArticle = (boolean) arguments.get("fromMinuteArticle");
        __outBundle.putBoolean("fromMinuteArticle", fromMinuteArticle);
      } else {
        __outBundle.putBoolean("fromMinuteArticle", false);
      }

      // scrollToLiveBlog, isDeepLinkArticle and fromReadAlsoArticle follow the same rule: the set
      // value if present, otherwise false.
      if (arguments.containsKey("scrollToLiveBlog")) {
        boolean scrollToLiveBlog = (boolean) arguments.get("scrollToLiveBlog");
        __outBundle.putBoolean("scrollToLiveBlog", scrollToLiveBlog);
      } else {
        __outBundle.putBoolean("scrollToLiveBlog", false);
      }

      if (arguments.containsKey("isDeepLinkArticle")) {
        boolean isDeepLinkArticle = (boolean) arguments.get("isDeepLinkArticle");
        __outBundle.putBoolean("isDeepLinkArticle", isDeepLinkArticle);
      } else {
        __outBundle.putBoolean("isDeepLinkArticle", false);
      }

      if (arguments.containsKey("fromReadAlsoArticle")) {
        boolean fromReadAlsoArticle = (boolean) arguments.get("fromReadAlsoArticle");
        __outBundle.putBoolean("fromReadAlsoArticle", fromReadAlsoArticle);
      } else {
        __outBundle.putBoolean("fromReadAlsoArticle", false);
      }

      if (arguments.containsKey("myFeedInternalId")) {
        String myFeedInternalId = (String) arguments.get("myFeedInternalId");
        __outBundle.putString("myFeedInternalId", myFeedInternalId);
      } else {
        // The fallback is the four-character string "null", not a null reference, so a reader of
        // the bundle gets a non-null String for this key.
        __outBundle.putString("myFeedInternalId", "null");
      }

      if (arguments.containsKey("fromPage")) {
        // The stored Integer is unboxed; it is present only after setFromPage has been called.
        int fromPage = (int) arguments.get("fromPage");
        __outBundle.putInt("fromPage", fromPage);
      } else {
        // With no page given, the bundle carries fromPage=0.
        __outBundle.putInt("fromPage", 0);
      }

      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.openArticleDetails;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsSingleArticle() {
      // Defaults to true, the same fallback getArguments uses, so an untouched action reports a
      // single article.
      return arguments.containsKey("isSingleArticle") ? (boolean) arguments.get("isSingleArticle") : true;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromMinuteArticle() {
      return arguments.containsKey("fromMinuteArticle") ? (boolean) arguments.get("fromMinuteArticle") : false;
    }

    @SuppressWarnings("unchecked")
    public boolean getScrollToLiveBlog() {
      return arguments.containsKey("scrollToLiveBlog") ? (boolean) arguments.get("scrollToLiveBlog") : false;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsDeepLinkArticle() {
      return arguments.containsKey("isDeepLinkArticle") ? (boolean) arguments.get("isDeepLinkArticle") : false;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromReadAlsoArticle() {
      return arguments.containsKey("fromReadAlsoArticle") ? (boolean) arguments.get("fromReadAlsoArticle") : false;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getMyFeedInternalId() {
      return (String) arguments.get("myFeedInternalId");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public int getFromPage() {
      // Returns the stored page or 0, matching the bundle fallback; for example, after
      // setFromPage(3) both return 3.
      return arguments.containsKey("fromPage") ? (int) arguments.get("fromPage") : 0;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      ArticleDetailsAction that = (ArticleDetailsAction) object;
      // Checks the eight arguments in declaration order, each time presence first and then value,
      // and stops at the first difference.
      if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
        return false;
      }
      if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
        return false;
      }
      if (arguments.containsKey("isSingleArticle") != that.arguments.containsKey("isSingleArticle")) {
        return false;
      }
      if (getIsSingleArticle() != that.getIsSingleArticle()) {
        return false;
      }
      if (arguments.containsKey("fromMinuteArticle") != that.arguments.containsKey("fromMinuteArticle")) {
        return false;
      }
      if (getFromMinuteArticle() != that.getFromMinuteArticle()) {
        return false;
      }
      if (arguments.containsKey("scrollToLiveBlog") != that.arguments.containsKey("scrollToLiveBlog")) {
        return false;
      }
      if (getScrollToLiveBlog() != that.getScrollToLiveBlog()) {
        return false;
      }
      if (arguments.containsKey("isDeepLinkArticle") != that.arguments.containsKey("isDeepLinkArticle")) {
        return false;
      }
      if (getIsDeepLinkArticle() != that.getIsDeepLinkArticle()) {
        return false;
      }
      if (arguments.containsKey("fromReadAlsoArticle") != that.arguments.containsKey("fromReadAlsoArticle")) {
        return false;
      }
      if (getFromReadAlsoArticle() != that.getFromReadAlsoArticle()) {
        return false;
      }
      if (arguments.containsKey("myFeedInternalId") != that.arguments.containsKey("myFeedInternalId")) {
        return false;
      }
      // Null-aware comparison of the stored value; with no key in either map, both getters return
      // null and the check passes.
      if (getMyFeedInternalId() != null ? !getMyFeedInternalId().equals(that.getMyFeedInternalId()) : that.getMyFeedInternalId() != null) {
        return false;
      }
      if (arguments.containsKey("fromPage") != that.arguments.containsKey("fromPage")) {
        return false;
      }
      if (getFromPage() != that.getFromPage()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }

      return true 
      ;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getId() != null ? getId().hashCode() : 0);
      // Each boolean adds 1 or 0; with all flags at their defaults the terms after the id are 1,
      // 0, 0, 0, 0, each added after multiplying by 31.
      result = 31 * result + (getIsSingleArticle()? 1 : 0);
      result = 31 * result + (getFromMinuteArticle()? 1 : 0);
      result = 31 * result + (getScrollToLiveBlog()? 1 : 0);
      result = 31 * result + (getIsDeepLinkArticle()? 1 : 0);
      result = 31 * result + (getFromReadAlsoArticle()? 1 : 0);
      result = 31 * result + (getMyFeedInternalId() != null ? getMyFeedInternalId().hashCode() : 0);
      // The page number is added as a plain int, not folded to 1 or 0, so fromPage 0 and 1 give
      // hashes that differ by exactly one.
      result = 31 * result + getFromPage();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints all eight arguments plus the action id, each through its getter, so defaulted
      // values appear too.
      return "OpenArticleDetails(actionId=" + getActionId() + "){"
          + "id=" + getId()
          + ", isSingleArticle=" + getIsSingleArticle()
          + ", fromMinuteArticle=" + getFromMinuteArticle()
          + ", scrollToLiveBlog=" + getScrollToLiveBlog()
          + ", isDeepLinkArticle=" + getIsDeepLinkArticle()
          + ", fromReadAlsoArticle=" + getFromReadAlsoArticle()
          + ", myFeedInternalId=" + getMyFeedInternalId()
          + ", fromPage=" + getFromPage()
          + "}";
    }
  }

  /**
   * Request for R.id.openArticleSwipe carrying a single required SwipeArticleStory object.
   */
  public static class ArticleSwipeAction implements NavDirections {
    private final HashMap arguments = new HashMap<>();

    /**
     * Null is rejected here, so the later null branch of getArguments is not reached for an
     * instance built through this constructor.
     */
    private ArticleSwipeAction(@NonNull SwipeArticleStory swipeArticleStory) {
      if (swipeArticleStory == null) {
        throw new IllegalArgumentException("Argument \"swipeArticleStory\" is marked as non-null but was passed a null value.");
      }
      arguments.put("swipeArticleStory", swipeArticleStory);
    }

    @NonNull
    public SwipeArticleStory getSwipeArticleStory() {
      // Returns the same object that was passed in; the action holds it by reference in the map.
      return (SwipeArticleStory) arguments.get("swipeArticleStory");
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();

      if (arguments.containsKey("swipeArticleStory")) {
        SwipeArticleStory swipeArticleStory = (SwipeArticleStory) arguments.get("swipeArticleStory");
        // The test is on the declared class, so the branch is fixed per class rather than per
        // object: a Parcelable type always goes through putParcelable.
        if (Parcelable.class.isAssignableFrom(SwipeArticleStory.class) || swipeArticleStory == null) {
          __outBundle.putParcelable("swipeArticleStory", Parcelable.class.cast(swipeArticleStory));
        } else if (Serializable.class.isAssignableFrom(SwipeArticleStory.class)) {
          __outBundle.putSerializable("swipeArticleStory", Serializable.class.cast(swipeArticleStory));
        } else {
          // A type that implements neither interface fails here, when the bundle is built, not
          // when the action is created.
          throw new UnsupportedOperationException(SwipeArticleStory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }

      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.openArticleSwipe;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      ArticleSwipeAction that = (ArticleSwipeAction) object;
      if (arguments.containsKey("swipeArticleStory") != that.arguments.containsKey("swipeArticleStory")) {
        return false;
      }
      // Compares stories with SwipeArticleStory's own equals, so whether two actions match depends
      // on how that class defines equality.
      if (getSwipeArticleStory() != null ? !getSwipeArticleStory().equals(that.getSwipeArticleStory()) : that.getSwipeArticleStory() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }

      return true 
      ;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses SwipeArticleStory.hashCode, which keeps the hash consistent with the equals check
      // above as long as that class keeps the two consistent.
      result = 31 * result + (getSwipeArticleStory() != null ? getSwipeArticleStory().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenArticleSwipe(actionId=" + getActionId() + "){"
          + "swipeArticleStory=" + getSwipeArticleStory()
          + "}";
    }
  }

  /**
   * Request for R.id.openCiaWidgetPlaceholder carrying two required strings, url and site.
   */
  public static class CiaWidgetPlaceholderAction implements NavDirections {
    private final HashMap arguments = new HashMap<>();

    private CiaWidgetPlaceholderAction(@NonNull String url,
        @NonNull String site) {
      // url is checked and stored before site is checked; a null site still throws before the
      // constructor returns, so no action with a missing site is handed out.
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      arguments.put("url", url);
      if (site == null) {
        throw new IllegalArgumentException("Argument \"site\" is marked as non-null but was passed a null value.");
      }
      arguments.put("site", site);
    }

    @NonNull
    public String getUrl() {
      return (String) arguments.get("url");
    }

    @NonNull
    public String getSite() {
      return (String) arguments.get("site");
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();

      // Both keys are always present after construction, so both strings are always written, url
      // first.
      if (arguments.containsKey("url")) {
        String url = (String) arguments.get("url");
        __outBundle.putString("url", url);
      }

      if (arguments.containsKey("site")) {
        String site = (String) arguments.get("site");
        __outBundle.putString("site", site);
      }

      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.openCiaWidgetPlaceholder;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      CiaWidgetPlaceholderAction that = (CiaWidgetPlaceholderAction) object;
      if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
        return false;
      }
      // Both strings are compared by content; two actions match only if url and site are each
      // equal.
      if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
        return false;
      }
      if (arguments.containsKey("site") != that.arguments.containsKey("site")) {
        return false;
      }
      if (getSite() != null ? !getSite().equals(that.getSite()) : that.getSite() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }

      return true 
      ;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // url is hashed before site, so swapping the two values generally gives a different hash.
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      result = 31 * result + (getSite() != null ? getSite().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints url and site in constructor order, for example
      // OpenCiaWidgetPlaceholder(actionId=<id>){url=<url>, site=<site>}.
      return "OpenCiaWidgetPlaceholder(actionId=" + getActionId() + "){"
          + "url=" + getUrl()
          + ", site=" + getSite()
          + "}";
    }
  }

  /**
   * Request for R.id.openWatchProgramLanding carrying one required landingId.
   */
  public static class WatchProgramLandingAction implements NavDirections {
    private final HashMap arguments = new HashMap<>();

    private WatchProgramLandingAction(@NonNull String landingId) {
      // Unlike watchLanding's id, this landingId is checked for null and throws
      // IllegalArgumentException.
      if (landingId == null) {
        throw new IllegalArgumentException("Argument \"landingId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("landingId", landingId);
    }

    @NonNull
    public String getLandingId() {
      return (String) arguments.get("landingId");
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();

      // Always present after construction, so the landingId is always written to the bundle.
      if (arguments.containsKey("landingId")) {
        String landingId = (String) arguments.get("landingId");
        __outBundle.putString("landingId", landingId);
      }

      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.openWatchProgramLanding;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      WatchProgramLandingAction that = (WatchProgramLandingAction) object;
      if (arguments.containsKey("landingId") != that.arguments.containsKey("landingId")) {
        return false;
      }
      // Equality comes down to landingId content, since the presence check and the action id are
      // the same for every instance.
      if (getLandingId() != null ? !getLandingId().equals(that.getLandingId()) : that.getLandingId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }

      return true 
      ;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Worked example: a landingId whose String hash is h gives (31+h)*31 plus
      // R.id.openWatchProgramLanding.
      result = 31 * result + (getLandingId() != null ? getLandingId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenWatchProgramLanding(actionId=" + getActionId() + "){"
          + "landingId=" + getLandingId()
          + "}";
    }
  }

  /**
   * Request for R.id.openPageNotFound with the same single optional showToolBar flag, defaulting
   * to true, as the two video listing actions.
   */
  public static class PageNotFoundAction implements NavDirections {
    private final HashMap arguments = new HashMap<>();

    private PageNotFoundAction() {
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();

      // A fresh instance has an empty map, so the bundle carries showToolBar=true.
      if (arguments.containsKey("showToolBar")) {
        boolean showToolBar = (boolean) arguments.get("showToolBar");
        __outBundle.putBoolean("showToolBar", showToolBar);
      } else {
        __outBundle.putBoolean("showToolBar", true);
      }

      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.openPageNotFound;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowToolBar() {
      // Returns true when the key is absent, matching the bundle default.
      return arguments.containsKey("showToolBar") ? (boolean) arguments.get("showToolBar") : true;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // The exact class is compared, so this action never equals a VodListingAction even though
      // the arguments match.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      PageNotFoundAction that = (PageNotFoundAction) object;
      if (arguments.containsKey("showToolBar") != that.arguments.containsKey("showToolBar")) {
        return false;
      }
      if (getShowToolBar() != that.getShowToolBar()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }

      return true 
      ;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With the default, the hash is 32*31 plus R.id.openPageNotFound.
      result = 31 * result + (getShowToolBar()? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenPageNotFound(actionId=" + getActionId() + "){"
          + "showToolBar=" + getShowToolBar()
          + "}";
    }
  }

  /**
   * Request for R.id.openDiscoverLanding carrying one string, id.
   */
  public static class DiscoverLandingAction implements NavDirections {
    private final HashMap arguments = new HashMap<>();

    /**
     * Stored without a null check; a null id becomes a present key with a null value, which
     * getArguments passes on through putString.
     */
    private DiscoverLandingAction(@NonNull String id) {
      arguments.put("id", id);
    }

    @NonNull
    public String getId() {
      return (String) arguments.get("id");
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();

      // The key is always present after construction, so an id entry, null or not, always reaches
      // the bundle.
      if (arguments.containsKey("id")) {
        String id = (String) arguments.get("id");
        __outBundle.putString("id", id);
      }

      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.openDiscoverLanding;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      DiscoverLandingAction that = (DiscoverLandingAction) object;
      if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
        return false;
      }
      // Null-aware: two actions holding null ids are equal, and their hashes are both 961 plus the
      // action id.
      if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }

      return true 
      ;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getId() != null ? getId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenDiscoverLanding(actionId=" + getActionId() + "){"
          + "id=" + getId()
          + "}";
    }
  }

  /**
   * Request for R.id.openErrorFragment carrying an error code string and a required backToHome
   * flag.
   */
  public static class ErrorFragmentAction implements NavDirections {
    private final HashMap arguments = new HashMap<>();

    /**
     * Both values go into the map unconditionally and the boolean is autoboxed; there is no null
     * check on errorCode.
     */
    private ErrorFragmentAction(@NonNull String errorCode, boolean backToHome) {
      arguments.put("errorCode", errorCode);
      arguments.put("backToHome", backToHome);
    }

    @NonNull
    public String getErrorCode() {
      return (String) arguments.get("errorCode");
    }

    @SuppressWarnings("unchecked")
    public boolean getBackToHome() {
      // The unboxing cast has no fallback; it finds a value because the constructor always stores
      // backToHome.
      return (boolean) arguments.get("backToHome");
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();

      if (arguments.containsKey("errorCode")) {
        String errorCode = (String) arguments.get("errorCode");
        __outBundle.putString("errorCode", errorCode);
      }

      // Always true for a constructed instance; unlike the optional flags elsewhere, there is no
      // else branch and no default.
      if (arguments.containsKey("backToHome")) {
        boolean backToHome = (boolean) arguments.get("backToHome");
        __outBundle.putBoolean("backToHome", backToHome);
      }

      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.openErrorFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      ErrorFragmentAction that = (ErrorFragmentAction) object;
      if (arguments.containsKey("errorCode") != that.arguments.containsKey("errorCode")) {
        return false;
      }
      if (getErrorCode() != null ? !getErrorCode().equals(that.getErrorCode()) : that.getErrorCode() != null) {
        return false;
      }
      if (arguments.containsKey("backToHome") != that.arguments.containsKey("backToHome")) {
        return false;
      }
      // The key is present in both maps, so this compares the two flags directly.
      if (getBackToHome() != that.getBackToHome()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }

      return true 
      ;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // A null errorCode adds 0; the flag then adds 1 or 0 before the action id is folded in.
      result = 31 * result + (getErrorCode() != null ? getErrorCode().hashCode() : 0);
      result = 31 * result + (getBackToHome()? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints errorCode then backToHome, for example errorCode=null, backToHome=true when both
      // values are given that way.
      return "OpenErrorFragment(actionId=" + getActionId() + "){"
          + "errorCode=" + getErrorCode()
          + ", backToHome=" + getBackToHome()
          + "}";
    }
  }

  /**
   * Request for R.id.openMinuteDetail carrying an id and an isShowBackBtn flag that defaults to
   * false.
   */
  public static class MinuteDetailAction implements NavDirections {
    private final HashMap arguments = new HashMap<>();

    /**
     * The id is stored without a null check, like watchLanding and discoverLanding.
     */
    private MinuteDetailAction(@NonNull String id) {
      arguments.put("id", id);
    }

    @NonNull
    public String getId() {
      return (String) arguments.get("id");
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();

      if (arguments.containsKey("id")) {
        String id = (String) arguments.get("id");
        __outBundle.putString("id", id);
      }

      // No setter exists for isShowBackBtn, so from this class the bundle always gets false.
      if (arguments.containsKey("isShowBackBtn")) {
        boolean isShowBackBtn = (boolean) arguments.get("isShowBackBtn");
        __outBundle.putBoolean("isShowBackBtn", isShowBackBtn);
      } else {
        __outBundle.putBoolean("isShowBackBtn", false);
      }

      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.openMinuteDetail;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsShowBackBtn() {
      // Returns false when the key is absent, matching the bundle default.
      return arguments.containsKey("isShowBackBtn") ? (boolean) arguments.get("isShowBackBtn") : false;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      MinuteDetailAction that = (MinuteDetailAction) object;
      if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
        return false;
      }
      if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
        return false;
      }
      if (arguments.containsKey("isShowBackBtn") != that.arguments.containsKey("isShowBackBtn")) {
        return false;
      }
      // Compares the flags through their defaulting getters once presence matches in both maps.
      if (getIsShowBackBtn() != that.getIsShowBackBtn()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }

      return true 
      ;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getId() != null ? getId().hashCode() : 0);
      // With the default false this term adds 0, so the hash reduces to (31 + idHash)*31*31 plus
      // the action id.
      result = 31 * result + (getIsShowBackBtn()? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenMinuteDetail(actionId=" + getActionId() + "){"
          + "id=" + getId()
          + ", isShowBackBtn=" + getIsShowBackBtn()
          + "}";
    }
  }

  /**
   * Request for R.id.openSectionLanding carrying a required SectionMenu plus two optional flags,
   * isDeepLinkSection and isFromInbox, both defaulting to false.
   */
  public static class SectionLandingAction implements NavDirections {
    private final HashMap arguments = new HashMap<>();

    private SectionLandingAction(@NonNull SectionMenu section) {
      // Rejects a null section, so the null branch in getArguments is not reached through this
      // constructor.
      if (section == null) {
        throw new IllegalArgumentException("Argument \"section\" is marked as non-null but was passed a null value.");
      }
      arguments.put("section", section);
    }

    /**
     * Chainable; puts the flag into this instance's map, so the next getArguments call writes the
     * set value instead of false.
     */
    @NonNull
    public SectionLandingAction setIsDeepLinkSection(boolean isDeepLinkSection) {
      this.arguments.put("isDeepLinkSection", isDeepLinkSection);
      return this;
    }

    @NonNull
    public SectionMenu getSection() {
      return (SectionMenu) arguments.get("section");
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();

      if (arguments.containsKey("section")) {
        SectionMenu section = (SectionMenu) arguments.get("section");
        // The branch is chosen by SectionMenu's declared type: Parcelable means putParcelable, and
        // otherwise Serializable is tried.
        if (Parcelable.class.isAssignableFrom(SectionMenu.class) || section == null) {
          __outBundle.putParcelable("section", Parcelable.class.cast(section));
        } else if (Serializable.class.isAssignableFrom(SectionMenu.class)) {
          __outBundle.putSerializable("section", Serializable.class.cast(section));
        } else {
          // Fails at bundle time if SectionMenu implements neither interface; construction still
          // succeeds.
          throw new UnsupportedOperationException(SectionMenu.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }

      if (arguments.containsKey("isDeepLinkSection")) {
        boolean isDeepLinkSection = (boolean) arguments.get("isDeepLinkSection");
        __outBundle.putBoolean("isDeepLinkSection", isDeepLinkSection);
      } else {
        __outBundle.putBoolean("isDeepLinkSection", false);
      }

      // isFromInbox has no setter here, so the bundle always receives false for it.
      if (arguments.containsKey("isFromInbox")) {
        boolean isFromInbox = (boolean) arguments.get("isFromInbox");
        __outBundle.putBoolean("isFromInbox", isFromInbox);
      } else {
        __outBundle.putBoolean("isFromInbox", false);
      }

      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.openSectionLanding;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsDeepLinkSection() {
      // Defaults to false, matching getArguments; true only after setIsDeepLinkSection(true).
      return arguments.containsKey("isDeepLinkSection") ? (boolean) arguments.get("isDeepLinkSection") : false;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromInbox() {
      return arguments.containsKey("isFromInbox") ? (boolean) arguments.get("isFromInbox") : false;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      SectionLandingAction that = (SectionLandingAction) object;
      if (arguments.containsKey("section") != that.arguments.containsKey("section")) {
        return false;
      }
      // Relies on SectionMenu.equals, so whether two actions match follows that class's definition
      // of equality.
      if (getSection() != null ? !getSection().equals(that.getSection()) : that.getSection() != null) {
        return false;
      }
      if (arguments.containsKey("isDeepLinkSection") != that.arguments.containsKey("isDeepLinkSection")) {
        return false;
      }
      if (getIsDeepLinkSection() != that.getIsDeepLinkSection()) {
        return false;
      }
      if (arguments.containsKey("isFromInbox") != that.arguments.containsKey("isFromInbox")) {
        return false;
      }
      if (getIsFromInbox() != that.getIsFromInbox()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }

      return true 
      ;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The section hash comes first, then one term for each flag, then the action id, each step
      // multiplying the running total by 31.
      result = 31 * result + (getSection() != null ? getSection().hashCode() : 0);
      result = 31 * result + (getIsDeepLinkSection()? 1 : 0);
      result = 31 * result + (getIsFromInbox()? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenSectionLanding(actionId=" + getActionId() + "){"
          + "section=" + getSection()
          + ", isDeepLinkSection=" + getIsDeepLinkSection()
          + ", isFromInbox=" + getIsFromInbox()
          + "}";
    }
  }

  /**
   * Request for R.id.openSortFilter carrying one required PendingAction under the key inputs.
   */
  public static class SortFilterAction implements NavDirections {
    private final HashMap arguments = new HashMap<>();

    private SortFilterAction(@NonNull PendingAction inputs) {
      // A null inputs throws IllegalArgumentException, so every instance a caller holds has a
      // non-null PendingAction.
      if (inputs == null) {
        throw new IllegalArgumentException("Argument \"inputs\" is marked as non-null but was passed a null value.");
      }
      arguments.put("inputs", inputs);
    }

    @NonNull
    public PendingAction getInputs() {
      return (PendingAction) arguments.get("inputs");
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();

      if (arguments.containsKey("inputs")) {
        PendingAction inputs = (PendingAction) arguments.get("inputs");
        // PendingAction's declared type decides the write: Parcelable types use putParcelable,
        // Serializable ones use putSerializable, and anything else throws.
        if (Parcelable.class.isAssignableFrom(PendingAction.class) || inputs == null) {
          __outBundle.putParcelable("inputs", Parcelable.class.cast(inputs));
        } else if (Serializable.class.isAssignableFrom(PendingAction.class)) {
          __outBundle.putSerializable("inputs", Serializable.class.cast(inputs));
        } else {
          throw new UnsupportedOperationException(PendingAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }

      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.openSortFilter;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      SortFilterAction that = (SortFilterAction) object;
      if (arguments.containsKey("inputs") != that.arguments.containsKey("inputs")) {
        return false;
      }
      // Equality follows PendingAction.equals, because the action id is the same for every
      // instance.
      if (getInputs() != null ? !getInputs().equals(that.getInputs()) : that.getInputs() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }

      return true 
      ;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses PendingAction.hashCode so the hash stays consistent with the equals check above.
      result = 31 * result + (getInputs() != null ? getInputs().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenSortFilter(actionId=" + getActionId() + "){"
          + "inputs=" + getInputs()
          + "}";
    }
  }

  /**
   * Request for R.id.openTopicLanding with a required topicId, three required flags and three
   * optional flags: needToFetchTrending defaults to true, isDeepLinkTopic to false and showToolBar
   * to true.
   */
  public static class TopicLandingAction implements NavDirections {
    private final HashMap arguments = new HashMap<>();

    private TopicLandingAction(@NonNull String topicId, boolean isVideoProgram,
        boolean isCategory, boolean isMinute) {
      // Only topicId is null-checked; the three booleans are primitives and cannot be null.
      if (topicId == null) {
        throw new IllegalArgumentException("Argument \"topicId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("topicId", topicId);
      // The required flags are autoboxed and always stored, which is what lets their getters unbox
      // without a fallback.
      arguments.put("isVideoProgram", isVideoProgram);
      arguments.put("isCategory", isCategory);
      arguments.put("isMinute", isMinute);
    }

    /**
     * Chainable; topicLanding(t, false, false, false).setNeedToFetchTrending(false) writes false
     * where the default would be true.
     */
    @NonNull
    public TopicLandingAction setNeedToFetchTrending(boolean needToFetchTrending) {
      this.arguments.put("needToFetchTrending", needToFetchTrending);
      return this;
    }

    @NonNull
    public TopicLandingAction setIsDeepLinkTopic(boolean isDeepLinkTopic) {
      this.arguments.put("isDeepLinkTopic", isDeepLinkTopic);
      return this;
    }

    @NonNull
    public String getTopicId() {
      return (String) arguments.get("topicId");
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();

      if (arguments.containsKey("topicId")) {
        String topicId = (String) arguments.get("topicId");
        __outBundle.putString("topicId", topicId);
      }

      // Always present after construction, as are isCategory and isMinute, so these blocks always
      // write their flags and need no default.
      if (arguments.containsKey("isVideoProgram")) {
        boolean isVideoProgram = (boolean) arguments.get("isVideoProgram");
        __outBundle.putBoolean("isVideoProgram", isVideoProgram);
      }

      if (arguments.containsKey("isCategory")) {
        boolean isCategory = (boolean) arguments.get("isCategory");
        __outBundle.putBoolean("isCategory", isCategory);
      }

      if (arguments.containsKey("isMinute")) {
        boolean isMinute = (boolean) arguments.get("isMinute");
        __outBundle.putBoolean("isMinute", isMinute);
      }

      // Absent unless the setter ran, in which case the set value is used; otherwise the bundle
      // gets true.
      if (arguments.containsKey("needToFetchTrending")) {
        boolean needToFetchTrending = (boolean) arguments.get("needToFetchTrending");
        __outBundle.putBoolean("needToFetchTrending", needToFetchTrending);
      } else {
        __outBundle.putBoolean("needToFetchTrending", true);
      }

      if (arguments.containsKey("isDeepLinkTopic")) {
        boolean isDeepLinkTopic = (boolean) arguments.get("isDeepLinkTopic");
        __outBundle.putBoolean("isDeepLinkTopic", isDeepLinkTopic);
      } else {
        __outBundle.putBoolean("isDeepLinkTopic", false);
      }

      // showToolBar has no setter here, so the bundle always gets true for it.
      if (arguments.containsKey("showToolBar")) {
        boolean showToolBar = (boolean) arguments.get("showToolBar");
        __outBundle.putBoolean("showToolBar", showToolBar);
      } else {
        __outBundle.putBoolean("showToolBar", true);
      }

      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.openTopicLanding;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsVideoProgram() {
      // Unboxes with no fallback, which works because the constructor always stores this key; the
      // same holds for isCategory and isMinute.
      return (boolean) arguments.get("isVideoProgram");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsCategory() {
      return (boolean) arguments.get("isCategory");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsMinute() {
      return (boolean) arguments.get("isMinute");
    }

    @SuppressWarnings("unchecked")
    public boolean getNeedToFetchTrending() {
      // Falls back to true, matching the bundle, so an untouched action reports that trending
      // should be fetched.
      return arguments.containsKey("needToFetchTrending") ? (boolean) arguments.get("needToFetchTrending") : true;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsDeepLinkTopic() {
      return arguments.containsKey("isDeepLinkTopic") ? (boolean) arguments.get("isDeepLinkTopic") : false;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowToolBar() {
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

      TopicLandingAction that = (TopicLandingAction) object;
      // Walks all seven arguments in declaration order, presence first and then value, before the
      // action id.
      if (arguments.containsKey("topicId") != that.arguments.containsKey("topicId")) {
        return false;
      }
      if (getTopicId() != null ? !getTopicId().equals(that.getTopicId()) : that.getTopicId() != null) {
        return false;
      }
      if (arguments.containsKey("isVideoProgram") != that.arguments.containsKey("isVideoProgram")) {
        return false;
      }
      if (getIsVideoProgram() != that.getIsVideoProgram()) {
        return false;
      }
      if (arguments.containsKey("isCategory") != that.arguments.containsKey("isCategory")) {
        return false;
      }
      if (getIsCategory() != that.getIsCategory()) {
        return false;
      }
      if (arguments.containsKey("isMinute") != that.arguments.containsKey("isMinute")) {
        return false;
      }
      if (getIsMinute() != that.getIsMinute()) {
        return false;
      }
      // Here presence matters: an action with setNeedToFetchTrending(true) does not equal one left
      // at the default true.
      if (arguments.containsKey("needToFetchTrending") != that.arguments.containsKey("needToFetchTrending")) {
        return false;
      }
      if (getNeedToFetchTrending() != that.getNeedToFetchTrending()) {
        return false;
      }
      if (arguments.containsKey("isDeepLinkTopic") != that.arguments.containsKey("isDeepLinkTopic")) {
        return false;
      }
      if (getIsDeepLinkTopic() != that.getIsDeepLinkTopic()) {
        return false;
      }
      if (arguments.containsKey("showToolBar") != that.arguments.containsKey("showToolBar")) {
        return false;
      }
      if (getShowToolBar() != that.getShowToolBar()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }

      return true 
      ;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Worked example with every flag false except the default-true ones: the flag terms are 0,
      // 0, 0, 1, 0, 1, each added after multiplying by 31.
      result = 31 * result + (getTopicId() != null ? getTopicId().hashCode() : 0);
      result = 31 * result + (getIsVideoProgram()? 1 : 0);
      result = 31 * result + (getIsCategory()? 1 : 0);
      result = 31 * result + (getIsMinute()? 1 : 0);
      result = 31 * result + (getNeedToFetchTrending()? 1 : 0);
      result = 31 * result + (getIsDeepLinkTopic()? 1 : 0);
      result = 31 * result + (getShowToolBar()? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints every argument through its getter, so defaulted optional flags show their default
      // values.
      return "OpenTopicLanding(actionId=" + getActionId() + "){"
          + "topicId=" + getTopicId()
          + ", isVideoProgram=" + getIsVideoProgram()
          + ", isCategory=" + getIsCategory()
          + ", isMinute=" + getIsMinute()
          + ", needToFetchTrending=" + getNeedToFetchTrending()
          + ", isDeepLinkTopic=" + getIsDeepLinkTopic()
          + ", showToolBar=" + getShowToolBar()
          + "}";
    }
  }

  /**
   * Request for R.id.openAuthorLanding carrying a required authorId plus two optional flags:
   * isDeepLinkAuthor defaults to false and showToolBar to true.
   */
  public static class AuthorLandingAction implements NavDirections {
    private final HashMap arguments = new HashMap<>();

    private AuthorLandingAction(@NonNull String authorId) {
      // A null authorId throws IllegalArgumentException before anything is stored.
      if (authorId == null) {
        throw new IllegalArgumentException("Argument \"authorId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("authorId", authorId);
    }

    @NonNull
    public String getAuthorId() {
      return (String) arguments.get("authorId");
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();

      if (arguments.containsKey("authorId")) {
        String authorId = (String) arguments.get("authorId");
        __outBundle.putString("authorId", authorId);
      }

      // Neither optional flag has a setter here, so the bundle gets isDeepLinkAuthor=false and
      // showToolBar=true.
      if (arguments.containsKey("isDeepLinkAuthor")) {
        boolean isDeepLinkAuthor = (boolean) arguments.get("isDeepLinkAuthor");
        __outBundle.putBoolean("isDeepLinkAuthor", isDeepLinkAuthor);
      } else {
        __outBundle.putBoolean("isDeepLinkAuthor", false);
      }

      if (arguments.containsKey("showToolBar")) {
        boolean showToolBar = (boolean) arguments.get("showToolBar");
        __outBundle.putBoolean("showToolBar", showToolBar);
      } else {
        __outBundle.putBoolean("showToolBar", true);
      }

      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.openAuthorLanding;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsDeepLinkAuthor() {
      // Defaults match getArguments: false here and true for getShowToolBar, so getters and bundle
      // agree.
      return arguments.containsKey("isDeepLinkAuthor") ? (boolean) arguments.get("isDeepLinkAuthor") : false;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowToolBar() {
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

      AuthorLandingAction that = (AuthorLandingAction) object;
      if (arguments.containsKey("authorId") != that.arguments.containsKey("authorId")) {
        return false;
      }
      if (getAuthorId() != null ? !getAuthorId().equals(that.getAuthorId()) : that.getAuthorId() != null) {
        return false;
      }
      // Presence of each optional key is compared before its value, as in the other action
      // classes.
      if (arguments.containsKey("isDeepLinkAuthor") != that.arguments.containsKey("isDeepLinkAuthor")) {
        return false;
      }
      if (getIsDeepLinkAuthor() != that.getIsDeepLinkAuthor()) {
        return false;
      }
      if (arguments.containsKey("showToolBar") != that.arguments.containsKey("showToolBar")) {
        return false;
      }
      if (getShowToolBar() != that.getShowToolBar()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }

      return true 
      ;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With the defaults, the two flag terms are 0 and 1, added after the authorId hash in that
      // order.
      result = 31 * result + (getAuthorId() != null ? getAuthorId().hashCode() : 0);
      result = 31 * result + (getIsDeepLinkAuthor()? 1 : 0);
      result = 31 * result + (getShowToolBar()? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenAuthorLanding(actionId=" + getActionId() + "){"
          + "authorId=" + getAuthorId()
          + ", isDeepLinkAuthor=" + getIsDeepLinkAuthor()
          + ", showToolBar=" + getShowToolBar()
          + "}";
    }
  }

  /**
   * Request for R.id.openPlayVideo carrying one required Media object.
   */
  public static class PlayVideoAction implements NavDirections {
    private final HashMap arguments = new HashMap<>();

    /**
     * Null media is rejected at once; whether Media can go into a bundle is only checked later, in
     * getArguments.
     */
    private PlayVideoAction(@NonNull Media media) {
      if (media == null) {
        throw new IllegalArgumentException("Argument \"media\" is marked as non-null but was passed a null value.");
      }
      arguments.put("media", media);
    }

    @NonNull
    public Media getMedia() {
      return (Media) arguments.get("media");
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();

      if (arguments.containsKey("media")) {
        Media media = (Media) arguments.get("media");
        // Media's declared type picks the bundle method: Parcelable types use putParcelable,
        // otherwise Serializable is tried.
        if (Parcelable.class.isAssignableFrom(Media.class) || media == null) {
          __outBundle.putParcelable("media", Parcelable.class.cast(media));
        } else if (Serializable.class.isAssignableFrom(Media.class)) {
          __outBundle.putSerializable("media", Serializable.class.cast(media));
        } else {
          // Thrown when the bundle is built if Media implements neither interface, so navigating
          // with such an action fails at that point.
          throw new UnsupportedOperationException(Media.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }

      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.openPlayVideo;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      PlayVideoAction that = (PlayVideoAction) object;
      if (arguments.containsKey("media") != that.arguments.containsKey("media")) {
        return false;
      }
      // Equality relies on Media.equals, since the action id is the same for every instance.
      if (getMedia() != null ? !getMedia().equals(that.getMedia()) : that.getMedia() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }

      return true 
      ;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses Media.hashCode, keeping the hash consistent with the equality check above.
      result = 31 * result + (getMedia() != null ? getMedia().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the media through its own toString, for example
      // OpenPlayVideo(actionId=<id>){media=<media text>}.
      return "OpenPlayVideo(actionId=" + getActionId() + "){"
          + "media=" + getMedia()
          + "}";
    }
  }
}
