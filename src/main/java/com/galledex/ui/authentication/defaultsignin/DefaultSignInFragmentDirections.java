package com.galledex.ui.authentication.defaultsignin;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;

import com.sg.mc.android.itoday.R;
import com.galledex.content.model.SectionMenu;
import com.galledex.ui.PendingAction;
import com.galledex.ui.main.details.model.SwipeArticleStory;

import java.io.Serializable;
import java.util.HashMap;

import navigation.AppNavDirections;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * Static factories for every navigation action reachable from the sign-in screen. Only
 * openAuthentication and credentialsFragment have their own classes. openMain and openSignUp carry
 * no arguments, and the rest delegate to AppNavDirections, which supplies their ids and arguments.
 */
public class DefaultSignInFragmentDirections {
  private DefaultSignInFragmentDirections() {
  }

  @androidx.annotation.NonNull
  public static OpenAuthentication openAuthentication(
      @androidx.annotation.NonNull PendingAction pendingAction) {
    return new OpenAuthentication(pendingAction);
  }

  @androidx.annotation.NonNull
  public static CredentialsFragment credentialsFragment(
      @androidx.annotation.NonNull PendingAction pendingAction) {
    return new CredentialsFragment(pendingAction);
  }

  @androidx.annotation.NonNull
  public static AppNavDirections.OpenArticleSwipe openArticleSwipe(
      @androidx.annotation.NonNull SwipeArticleStory swipeArticleStory) {
    return AppNavDirections.openArticleSwipe(swipeArticleStory);
  }

  @androidx.annotation.NonNull
  public static NavDirections openMain() {
    // ActionOnlyNavDirections carries only the action id, with no arguments.
    return new ActionOnlyNavDirections(R.id.openMain);
  }

  @androidx.annotation.NonNull
  public static AppNavDirections.OpenArticleDetails openArticleDetails(@androidx.annotation.NonNull String articleId) {
    return AppNavDirections.openArticleDetails(articleId);
  }

  @androidx.annotation.NonNull
  public static AppNavDirections.OpenVideoDetails openVideoDetails(@androidx.annotation.NonNull String videoId) {
    return AppNavDirections.openVideoDetails(videoId);
  }

  @androidx.annotation.NonNull
  public static AppNavDirections.OpenInAppWebView openInAppWebView(@androidx.annotation.NonNull String url) {
    return AppNavDirections.openInAppWebView(url);
  }

  @androidx.annotation.NonNull
  public static AppNavDirections.OpenAuthorLanding openAuthorLanding(@androidx.annotation.NonNull String authorId) {
    return AppNavDirections.openAuthorLanding(authorId);
  }

  @androidx.annotation.NonNull
  public static AppNavDirections.OpenSectionLanding openSectionLanding(
      @androidx.annotation.NonNull SectionMenu sectionMenu) {
    return AppNavDirections.openSectionLanding(sectionMenu);
  }

  /**
   * All three flags are boolean, so swapping them still compiles. The order must match
   * AppNavDirections.openTopicLanding.
   */
  @androidx.annotation.NonNull
  public static AppNavDirections.OpenTopicLanding openTopicLanding(@androidx.annotation.NonNull String topicId,
      boolean showTopHeading, boolean showMiPick, boolean showTrending) {
    return AppNavDirections.openTopicLanding(topicId, showTopHeading, showMiPick, showTrending);
  }

  @androidx.annotation.NonNull
  public static AppNavDirections.OpenSettings openSettings() {
    return AppNavDirections.openSettings();
  }

  @androidx.annotation.NonNull
  public static AppNavDirections.OpenErrorFragment openErrorFragment(@androidx.annotation.NonNull String exception) {
    return AppNavDirections.openErrorFragment(exception);
  }

  @androidx.annotation.NonNull
  public static AppNavDirections.OpenSortFilter openSortFilter(@androidx.annotation.NonNull PendingAction action) {
    return AppNavDirections.openSortFilter(action);
  }

  @androidx.annotation.NonNull
  public static NavDirections openVodListing() {
    return AppNavDirections.openVodListing();
  }

  @androidx.annotation.NonNull
  public static NavDirections openVodAllVideo() {
    return AppNavDirections.openVodAllVideo();
  }

  @androidx.annotation.NonNull
  public static AppNavDirections.OpenCiaWidgetPlaceholder openCiaWidgetPlaceholder(
      @androidx.annotation.NonNull String story, @androidx.annotation.NonNull String intent) {
    return AppNavDirections.openCiaWidgetPlaceholder(story, intent);
  }

  @androidx.annotation.NonNull
  public static NavDirections openInbox() {
    return AppNavDirections.openInbox();
  }

  @androidx.annotation.NonNull
  public static NavDirections openSignUp() {
    return new ActionOnlyNavDirections(R.id.openSignUp);
  }

