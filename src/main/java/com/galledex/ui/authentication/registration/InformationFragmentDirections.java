/*
 * Builds the navigation actions that leave the information screen. Three nested action classes
 * each keep their arguments in a private HashMap, reject a null argument in the constructor and in
 * the setter, and copy the map into a fresh Bundle when getArguments is called. Every other static
 * method passes its arguments unchanged to a matching app.di.NavDirections factory and returns
 * that result. The private constructor leaves the static methods as the only entry points.
 */
package com.galledex.ui.authentication.registration;

import android.os.Bundle;
import android.os.Parcelable;

import com.galledex.content.model.SectionMenu;
import com.galledex.ui.PendingAction;
import com.galledex.ui.main.details.model.SwipeArticleStory;

import java.io.Serializable;
import java.util.HashMap;


import androidx.navigation.NavDirections;

import com.sg.mc.android.itoday.R;

public class InformationFragmentDirections {
  /**
   * Private and empty, so the class is never instantiated and is used only through its static
   * methods.
   */
  private InformationFragmentDirections() {
  }

  public static OpenGenderFragment openGenderFragment(String gender) {
    // Passing null as the marker selects the public two-argument constructor, which runs the
    // private constructor's null check; a null gender throws IllegalArgumentException here, before
    // any navigation.
    return new OpenGenderFragment(gender, null);
  }

  public static ConsentFragment consentFragment(PendingAction pending_action) {
    return new ConsentFragment(pending_action, null);
  }

  public static DefaultSignInFragment defaultSignInFragment(PendingAction pending_action) {
    return new DefaultSignInFragment(pending_action, null);
  }

  /**
   * From here to openMainClearBackStack, each method only forwards to app.di.NavDirections, so the
   * action ids and argument handling live there, not in this class.
   */
  public static app.di.NavDirections.OpenSettings openSettings() {
    return app.di.NavDirections.toSettings();
  }

  public static app.di.NavDirections.OpenSortFilter openSortFilter(PendingAction pendingAction) {
    return app.di.NavDirections.toSortFilter(pendingAction);
  }

  public static NavDirections openSearch() {
    return app.di.NavDirections.toSearch();
  }

  public static NavDirections openInbox() {
    return app.di.NavDirections.toInbox();
  }

  public static app.di.NavDirections.OpenVideoDetails openVideoDetails(String videoId) {
    return app.di.NavDirections.toVideoDetails(videoId);
  }

  public static app.di.NavDirections.OpenArticleDetails openArticleDetails(String articleId) {
    return app.di.NavDirections.toArticleDetails(articleId);
  }

  public static app.di.NavDirections.OpenArticleSwipe openArticleSwipe(
      SwipeArticleStory swipeArticleStory) {
    return app.di.NavDirections.toArticleSwipe(swipeArticleStory);
  }

  public static NavDirections openVodListing() {
    return app.di.NavDirections.toVodListing();
  }

  public static NavDirections openVodAllVideo() {
    return app.di.NavDirections.toVodAllVideo();
  }

  public static app.di.NavDirections.OpenTopicLanding openTopicLanding(String topicId,
      boolean isInCategory, boolean isInClusterPage, boolean isInVideoComponent) {
    // The three flags are forwarded in the same order they are received, so swapping two boolean
    // arguments at a call site compiles but changes meaning.
    return app.di.NavDirections.toTopicLanding(topicId,isInCategory,isInClusterPage,isInVideoComponent);
  }

  public static app.di.NavDirections.OpenWatchProgramLanding openWatchProgramLanding(
      String landingId) {
    return app.di.NavDirections.toWatchProgramLanding(landingId);
  }

  public static app.di.NavDirections.OpenWatchLanding openWatchLanding(String order) {
    return app.di.NavDirections.toWatchLanding(order);
  }

  public static app.di.NavDirections.OpenAuthentication openAuthentication(
      PendingAction pendingAction) {
    return app.di.NavDirections.toAuthentication(pendingAction);
  }

  public static app.di.NavDirections.OpenCiaWidgetPlaceholder openCiaWidgetPlaceholder(
      String widgetId, String widgetType) {
    return app.di.NavDirections.toCiaWidgetPlaceholder(widgetId,widgetType);
  }

  public static app.di.NavDirections.OpenAuthorLanding openAuthorLanding(String authorId) {
    return app.di.NavDirections.toAuthorLanding(authorId);
  }

  public static app.di.NavDirections.OpenErrorFragment openErrorFragment(String error) {
    return app.di.NavDirections.toErrorFragment(error);
  }

  public static app.di.NavDirections.OpenSectionLanding openSectionLanding(
      SectionMenu sectionMenu) {
    return app.di.NavDirections.toSectionLanding(sectionMenu);
  }

  public static app.di.NavDirections.OpenMinuteDetail openMinuteDetail(String minuteId) {
    return app.di.NavDirections.toMinuteDetail(minuteId);
  }

  public static app.di.NavDirections.OpenMinute openMinute(String currentId) {
    return app.di.NavDirections.toMinute(currentId);
  }

  public static app.di.NavDirections.OpenInAppWebView openInAppWebView(String url) {
    return app.di.NavDirections.toInAppWebView(url);
  }

  public static NavDirections openMainClearBackStack() {
    return app.di.NavDirections.toMainClearBackStack();
  }

