/*
 * Supplies, as static factory methods, the navigation directions reachable from the sign-in
 * screen. Two of them, openAuthentication and credentialsFragment, return nested classes declared
 * here, each holding a required PendingAction that it puts in a Bundle under "pending_action"
 * along with a fixed action id. openMain and openSignUp return ActionOnlyNavDirections, which
 * carry an action id and no arguments. Every other method passes its arguments unchanged to the
 * matching static method of app.di.NavDirections and returns that method's result.
 */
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


import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class DefaultSignInFragmentDirections {
  /**
   * The private constructor means only the static methods are used; no instances exist.
   */
  private DefaultSignInFragmentDirections() {
  }

  @androidx.annotation.NonNull
  public static OpenAuthentication openAuthentication(
      @androidx.annotation.NonNull PendingAction pendingAction) {
    // The nested constructor throws IllegalArgumentException on null, so this call fails rather
    // than returning directions with no argument.
    return new OpenAuthentication(pendingAction);
  }

  @androidx.annotation.NonNull
  public static CredentialsFragment credentialsFragment(
      @androidx.annotation.NonNull PendingAction pendingAction) {
    // Same null rule as openAuthentication; only the action id and the class of the result differ.
    return new CredentialsFragment(pendingAction);
  }

  @androidx.annotation.NonNull
  public static app.di.NavDirections.OpenArticleSwipe openArticleSwipe(
      @androidx.annotation.NonNull SwipeArticleStory swipeArticleStory) {
    // Forwards the story as is; the return type is the member type that app.di.NavDirections
    // declares, so a change there changes this signature too.
    return app.di.NavDirections.toArticleSwipe(swipeArticleStory);
  }

  @androidx.annotation.NonNull
  public static NavDirections openMain() {
    // ActionOnlyNavDirections pairs this action id with an empty argument Bundle, so the target
    // receives no values from here.
    return new ActionOnlyNavDirections(R.id.openMain);
  }

  @androidx.annotation.NonNull
  public static app.di.NavDirections.OpenArticleDetails openArticleDetails(@androidx.annotation.NonNull String articleId) {
    return app.di.NavDirections.toArticleDetails(articleId);
  }

  @androidx.annotation.NonNull
  public static app.di.NavDirections.OpenVideoDetails openVideoDetails(@androidx.annotation.NonNull String videoId) {
    return app.di.NavDirections.toVideoDetails(videoId);
  }

  @androidx.annotation.NonNull
  public static app.di.NavDirections.OpenInAppWebView openInAppWebView(@androidx.annotation.NonNull String url) {
    return app.di.NavDirections.toInAppWebView(url);
  }

  @androidx.annotation.NonNull
  public static app.di.NavDirections.OpenAuthorLanding openAuthorLanding(@androidx.annotation.NonNull String authorId) {
    return app.di.NavDirections.toAuthorLanding(authorId);
  }

  @androidx.annotation.NonNull
  public static app.di.NavDirections.OpenSectionLanding openSectionLanding(
      @androidx.annotation.NonNull SectionMenu sectionMenu) {
    return app.di.NavDirections.toSectionLanding(sectionMenu);
  }

  @androidx.annotation.NonNull
  public static app.di.NavDirections.OpenTopicLanding openTopicLanding(@androidx.annotation.NonNull String topicId,
      boolean showTopHeading, boolean showMiPick, boolean showTrending) {
    // The three flags go through in declared order; since all are boolean, swapping two at a call
    // site still compiles but passes different values.
    return app.di.NavDirections.toTopicLanding(topicId, showTopHeading, showMiPick, showTrending);
  }

  @androidx.annotation.NonNull
  public static app.di.NavDirections.OpenSettings openSettings() {
    return app.di.NavDirections.toSettings();
  }

  @androidx.annotation.NonNull
  public static app.di.NavDirections.OpenErrorFragment openErrorFragment(@androidx.annotation.NonNull String exception) {
    return app.di.NavDirections.toErrorFragment(exception);
  }

  @androidx.annotation.NonNull
  public static app.di.NavDirections.OpenSortFilter openSortFilter(@androidx.annotation.NonNull PendingAction action) {
    // The PendingAction is passed through untouched, with no null check here; any check is left to
    // the method it delegates to.
    return app.di.NavDirections.toSortFilter(action);
  }

  @androidx.annotation.NonNull
  public static NavDirections openVodListing() {
    // Typed as plain NavDirections, so callers see only getActionId and getArguments on the
    // result.
    return app.di.NavDirections.toVodListing();
  }

  @androidx.annotation.NonNull
  public static NavDirections openVodAllVideo() {
    return app.di.NavDirections.toVodAllVideo();
  }

  @androidx.annotation.NonNull
  public static app.di.NavDirections.OpenCiaWidgetPlaceholder openCiaWidgetPlaceholder(
      @androidx.annotation.NonNull String story, @androidx.annotation.NonNull String intent) {
    return app.di.NavDirections.toCiaWidgetPlaceholder(story, intent);
  }

  @androidx.annotation.NonNull
  public static NavDirections openInbox() {
    return app.di.NavDirections.toInbox();
  }

  @androidx.annotation.NonNull
  public static NavDirections openSignUp() {
    // Like openMain, an action id with no arguments; the destination has to cope with receiving an
    // empty Bundle.
    return new ActionOnlyNavDirections(R.id.openSignUp);
  }

  @androidx.annotation.NonNull
  public static app.di.NavDirections.OpenMinute openMinute(@androidx.annotation.NonNull String id) {
    return app.di.NavDirections.toMinute(id);
  }

  @androidx.annotation.NonNull
  public static app.di.NavDirections.OpenMinuteDetail openMinuteDetail(@androidx.annotation.NonNull String id) {
    return app.di.NavDirections.toMinuteDetail(id);
  }

  @androidx.annotation.NonNull
  public static NavDirections openMainClearBackStack() {
    // Returns plain NavDirections like openVodListing, so whatever clears the back stack is
    // decided by the value that app.di.NavDirections returns.
    return app.di.NavDirections.toMainClearBackStack();
  }

  @androidx.annotation.NonNull
  public static NavDirections openSearch() {
    return app.di.NavDirections.toSearch();
  }

  @androidx.annotation.NonNull
  public static app.di.NavDirections.OpenWatchLanding openWatchLanding(@androidx.annotation.NonNull String selectedProgramId) {
    return app.di.NavDirections.toWatchLanding(selectedProgramId);
  }

  @androidx.annotation.NonNull
  public static app.di.NavDirections.OpenWatchProgramLanding openWatchProgramLanding(
      @androidx.annotation.NonNull String programId) {
    return app.di.NavDirections.toWatchProgramLanding(programId);
  }

  /**
   * Directions for the authentication action; its value can be replaced through setPendingAction,
   * so one instance can be adjusted before it is passed to navigation.
   */
  public static class OpenAuthentication implements NavDirections {
    /**
     * Single-key map laid out like the one in DefaultSignInFragmentArgs, using the same key name
     * "pending_action".
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from openAuthentication, and they always start with a
     * non-null value.
     */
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
      // A new Bundle is built on each call, so changing the returned Bundle does not alter this
      // object's map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("pending_action")) {
        PendingAction pendingAction = (PendingAction) arguments.get("pending_action");
        // Chosen by the declared type: Parcelable when PendingAction implements it, otherwise
        // Serializable; a null value also takes the Parcelable branch.
        if (Parcelable.class.isAssignableFrom(PendingAction.class) || pendingAction == null) {
          __result.putParcelable("pending_action", (Parcelable) Parcelable.class.cast(pendingAction));
        } else if (Serializable.class.isAssignableFrom(PendingAction.class)) {
          __result.putSerializable("pending_action", (Serializable) Serializable.class.cast(pendingAction));
        } else {
          // Reached only when PendingAction is neither Parcelable nor Serializable, which depends
          // on the type and not on the value passed in.
          throw new UnsupportedOperationException(PendingAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Fixed for this class; equals, hashCode and toString all include it.
      return R.id.openAuthentication;
    }

    @SuppressWarnings("unchecked")
    @androidx.annotation.NonNull
    public PendingAction getPendingAction() {
      // Not null for any instance, since both the constructor and the setter reject null.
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
      // Key presence is compared first, then the value, then the action id.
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
      // With value hash h and action id a this yields (31 + h) * 31 + a, that is 961 + 31h + a,
      // wrapping on int overflow.
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      // Produces text of the form OpenAuthentication(actionId=id){pendingAction=value}, where
      // value comes from PendingAction's own toString.
      return "OpenAuthentication(actionId=" + getActionId() + "){"
          + "pendingAction=" + getPendingAction()
          + "}";
    }
  }

  /**
   * Same shape as OpenAuthentication but tied to the credentials action id; since equals compares
   * getClass, the two never compare equal, even with the same value.
   */
  public static class CredentialsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from credentialsFragment, always holding a non-null value.
     */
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
        // Same type-based choice as OpenAuthentication.getArguments, so both kinds of directions
        // write the value in the same form.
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
      // The only value that differs from OpenAuthentication, apart from the class name printed by
      // toString.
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
      // Mixes in this class's action id, so equal values in the two nested classes usually hash
      // differently.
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