  @androidx.annotation.NonNull
  public static AppNavDirections.OpenMinute openMinute(@androidx.annotation.NonNull String id) {
    return AppNavDirections.openMinute(id);
  }

  @androidx.annotation.NonNull
  public static AppNavDirections.OpenMinuteDetail openMinuteDetail(@androidx.annotation.NonNull String id) {
    return AppNavDirections.openMinuteDetail(id);
  }

  @androidx.annotation.NonNull
  public static NavDirections openMainClearBackStack() {
    return AppNavDirections.openMainClearBackStack();
  }

  @androidx.annotation.NonNull
  public static NavDirections openSearch() {
    return AppNavDirections.openSearch();
  }

  @androidx.annotation.NonNull
  public static AppNavDirections.OpenWatchLanding openWatchLanding(@androidx.annotation.NonNull String selectedProgramId) {
    return AppNavDirections.openWatchLanding(selectedProgramId);
  }

  @androidx.annotation.NonNull
  public static AppNavDirections.OpenWatchProgramLanding openWatchProgramLanding(
      @androidx.annotation.NonNull String programId) {
    return AppNavDirections.openWatchProgramLanding(programId);
  }

  /**
   * Action to R.id.openAuthentication with a required PendingAction. The constructor and the
   * setter both reject null, so getArguments always finds the key.
   */
  public static class OpenAuthentication implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenAuthentication(@androidx.annotation.NonNull PendingAction pendingAction) {
      if (pendingAction == null) {
        throw new IllegalArgumentException("Argument \"pending_action\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pending_action", pendingAction);
    }

    @androidx.annotation.NonNull
    public OpenAuthentication setPendingAction(@androidx.annotation.NonNull PendingAction pendingAction) {
      if (pendingAction == null) {
        throw new IllegalArgumentException("Argument \"pending_action\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pending_action", pendingAction);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @androidx.annotation.NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("pending_action")) {
        PendingAction pendingAction = (PendingAction) arguments.get("pending_action");
        // Same key and the same Parcelable-then-Serializable order as
        // DefaultSignInFragmentArgs.toBundle. The destination reads the value back by that key
        // through fromBundle, so both sides must keep "pending_action".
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
    @IdRes
    public int getActionId() {
      return R.id.openAuthentication;
    }

    @SuppressWarnings("unchecked")
    @androidx.annotation.NonNull
    public PendingAction getPendingAction() {
      return (PendingAction) arguments.get("pending_action");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenAuthentication that = (OpenAuthentication) object;
      if (arguments.containsKey("pending_action") != that.arguments.containsKey("pending_action")) {
        return false;
      }
      if (getPendingAction() != null ? !getPendingAction().equals(that.getPendingAction()) : that.getPendingAction() != null) {
        return false;
      }
      // Two instances that got this far are the same class, and getActionId returns a constant, so
      // this check always passes.
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int __result = 1;
      __result = 31 * __result + (getPendingAction() != null ? getPendingAction().hashCode() : 0);
      // Mixes in the action id. A null action gives 31 * (31 * 1 + 0) + id = 961 + id.
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "OpenAuthentication(actionId=" + getActionId() + "){"
          + "pendingAction=" + getPendingAction()
          + "}";
    }
  }

  /**
   * Same shape and null rules as OpenAuthentication, but it targets R.id.credentialsFragment. The
   * two classes differ only in action id and in the name printed by toString.
   */
  public static class CredentialsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private CredentialsFragment(@androidx.annotation.NonNull PendingAction pendingAction) {
      if (pendingAction == null) {
        throw new IllegalArgumentException("Argument \"pending_action\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pending_action", pendingAction);
    }

    @androidx.annotation.NonNull
    public CredentialsFragment setPendingAction(@androidx.annotation.NonNull PendingAction pendingAction) {
      if (pendingAction == null) {
        throw new IllegalArgumentException("Argument \"pending_action\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pending_action", pendingAction);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @androidx.annotation.NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("pending_action")) {
        PendingAction pendingAction = (PendingAction) arguments.get("pending_action");
        // Uses the same key and type order as OpenAuthentication, so
        // DefaultSignInFragmentArgs.fromBundle can read either action's arguments.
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
    @IdRes
    public int getActionId() {
      return R.id.credentialsFragment;
    }

    @SuppressWarnings("unchecked")
    @androidx.annotation.NonNull
    public PendingAction getPendingAction() {
      return (PendingAction) arguments.get("pending_action");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      CredentialsFragment that = (CredentialsFragment) object;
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
    public int hashCode() {
      int __result = 1;
      __result = 31 * __result + (getPendingAction() != null ? getPendingAction().hashCode() : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "CredentialsFragment(actionId=" + getActionId() + "){"
          + "pendingAction=" + getPendingAction()
          + "}";
    }
  }
}