  /**
   * Action to R.id.openGenderFragment carrying one required String under the key "gender".
   */
  public static class OpenGenderFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; the literal "gender" must match in the constructor, setter,
     * getArguments, getGender and equals, since every lookup is by that string.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenGenderFragment(String gender) {
      // The map never holds a null gender, because this check and the one in setGender are the
      // only places that write to it.
      if (gender == null) {
        throw new IllegalArgumentException("Argument \"gender\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("gender", gender);
    }

    /**
     * The marker is ignored; it only selects this public constructor, and callers in this file
     * pass null.
     */
    public OpenGenderFragment(String gender, SyntheticConstructorMarkerFirst marker) {
      this(gender);
    }

    @SuppressWarnings("unchecked")
    public OpenGenderFragment setGender(String gender) {
      if (gender == null) {
        throw new IllegalArgumentException("Argument \"gender\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("gender", gender);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle on each call, so changing the returned Bundle does not alter this action's
      // arguments.
      Bundle __result = new Bundle();
      // If the key were absent the Bundle would be empty; the shown constructors always store it.
      if (arguments.containsKey("gender")) {
        String gender = (String) arguments.get("gender");
        __result.putString("gender", gender);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.openGenderFragment;
    }

    @SuppressWarnings("unchecked")
    public String getGender() {
      return (String) arguments.get("gender");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenGenderFragment that = (OpenGenderFragment) object;
      // Presence is compared before value because getGender returns null both for a missing key
      // and for a null value, and only containsKey tells these apart.
      if (arguments.containsKey("gender") != that.arguments.containsKey("gender")) {
        return false;
      }
      if (getGender() != null ? !getGender().equals(that.getGender()) : that.getGender() != null) {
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
      // For gender "x", whose String hash is 120: 31*1+120 = 151, then 31*151 = 4681 plus the
      // action id.
      result = 31 * result + (getGender() != null ? getGender().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenGenderFragment(actionId=" + getActionId() + "){"
          + "gender=" + getGender()
          + "}";
    }
  }

  /**
   * Action to R.id.consentFragment carrying one required PendingAction under the key
   * "pending_action".
   */
  public static class ConsentFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ConsentFragment(PendingAction pending_action) {
      if (pending_action == null) {
        throw new IllegalArgumentException("Argument \"pending_action\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pending_action", pending_action);
    }

    /**
     * The marker only selects this constructor; consentFragment passes null.
     */
    public ConsentFragment(PendingAction pending_action, SyntheticConstructorMarkerThirteenth marker) {
      this(pending_action);
    }

    @SuppressWarnings("unchecked")
    public ConsentFragment setPendingAction(PendingAction pending_action) {
      if (pending_action == null) {
        throw new IllegalArgumentException("Argument \"pending_action\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pending_action", pending_action);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("pending_action")) {
        PendingAction pending_action = (PendingAction) arguments.get("pending_action");
        // The branch depends on the declared class PendingAction, not on the runtime object, so
        // every non-null value takes the same path; a null value also goes through putParcelable.
        if (Parcelable.class.isAssignableFrom(PendingAction.class) || pending_action == null) {
          __result.putParcelable("pending_action", Parcelable.class.cast(pending_action));
        } else if (Serializable.class.isAssignableFrom(PendingAction.class)) {
          __result.putSerializable("pending_action", Serializable.class.cast(pending_action));
        } else {
          // Reached only if PendingAction implements neither interface, and then on every
          // getArguments call rather than at construction.
          throw new UnsupportedOperationException(PendingAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.consentFragment;
    }

    @SuppressWarnings("unchecked")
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
      ConsentFragment that = (ConsentFragment) object;
      if (arguments.containsKey("pending_action") != that.arguments.containsKey("pending_action")) {
        return false;
      }
      // Values are compared with PendingAction.equals, so two actions built from equal but
      // distinct PendingAction objects are equal.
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
      int result = 1;
      result = 31 * result + (getPendingAction() != null ? getPendingAction().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ConsentFragment(actionId=" + getActionId() + "){"
          + "pendingAction=" + getPendingAction()
          + "}";
    }
  }

  /**
   * Same structure as ConsentFragment but with the action id R.id.defaultSignInFragment.
   */
  public static class DefaultSignInFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private DefaultSignInFragment(PendingAction pending_action) {
      if (pending_action == null) {
        throw new IllegalArgumentException("Argument \"pending_action\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pending_action", pending_action);
    }

    /**
     * The marker only selects this constructor; defaultSignInFragment passes null.
     */
    public DefaultSignInFragment(PendingAction pending_action, SyntheticConstructorMarkerFourteenth marker) {
      this(pending_action);
    }

    @SuppressWarnings("unchecked")
    public DefaultSignInFragment setPendingAction(PendingAction pending_action) {
      if (pending_action == null) {
        throw new IllegalArgumentException("Argument \"pending_action\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pending_action", pending_action);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("pending_action")) {
        PendingAction pending_action = (PendingAction) arguments.get("pending_action");
        // Same storage rule as ConsentFragment: Parcelable if the class is Parcelable or the value
        // is null, otherwise Serializable.
        if (Parcelable.class.isAssignableFrom(PendingAction.class) || pending_action == null) {
          __result.putParcelable("pending_action", Parcelable.class.cast(pending_action));
        } else if (Serializable.class.isAssignableFrom(PendingAction.class)) {
          __result.putSerializable("pending_action", Serializable.class.cast(pending_action));
        } else {
          throw new UnsupportedOperationException(PendingAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.defaultSignInFragment;
    }

    @SuppressWarnings("unchecked")
    public PendingAction getPendingAction() {
      return (PendingAction) arguments.get("pending_action");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // getClass equality means this class is never equal to the DefaultSignInFragment nested in
      // SuccessFragmentDirections, even with the same action id and pending action.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      DefaultSignInFragment that = (DefaultSignInFragment) object;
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
      int result = 1;
      // With a null pending action the result is 31*(31*1+0) = 961 plus the action id.
      result = 31 * result + (getPendingAction() != null ? getPendingAction().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "DefaultSignInFragment(actionId=" + getActionId() + "){"
          + "pendingAction=" + getPendingAction()
          + "}";
    }
  }
}
