/*
 * Creates the navigation actions the article screen can take. Most factories forward to a static
 * helper on app.di.NavDirections and return that helper's object unchanged. openPageNotFound
 * builds a bare ActionOnlyNavDirections for R.id.openPageNotFound, and openPlayVideo builds the
 * local OpenPlayVideo, which carries a Media argument. A caller passes the returned NavDirections
 * to navigation, which reads getActionId() and getArguments() from it.
 */
package com.galledex.ui.main.details.article;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.di.NavDirections.OpenArticleDetails;
import app.di.NavDirections.OpenArticleSwipe;
import app.di.NavDirections.OpenAuthentication;
import app.di.NavDirections.OpenAuthorLanding;
import app.di.NavDirections.OpenCiaWidgetPlaceholder;
import app.di.NavDirections.OpenErrorFragment;
import app.di.NavDirections.OpenInAppWebView;
import app.di.NavDirections.OpenMinute;
import app.di.NavDirections.OpenMinuteDetail;
import app.di.NavDirections.OpenSectionLanding;
import app.di.NavDirections.OpenSettings;
import app.di.NavDirections.OpenSortFilter;
import app.di.NavDirections.OpenTopicLanding;
import app.di.NavDirections.OpenVideoDetails;
import app.di.NavDirections.OpenWatchLanding;
import app.di.NavDirections.OpenWatchProgramLanding;

import com.sg.mc.android.itoday.R;
import com.galledex.content.model.Media;
import com.galledex.content.model.SectionMenu;
import com.galledex.ui.PendingAction;
import com.galledex.ui.main.details.model.SwipeArticleStory;

import java.io.Serializable;
import java.util.HashMap;

public class MainGraphArticleFragmentDirections {
  /**
   * Private, so the class is only used through its static factories.
   */
  private MainGraphArticleFragmentDirections() {
  }

  /**
   * The only factory here that builds an action with arguments itself; a null media throws
   * IllegalArgumentException from the OpenPlayVideo constructor.
   */
  public static OpenPlayVideo openPlayVideo(@NonNull Media media) {
    return new OpenPlayVideo(media);
  }

  @NonNull
  public static OpenArticleDetails openArticleDetails(@NonNull String articleId) {
    // Returns the helper's result as is, so its action ID and arguments come from that helper
    // rather than from this class.
    return app.di.NavDirections.toArticleDetails(articleId);
  }

  @NonNull
  public static OpenArticleSwipe openArticleSwipe(@NonNull SwipeArticleStory swipeStory) {
    return app.di.NavDirections.toArticleSwipe(swipeStory);
  }

  @NonNull
  public static OpenAuthentication openAuthentication(@NonNull PendingAction pendingAction) {
    return app.di.NavDirections.toAuthentication(pendingAction);
  }

  @NonNull
  public static OpenAuthorLanding openAuthorLanding(@NonNull String id) {
    return app.di.NavDirections.toAuthorLanding(id);
  }

  @NonNull
  public static OpenCiaWidgetPlaceholder openCiaWidgetPlaceholder(@NonNull String title,
      @NonNull String url) {
    return app.di.NavDirections.toCiaWidgetPlaceholder(title, url);
  }

  @NonNull
  public static OpenErrorFragment openErrorFragment(@NonNull String message) {
    return app.di.NavDirections.toErrorFragment(message);
  }

  @NonNull
  public static OpenInAppWebView openInAppWebView(@NonNull String url) {
    return app.di.NavDirections.toInAppWebView(url);
  }

  /**
   * Typed as plain NavDirections, so callers get only an action ID and a Bundle, with no
   * argument-specific getters.
   */
  @NonNull
  public static NavDirections openInbox() {
    return app.di.NavDirections.toInbox();
  }

  @NonNull
  public static NavDirections openMainClearBackStack() {
    return app.di.NavDirections.toMainClearBackStack();
  }

  @NonNull
  public static OpenMinuteDetail openMinuteDetail(@NonNull String minuteId) {
    return app.di.NavDirections.toMinuteDetail(minuteId);
  }

  @NonNull
  public static OpenMinute openMinute(@NonNull String minuteId) {
    return app.di.NavDirections.toMinute(minuteId);
  }

