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

import nav.GlobalDirections;

/**
 * Navigation actions available from the forgot screen. All but defaultSignInFragment only delegate
 * to GlobalDirections, so their destinations and argument rules live there.
 */
public class ForgotFragmentDirections {
  private ForgotFragmentDirections() {
  }

  @NonNull
  public static GlobalDirections.OpenArticleDetails openArticleDetails(@NonNull String articleId) {
    return GlobalDirections.toArticleDetails(articleId);
  }

  @NonNull
  public static GlobalDirections.OpenArticleSwipe openArticleSwipe(
      @NonNull SwipeArticleStory storyData) {
    return GlobalDirections.toArticleSwipe(storyData);
  }

  @NonNull
  public static NavDirections openInbox() {
    return GlobalDirections.toInbox();
  }

  @NonNull
  public static GlobalDirections.OpenAuthentication openAuthentication(
      @NonNull PendingAction pendingAction) {
    return GlobalDirections.toAuthentication(pendingAction);
  }

  @NonNull
  public static GlobalDirections.OpenSectionLanding openSectionLanding(
      @NonNull SectionMenu sectionMenu) {
    return GlobalDirections.toSectionLanding(sectionMenu);
  }

  @NonNull
  public static GlobalDirections.OpenMinute openMinute(@NonNull String minuteId) {
    return GlobalDirections.toMinute(minuteId);
  }

  @NonNull
  public static GlobalDirections.OpenTopicLanding openTopicLanding(@NonNull String topicId,
      boolean isCategory, boolean isMusicProgramCategory, boolean isVideoProgramCategory) {
    return GlobalDirections.toTopicLanding(topicId, isCategory, isMusicProgramCategory, isVideoProgramCategory);
  }

  @NonNull
  public static GlobalDirections.OpenVideoDetails openVideoDetails(@NonNull String videoId) {
    return GlobalDirections.toVideoDetails(videoId);
  }

  @NonNull
  public static NavDirections openMainClearBackStack() {
    return GlobalDirections.toMainClearBackStack();
  }

  @NonNull
  public static GlobalDirections.OpenCiaWidgetPlaceholder openCiaWidgetPlaceholder(
      @NonNull String cIAproject, @NonNull String cIAwidgetId) {
    return GlobalDirections.toCiaWidgetPlaceholder(cIAproject, cIAwidgetId);
  }

  @NonNull
  public static GlobalDirections.OpenSettings openSettings() {
    return GlobalDirections.toSettings();
  }

  @NonNull
  public static GlobalDirections.OpenWatchLanding openWatchLanding(@NonNull String watchNow) {
    return GlobalDirections.toWatchLanding(watchNow);
  }

  @NonNull
  public static GlobalDirections.OpenSortFilter openSortFilter(
      @NonNull PendingAction pendingAction) {
    return GlobalDirections.toSortFilter(pendingAction);
  }

  @NonNull
  public static DefaultSignInFragment defaultSignInFragment(
      @NonNull PendingAction pendingAction) {
    // The returned object is mutable: setPendingAction can replace the argument before it is
    // passed to navigation.
    return new DefaultSignInFragment(pendingAction);
  }

  @NonNull
  public static GlobalDirections.OpenWatchProgramLanding openWatchProgramLanding(
      @NonNull String videoId) {
    return GlobalDirections.toWatchProgramLanding(videoId);
  }

  @NonNull
  public static GlobalDirections.OpenInAppWebView openInAppWebView(@NonNull String url) {
    return GlobalDirections.toInAppWebView(url);
  }

  @NonNull
  public static NavDirections openVodListing() {
    return GlobalDirections.toVodListing();
  }

  @NonNull
  public static GlobalDirections.OpenErrorFragment openErrorFragment(@NonNull String ctaErrorCode) {
    return GlobalDirections.toErrorFragment(ctaErrorCode);
  }

  @NonNull
  public static GlobalDirections.OpenAuthorLanding openAuthorLanding(@NonNull String id) {
    return GlobalDirections.toAuthorLanding(id);
  }

  @NonNull
  public static GlobalDirections.OpenMinuteDetail openMinuteDetail(@NonNull String id) {
    return GlobalDirections.toMinuteDetail(id);
  }

  @NonNull
  public static NavDirections openVodAllVideo() {
    return GlobalDirections.toVodAllVideo();
  }

  @NonNull
  public static NavDirections openSearch() {
    return GlobalDirections.toSearch();
  }

  /**
   * Action to R.id.defaultSignInFragment carrying one required "pending_action" argument.
   */
  public static class DefaultSignInFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private DefaultSignInFragment(@NonNull PendingAction pendingAction) {
      // @NonNull is not enforced at runtime, so null is rejected here. As a result,
      // getPendingAction never returns null.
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
        // The branch depends on the declared PendingAction class, not on the value, so the same
        // path is taken every time. A null value would go through putParcelable, but the
        // constructor and setter never store one.
        if (Parcelable.class.isAssignableFrom(PendingAction.class) || pendingAction == null) {
          __result.putParcelable("pending_action", (Parcelable) Parcelable.class.cast(pendingAction));
        } else if (Serializable.class.isAssignableFrom(PendingAction.class)) {
          __result.putSerializable("pending_action", (Serializable) Serializable.class.cast(pendingAction));
        } else {
          // Reached only if PendingAction is neither Parcelable nor Serializable, because a Bundle
          // has no other way to hold it.
          throw new UnsupportedOperationException(PendingAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The action id takes part in equals and hashCode. Two directions with the same argument but
      // different actions therefore compare unequal.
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
      result = 31 * result + (getPendingAction() != null ? getPendingAction().hashCode() : 0);
      // With a pending-action hash of p, the result is 31 * (31 + p) + actionId.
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
