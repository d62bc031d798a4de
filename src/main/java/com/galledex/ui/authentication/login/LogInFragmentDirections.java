/*
 * Gathers the navigation actions available from the screen in this package. Most static methods
 * forward their arguments to app.di.NavDirections unchanged. Two build their result here.
 * openForgotFragment returns a local OpenForgotFragment holding an email and a move_default_page
 * flag. openSignUp returns an ActionOnlyNavDirections, which carries an action id and no
 * arguments. The class has no state and cannot be instantiated.
 */
package com.galledex.ui.authentication.login;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sg.mc.android.itoday.R;
import com.galledex.content.model.SectionMenu;
import com.galledex.ui.PendingAction;
import com.galledex.ui.main.details.model.SwipeArticleStory;

import java.util.HashMap;


public class LogInFragmentDirections {
  /**
   * Private so the class is used only through its static methods.
   */
  private LogInFragmentDirections() {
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
    return app.di.NavDirections.toInbox();
  }

  @NonNull
  public static app.di.NavDirections.OpenAuthentication openAuthentication(
      @NonNull PendingAction pendingAction) {
    // Passes the pending action through as received; this method does not check it.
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
    // The three boolean flags keep the order received; swapping two here would still compile but
    // set the wrong flag.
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
    // Project id first, widget id second, the same order as the parameters.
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

  @NonNull
  public static OpenForgotFragment openForgotFragment(@NonNull String email,
      boolean moveDefaultPage) {
    // Built locally with the keys email and move_default_page, the same keys
    // ForgotFragmentArgs.fromBundle requires, and both are always set.
    return new OpenForgotFragment(email, moveDefaultPage);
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

  @NonNull
  public static NavDirections openSignUp() {
    // Carries only the action id, for a target that takes no arguments.
    return new ActionOnlyNavDirections(R.id.openSignUp);
  }

  /**
   * Mutable action: setters replace a value in place and return this, and the constructor stores
   * both keys, so getArguments always writes both.
   */
  public static class OpenForgotFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenForgotFragment(@NonNull String email, boolean moveDefaultPage) {
      // A null email is rejected here, just as ForgotFragmentArgs rejects a null email when
      // reading.
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("email", email);
      this.arguments.put("move_default_page", moveDefaultPage);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OpenForgotFragment setEmail(@NonNull String email) {
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("email", email);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OpenForgotFragment setMoveDefaultPage(boolean moveDefaultPage) {
      this.arguments.put("move_default_page", moveDefaultPage);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("email")) {
        String email = (String) arguments.get("email");
        __result.putString("email", email);
      }
      if (arguments.containsKey("move_default_page")) {
        // The cast never sees null here because the constructor always stores the flag.
        boolean moveDefaultPage = (boolean) arguments.get("move_default_page");
        __result.putBoolean("move_default_page", moveDefaultPage);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The same constant for every instance of this class.
      return R.id.openForgotFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getEmail() {
      return (String) arguments.get("email");
    }

    @SuppressWarnings("unchecked")
    public boolean getMoveDefaultPage() {
      return (boolean) arguments.get("move_default_page");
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
      OpenForgotFragment that = (OpenForgotFragment) object;
      // Key presence and values are compared for email and then the flag, and the action id is
      // compared last.
      if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
        return false;
      }
      if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
        return false;
      }
      if (arguments.containsKey("move_default_page") != that.arguments.containsKey("move_default_page")) {
        return false;
      }
      if (getMoveDefaultPage() != that.getMoveDefaultPage()) {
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
      // For email "a" (hash 97), flag false and an action id of 7: 31+97=128, 31*128+0=3968, then
      // 31*3968+7=123015.
      result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
      result = 31 * result + (getMoveDefaultPage() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      // The action id is printed before the arguments, so two actions with the same arguments
      // still print differently.
      return "OpenForgotFragment(actionId=" + getActionId() + "){"
          + "email=" + getEmail()
          + ", moveDefaultPage=" + getMoveDefaultPage()
          + "}";
    }
  }
}