  @NonNull
  public static NavDirections openPageNotFound() {
    // Carries only an action ID, so getArguments() on it yields an empty Bundle.
    return new ActionOnlyNavDirections(R.id.openPageNotFound);
  }

  @NonNull
  public static NavDirections openSearch() {
    return app.di.NavDirections.toSearch();
  }

  @NonNull
  public static OpenSectionLanding openSectionLanding(@NonNull SectionMenu section) {
    return app.di.NavDirections.toSectionLanding(section);
  }

  @NonNull
  public static OpenSettings openSettings() {
    return app.di.NavDirections.toSettings();
  }

  @NonNull
  public static OpenSortFilter openSortFilter(@NonNull PendingAction pendingAction) {
    return app.di.NavDirections.toSortFilter(pendingAction);
  }

  @NonNull
  public static OpenTopicLanding openTopicLanding(@NonNull String uri, boolean scrollToTop,
      boolean hasFollow, boolean isLiveStream) {
    // The three flags are forwarded by position; swapping two of them compiles but changes their
    // meaning, so keep the helper's parameter order.
    return app.di.NavDirections.toTopicLanding(uri, scrollToTop, hasFollow, isLiveStream);
  }

  @NonNull
  public static OpenVideoDetails openVideoDetails(@NonNull String videoId) {
    return app.di.NavDirections.toVideoDetails(videoId);
  }

  @NonNull
  public static NavDirections openVodAllVideo() {
    return app.di.NavDirections.toVodAllVideo();
  }

  @NonNull
  public static NavDirections openVodListing() {
    return app.di.NavDirections.toVodListing();
  }

  @NonNull
  public static OpenWatchLanding openWatchLanding(@NonNull String id) {
    return app.di.NavDirections.toWatchLanding(id);
  }

  @NonNull
  public static OpenWatchProgramLanding openWatchProgramLanding(@NonNull String id) {
    return app.di.NavDirections.toWatchProgramLanding(id);
  }

  @SuppressWarnings("unchecked")
  public static class OpenPlayVideo implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenPlayVideo(@NonNull Media media) {
      if (media == null) {
        throw new IllegalArgumentException("Argument \"media\" is marked as non-null but was passed a null value.");
      }
      // Stores the object itself; conversion to Parcelable or Serializable waits until
      // getArguments.
      this.arguments.put("media", media);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Media getMedia() {
      return (Media) arguments.get("media");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OpenPlayVideo setMedia(@NonNull Media media) {
      if (media == null) {
        throw new IllegalArgumentException("Argument \"media\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("media", media);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Builds a fresh Bundle on each call, so callers may modify it without affecting this
      // action.
      Bundle __result = new Bundle();
      if (arguments.containsKey("media")) {
        Media media = (Media) arguments.get("media");
        // The branch is chosen from Media's declared class, not the runtime object, so every call
        // takes the same branch. If Media were neither Parcelable nor Serializable, each call
        // would throw UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(Media.class) || media == null) {
          __result.putParcelable("media", (Parcelable) Parcelable.class.cast(media));
        } else if (Serializable.class.isAssignableFrom(Media.class)) {
          __result.putSerializable("media", (Serializable) Serializable.class.cast(media));
        } else {
          throw new UnsupportedOperationException(Media.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Fixed for every instance, so comparisons between OpenPlayVideo objects come down to media.
      return R.id.openPlayVideo;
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
      OpenPlayVideo that = (OpenPlayVideo) object;
      if (arguments.containsKey("media") != that.arguments.containsKey("media")) {
        return false;
      }
      // Media equality decides the result, so two actions with equal media are interchangeable.
      if (getMedia() != null ? !getMedia().equals(that.getMedia()) : that.getMedia() != null) {
          return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Example: a media whose hash is 5 gives 31*(31*1+5) plus the action ID, that is 1116 plus
      // the ID.
      int result = 1;
      result = 31 * result + (getMedia() != null ? getMedia().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces text of the form OpenPlayVideo(actionId=N){media=...}.
      return "OpenPlayVideo(actionId=" + getActionId() + "){"
          + "media=" + getMedia()
          + "}";
    }
  }
}
