/*
 * Builds the navigation actions that leave the success screen. Only DefaultSignInFragment is
 * defined here: it stores a required PendingAction in its own map, rejects null, and writes it to
 * a new Bundle when getArguments is called. All the other static methods pass their arguments to
 * the matching app.di.NavDirections factory and return its result unchanged.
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

public class SuccessFragmentDirections {
  /**
   * Private and empty, so the static methods are the only way to use this class.
   */
  private SuccessFragmentDirections() {
  }

  public static DefaultSignInFragment defaultSignInFragment(PendingAction pending_action) {
    // A null marker selects the public constructor; a null pending action throws
    // IllegalArgumentException at this call.
    return new DefaultSignInFragment(pending_action, null);
  }

  /**
   * This and the following methods up to openMainClearBackStack only forward to
   * app.di.NavDirections, so their action ids and arguments are set there.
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
    // The three flags are forwarded in the order received, so swapping two boolean arguments at a
    // call site compiles but changes meaning.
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
   * Separate from InformationFragmentDirections.DefaultSignInFragment although both use
   * R.id.defaultSignInFragment; because equals compares getClass, instances of the two are never
   * equal.
   */
  public static class DefaultSignInFragment implements NavDirections {
    /**
     * Raw map keyed by "pending_action"; the same literal must be used in every method below.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private DefaultSignInFragment(PendingAction pending_action) {
      // Together with the setter check, this keeps a null value out of the map.
      if (pending_action == null) {
        throw new IllegalArgumentException("Argument \"pending_action\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pending_action", pending_action);
    }

    /**
     * The marker is ignored; defaultSignInFragment passes null to reach this constructor.
     */
    public DefaultSignInFragment(PendingAction pending_action, SyntheticConstructorMarkerThird marker) {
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
      // A new Bundle on each call, so editing the result leaves the stored argument unchanged.
      Bundle __result = new Bundle();
      if (arguments.containsKey("pending_action")) {
        PendingAction pending_action = (PendingAction) arguments.get("pending_action");
        // The choice follows the declared class PendingAction: Parcelable if it implements
        // Parcelable or the value is null, otherwise Serializable.
        if (Parcelable.class.isAssignableFrom(PendingAction.class) || pending_action == null) {
          __result.putParcelable("pending_action", Parcelable.class.cast(pending_action));
        } else if (Serializable.class.isAssignableFrom(PendingAction.class)) {
          __result.putSerializable("pending_action", Serializable.class.cast(pending_action));
        } else {
          // Thrown when getArguments is called, not when the action is built, if PendingAction
          // implements neither interface.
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
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      DefaultSignInFragment that = (DefaultSignInFragment) object;
      // containsKey is checked first because getPendingAction returns null both for a missing key
      // and for a null value.
      if (arguments.containsKey("pending_action") != that.arguments.containsKey("pending_action")) {
        return false;
      }
      if (getPendingAction() != null ? !getPendingAction().equals(that.getPendingAction()) : that.getPendingAction() != null) {
        return false;
      }
      // The action id is a constant of this class, so in practice this check always passes once
      // getClass has matched.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With a pending action whose hash is h: (31*1+h)*31 plus R.id.defaultSignInFragment.
      result = 31 * result + (getPendingAction() != null ? getPendingAction().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id followed by the argument, for logging and debugging.
      return "DefaultSignInFragment(actionId=" + getActionId() + "){"
          + "pendingAction=" + getPendingAction()
          + "}";
    }
  }
}
