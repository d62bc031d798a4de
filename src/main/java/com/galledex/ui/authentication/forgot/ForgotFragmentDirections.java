/*
 * Gathers the navigation actions available from the screen in this package. Most static methods
 * forward their arguments to app.di.NavDirections and return what it builds. defaultSignInFragment
 * instead builds a local DefaultSignInFragment carrying a required PendingAction. Every result
 * implements NavDirections, whose getActionId and getArguments are the two values androidx
 * Navigation reads to navigate. The class holds no state and cannot be instantiated.
 */
package com.galledex.ui.authentication.forgot;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.sg.mc.android.itoday.R;
import com.galledex.content.model.SectionMenu;
import com.galledex.ui.PendingAction;
import com.galledex.ui.main.details.model.SwipeArticleStory;

import java.io.Serializable;
import java.util.HashMap;


public class ForgotFragmentDirections {
  /**
   * Private so the class is used only through its static methods.
   */
  private ForgotFragmentDirections() {
  }

  @NonNull
  public static app.di.NavDirections.OpenArticleDetails openArticleDetails(@NonNull String articleId) {
    return app.di.NavDirections.toArticleDetails(articleId);
  }

  @NonNull
  public static app.di.NavDirections.OpenArticleSwipe openArticleSwipe(
      @NonNull SwipeArticleStory storyData) {
    return app.di.NavDirections.toArticleSwipe(storyData);
  }

  @NonNull
  public static NavDirections openInbox() {
    // Takes no arguments and is typed as plain NavDirections, unlike the methods that return a
    // specific subtype.
    return app.di.NavDirections.toInbox();
  }

  @NonNull
  public static app.di.NavDirections.OpenAuthentication openAuthentication(
      @NonNull PendingAction pendingAction) {
    // The pending action is passed through as received, with no check at this level.
    return app.di.NavDirections.toAuthentication(pendingAction);
  }

  @NonNull
  public static app.di.NavDirections.OpenSectionLanding openSectionLanding(
      @NonNull SectionMenu sectionMenu) {
    return app.di.NavDirections.toSectionLanding(sectionMenu);
  }

  @NonNull
  public static app.di.NavDirections.OpenMinute openMinute(@NonNull String minuteId) {
    return app.di.NavDirections.toMinute(minuteId);
  }

  @NonNull
  public static app.di.NavDirections.OpenTopicLanding openTopicLanding(@NonNull String topicId,
      boolean isCategory, boolean isMusicProgramCategory, boolean isVideoProgramCategory) {
    // The three flags are passed in the order received; since all are boolean, swapping two here
    // would still compile but set the wrong flag.
    return app.di.NavDirections.toTopicLanding(topicId, isCategory, isMusicProgramCategory, isVideoProgramCategory);
  }

  @NonNull
  public static app.di.NavDirections.OpenVideoDetails openVideoDetails(@NonNull String videoId) {
    return app.di.NavDirections.toVideoDetails(videoId);
  }

  @NonNull
  public static NavDirections openMainClearBackStack() {
    return app.di.NavDirections.toMainClearBackStack();
  }

  @NonNull
  public static app.di.NavDirections.OpenCiaWidgetPlaceholder openCiaWidgetPlaceholder(
      @NonNull String cIAproject, @NonNull String cIAwidgetId) {
    // Project id goes first and widget id second, the same order as the parameters.
    return app.di.NavDirections.toCiaWidgetPlaceholder(cIAproject, cIAwidgetId);
  }

  @NonNull
  public static app.di.NavDirections.OpenSettings openSettings() {
    return app.di.NavDirections.toSettings();
  }

  @NonNull
  public static app.di.NavDirections.OpenWatchLanding openWatchLanding(@NonNull String watchNow) {
    return app.di.NavDirections.toWatchLanding(watchNow);
  }

  @NonNull
  public static app.di.NavDirections.OpenSortFilter openSortFilter(
      @NonNull PendingAction pendingAction) {
    return app.di.NavDirections.toSortFilter(pendingAction);
  }

  /**
   * Builds its result here rather than delegating; the DefaultSignInFragment constructor rejects a
   * null pendingAction.
   */
  @NonNull
  public static DefaultSignInFragment defaultSignInFragment(
      @NonNull PendingAction pendingAction) {
    return new DefaultSignInFragment(pendingAction);
  }

  @NonNull
  public static app.di.NavDirections.OpenWatchProgramLanding openWatchProgramLanding(
      @NonNull String videoId) {
    return app.di.NavDirections.toWatchProgramLanding(videoId);
  }

  @NonNull
  public static app.di.NavDirections.OpenInAppWebView openInAppWebView(@NonNull String url) {
    return app.di.NavDirections.toInAppWebView(url);
  }

  @NonNull
  public static NavDirections openVodListing() {
    return app.di.NavDirections.toVodListing();
  }

  @NonNull
  public static app.di.NavDirections.OpenErrorFragment openErrorFragment(@NonNull String ctaErrorCode) {
    return app.di.NavDirections.toErrorFragment(ctaErrorCode);
  }

  @NonNull
  public static app.di.NavDirections.OpenAuthorLanding openAuthorLanding(@NonNull String id) {
    return app.di.NavDirections.toAuthorLanding(id);
  }

  @NonNull
  public static app.di.NavDirections.OpenMinuteDetail openMinuteDetail(@NonNull String id) {
    return app.di.NavDirections.toMinuteDetail(id);
  }

  @NonNull
  public static NavDirections openVodAllVideo() {
    return app.di.NavDirections.toVodAllVideo();
  }

  @NonNull
  public static NavDirections openSearch() {
    return app.di.NavDirections.toSearch();
  }

  /**
   * Action with one required argument stored under the key pending_action; the setter changes it
   * in place and returns this for chaining.
   */
  public static class DefaultSignInFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private DefaultSignInFragment(@NonNull PendingAction pendingAction) {
      // Throws instead of storing null, so getPendingAction and getArguments always find a value.
      if (pendingAction == null) {
        throw new IllegalArgumentException("Argument \"pending_action\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pending_action", pendingAction);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DefaultSignInFragment setPendingAction(@NonNull PendingAction pendingAction) {
      if (pendingAction == null) {
        throw new IllegalArgumentException("Argument \"pending_action\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pending_action", pendingAction);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("pending_action")) {
        PendingAction pendingAction = (PendingAction) arguments.get("pending_action");
        // Parcelable is tried first and also taken for a null value; a Serializable-only type uses
        // the next branch, and a type that is neither fails when getArguments is called, not at
        // construction.
        if (Parcelable.class.isAssignableFrom(PendingAction.class) || pendingAction == null) {
          __result.putParcelable("pending_action", (Parcelable) Parcelable.class.cast(pendingAction));
        } else if (Serializable.class.isAssignableFrom(PendingAction.class)) {
          __result.putSerializable("pending_action", (Serializable) Serializable.class.cast(pendingAction));
        } else {
          throw new UnsupportedOperationException(PendingAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The same constant for every instance of this class.
      return R.id.defaultSignInFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PendingAction getPendingAction() {
      return (PendingAction) arguments.get("pending_action");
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
      DefaultSignInFragment that = (DefaultSignInFragment) object;
      // Equality needs the same class, the same key presence, equal pending actions and the same
      // action id.
      if (arguments.containsKey("pending_action") != that.arguments.containsKey("pending_action")) {
        return false;
      }
      if (getPendingAction() != null ? !getPendingAction().equals(that.getPendingAction()) : that.getPendingAction() != null) {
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
      // The result works out to 31*(31+h)+id, where h is the pending action's hashCode and id is
      // the action id.
      result = 31 * result + (getPendingAction() != null ? getPendingAction().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "DefaultSignInFragment(actionId=" + getActionId() + "){"
          + "pendingAction=" + getPendingAction()
          + "}";
    }
  }
}
