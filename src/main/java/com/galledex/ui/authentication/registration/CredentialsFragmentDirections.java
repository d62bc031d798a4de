/*
 * Collects the navigation actions that the credentials screen can trigger, as static methods
 * returning AndroidX Navigation NavDirections objects. A NavController reads an action id and an
 * argument Bundle from these objects. Most methods forward to static factories on
 * app.di.NavDirections and return whatever those build. Three actions are defined here as nested
 * classes: each keeps its arguments in a private map, filled by its private constructor and by
 * chained setters, and turns them into a Bundle only when getArguments is called. Those
 * constructors are private, so outside code can obtain these actions only through this class's
 * static methods.
 */
package com.galledex.ui.authentication.registration;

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


public class CredentialsFragmentDirections {
  /**
   * Private, so the class cannot be instantiated from outside and serves only as a holder of
   * static methods.
   */
  private CredentialsFragmentDirections() {
  }

  /**
   * No null check happens at this level: the id goes to app.di.NavDirections.toArticleDetails as
   * given, and the same pass-through holds for every other method here that forwards to
   * app.di.NavDirections.
   */
  public static app.di.NavDirections.OpenArticleDetails openArticleDetails(@NonNull String articleId) {
    return app.di.NavDirections.toArticleDetails(articleId);
  }

  public static app.di.NavDirections.OpenArticleSwipe openArticleSwipe(
      @NonNull SwipeArticleStory swipeArticleStory) {
    return app.di.NavDirections.toArticleSwipe(swipeArticleStory);
  }

  public static app.di.NavDirections.OpenAuthentication openAuthentication(
      @NonNull PendingAction pendingAction) {
    return app.di.NavDirections.toAuthentication(pendingAction);
  }

  public static app.di.NavDirections.OpenAuthorLanding openAuthorLanding(@NonNull String authorId) {
    return app.di.NavDirections.toAuthorLanding(authorId);
  }

  /**
   * Both ids keep their order when passed on; siteId and surveyId share the String type, so
   * swapping them at a call site would still compile.
   */
  public static app.di.NavDirections.OpenCiaWidgetPlaceholder openCiaWidgetPlaceholder(
      @NonNull String siteId, @NonNull String surveyId) {
    return app.di.NavDirections.toCiaWidgetPlaceholder(siteId, surveyId);
  }

  public static app.di.NavDirections.OpenErrorFragment openErrorFragment(@NonNull String errorId) {
    return app.di.NavDirections.toErrorFragment(errorId);
  }

  public static CredentialsFragmentDirections.OpenForgotFragment openForgotFragment(@NonNull
      String email, boolean moveDefaultPage) {
    return new CredentialsFragmentDirections.OpenForgotFragment(email, moveDefaultPage);
  }

  public static app.di.NavDirections.OpenInAppWebView openInAppWebView(@NonNull String url) {
    return app.di.NavDirections.toInAppWebView(url);
  }

  /**
   * Declared with the plain NavDirections type, so callers get only the action id and Bundle
   * accessors and no typed getters, as with the other argumentless forwards below.
   */
  public static NavDirections openInbox() {
    return app.di.NavDirections.toInbox();
  }

  /**
   * A null pendingAction makes the OpenInformationFragment constructor throw
   * IllegalArgumentException before anything is returned.
   */
  public static CredentialsFragmentDirections.OpenInformationFragment openInformationFragment(
      @NonNull PendingAction pendingAction) {
    return new CredentialsFragmentDirections.OpenInformationFragment(pendingAction);
  }

  public static NavDirections openMainClearBackStack() {
    return app.di.NavDirections.toMainClearBackStack();
  }

  public static app.di.NavDirections.OpenMinute openMinute(@NonNull String sectionId) {
    return app.di.NavDirections.toMinute(sectionId);
  }

  public static app.di.NavDirections.OpenMinuteDetail openMinuteDetail(@NonNull String minuteId) {
    return app.di.NavDirections.toMinuteDetail(minuteId);
  }

  public static NavDirections openSearch() {
    return app.di.NavDirections.toSearch();
  }

  public static app.di.NavDirections.OpenSectionLanding openSectionLanding(
      @NonNull SectionMenu sectionMenu) {
    return app.di.NavDirections.toSectionLanding(sectionMenu);
  }

  public static app.di.NavDirections.OpenSettings openSettings() {
    return app.di.NavDirections.toSettings();
  }

  public static app.di.NavDirections.OpenSortFilter openSortFilter(@NonNull PendingAction pendingAction) {
    return app.di.NavDirections.toSortFilter(pendingAction);
  }

  /**
   * The three flags are positional booleans passed straight through; for example
   * openTopicLanding(id, true, false, false) passes true only in the fromWatchPage position, and
   * swapping two of them compiles silently.
   */
  public static app.di.NavDirections.OpenTopicLanding openTopicLanding(@NonNull String topicId,
      boolean fromWatchPage, boolean isCategory, boolean isRelated) {
    return app.di.NavDirections.toTopicLanding(topicId, fromWatchPage, isCategory, isRelated);
  }

  public static app.di.NavDirections.OpenVideoDetails openVideoDetails(@NonNull String videoId) {
    return app.di.NavDirections.toVideoDetails(videoId);
  }

  public static NavDirections openVodAllVideo() {
    return app.di.NavDirections.toVodAllVideo();
  }

  public static NavDirections openVodListing() {
    return app.di.NavDirections.toVodListing();
  }

  public static app.di.NavDirections.OpenWatchLanding openWatchLanding(@NonNull String minuteId) {
    return app.di.NavDirections.toWatchLanding(minuteId);
  }

  public static app.di.NavDirections.OpenWatchProgramLanding openWatchProgramLanding(
      @NonNull String minuteId) {
    return app.di.NavDirections.toWatchProgramLanding(minuteId);
  }

  /**
   * Same null rule as openInformationFragment, but the result reports R.id.defaultSignInFragment
   * as its action id, so the navigator follows a different action with the same pending_action
   * argument.
   */
  public static CredentialsFragmentDirections.DefaultSignInFragment defaultSignInFragment(
      @NonNull PendingAction pendingAction) {
    return new CredentialsFragmentDirections.DefaultSignInFragment(pendingAction);
  }

  /**
   * Action carrying an email and the move_default_page flag; the navigator takes
   * R.id.openForgotFragment from getActionId and the values from getArguments, so the receiving
   * side must read the Bundle keys "email" and "move_default_page" exactly as spelled here.
   */
  public static class OpenForgotFragment implements NavDirections {
    /**
     * Raw HashMap keyed by Bundle key name; values are held as Object (the boolean is autoboxed to
     * Boolean) and cast back on read, hence the suppressed unchecked warnings. Keys are only ever
     * put, never removed, so once the constructor has stored both keys they stay present.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenForgotFragment(@NonNull String email, boolean moveDefaultPage) {
      // Runtime guard for the @NonNull contract; without it a null email would be stored and later
      // returned by getEmail despite that method's @NonNull promise.
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("email", email);
      // Stored even when false, so the key is always present in the output of getArguments.
      this.arguments.put("move_default_page", moveDefaultPage);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // A fresh Bundle is built on each call from the current map contents; a setter called
      // afterwards does not alter a Bundle already returned.
      Bundle __result = new Bundle();
      if (arguments.containsKey("email")) {
        String email = (String) arguments.get("email");
        __result.putString("email", email);
      }
      if (arguments.containsKey("move_default_page")) {
        // Unboxing cast; it cannot meet a null here because the constructor always stores a
        // Boolean under this key.
        boolean moveDefaultPage = (boolean) arguments.get("move_default_page");
        __result.putBoolean("move_default_page", moveDefaultPage);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Constant for this class; it identifies the action in the navigation graph and also feeds
      // into equals and hashCode.
      return R.id.openForgotFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getEmail() {
      return (String) arguments.get("email");
    }

    @SuppressWarnings("unchecked")
    public boolean getMoveDefaultPage() {
      // Casts the stored Boolean back to a primitive; the put in the constructor guarantees a
      // value exists.
      return (boolean) arguments.get("move_default_page");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      CredentialsFragmentDirections.OpenForgotFragment that = (CredentialsFragmentDirections.OpenForgotFragment) object;
      // Key presence is compared before values, so an absent key differs from a key holding null;
      // with the shown constructors both keys are always present, so this check passes for any two
      // instances.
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
    public int hashCode() {
      // Uses a 31-multiplier fold over the email, the flag and the action id, the same fields
      // equals compares. For email "a" (hash 97) and moveDefaultPage true: 31·1+97 = 128, then
      // 31·128+1 = 3969, then 31·3969 + actionId = 123039 + actionId.
      int result = 1;
      result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
      result = 31 * result + (getMoveDefaultPage() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Readable form for logging, listing the action id and both arguments.
      return "OpenForgotFragment(actionId=" + getActionId() + "){"
          + "email=" + getEmail()
          + ", moveDefaultPage=" + getMoveDefaultPage()
          + "}";
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public CredentialsFragmentDirections.OpenForgotFragment setEmail(@NonNull String email) {
      // Same null guard as the constructor, so the non-null rule holds after any sequence of
      // setter calls; returns this so calls can be chained.
      if (email == null) {
          throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("email", email);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public CredentialsFragmentDirections.OpenForgotFragment setMoveDefaultPage(boolean moveDefaultPage) {
      // Overwrites the stored flag; because the map is read lazily, the new value shows up in the
      // next getArguments, equals and hashCode call.
      this.arguments.put("move_default_page", moveDefaultPage);
      return this;
    }
  }

  /**
   * Action whose only argument is a PendingAction stored under "pending_action"; its action id is
   * R.id.openInformationFragment.
   */
  public static class OpenInformationFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenInformationFragment(@NonNull PendingAction pendingAction) {
      if (pendingAction == null) {
        throw new IllegalArgumentException("Argument \"pending_action\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pending_action", pendingAction);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("pending_action")) {
        PendingAction pendingAction = (PendingAction) arguments.get("pending_action");
        // Picks the Bundle encoding from the declared type of PendingAction, not from the runtime
        // value. Parcelable is tested first, so a type implementing both goes through
        // putParcelable, and Serializable is used otherwise. A null value also takes the
        // Parcelable branch, since casting null succeeds and putParcelable accepts null.
        if (Parcelable.class.isAssignableFrom(PendingAction.class) || pendingAction == null) {
          __result.putParcelable("pending_action", Parcelable.class.cast(pendingAction));
        } else if (Serializable.class.isAssignableFrom(PendingAction.class)) {
          __result.putSerializable("pending_action", Serializable.class.cast(pendingAction));
        } else {
          // Reached only when PendingAction implements neither interface; the failure surfaces
          // when getArguments is called, not in the constructor.
          throw new UnsupportedOperationException(PendingAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.openInformationFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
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
      CredentialsFragmentDirections.OpenInformationFragment that = (CredentialsFragmentDirections.OpenInformationFragment) object;
      if (arguments.containsKey("pending_action") != that.arguments.containsKey("pending_action")) {
        return false;
      }
      // Relies on PendingAction.equals, so two actions are equal only as far as that class defines
      // equality; without an override there this falls back to identity.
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
      // Uses the same 31-fold over the pending action's hash and the action id; for example, a
      // pending action hashing to 0 gives 31·(31+0) + actionId = 961 + actionId.
      int result = 1;
      result = 31 * result + (getPendingAction() != null ? getPendingAction().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenInformationFragment(actionId=" + getActionId() + "){"
          + "pendingAction=" + getPendingAction()
          + "}";
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public CredentialsFragmentDirections.OpenInformationFragment setPendingAction(
        @NonNull PendingAction pendingAction) {
      // Keeps the non-null rule that the @NonNull return of getPendingAction relies on.
      if (pendingAction == null) {
          throw new IllegalArgumentException("Argument \"pending_action\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pending_action", pendingAction);
      return this;
    }
  }

  /**
   * Holds the same single pending_action argument as OpenInformationFragment and encodes it by the
   * same rules. Its action id is R.id.defaultSignInFragment, and because equals checks the class
   * first it is never equal to an OpenInformationFragment with the same value.
   */
  public static class DefaultSignInFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private DefaultSignInFragment(@NonNull PendingAction pendingAction) {
      if (pendingAction == null) {
        throw new IllegalArgumentException("Argument \"pending_action\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pending_action", pendingAction);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("pending_action")) {
        PendingAction pendingAction = (PendingAction) arguments.get("pending_action");
        // Same encoding choice as in OpenInformationFragment.getArguments: Parcelable first, then
        // Serializable, else UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(PendingAction.class) || pendingAction == null) {
          __result.putParcelable("pending_action", Parcelable.class.cast(pendingAction));
        } else if (Serializable.class.isAssignableFrom(PendingAction.class)) {
          __result.putSerializable("pending_action", Serializable.class.cast(pendingAction));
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
    @NonNull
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
      CredentialsFragmentDirections.DefaultSignInFragment that = (CredentialsFragmentDirections.DefaultSignInFragment) object;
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
      // Folds the pending action's hash and this class's action id, so equal instances hash
      // equally as equals requires.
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

    @NonNull
    @SuppressWarnings("unchecked")
    public CredentialsFragmentDirections.DefaultSignInFragment setPendingAction(
        @NonNull PendingAction pendingAction) {
      // Rejects null so the stored value always satisfies the @NonNull getter.
      if (pendingAction == null) {
          throw new IllegalArgumentException("Argument \"pending_action\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pending_action", pendingAction);
      return this;
    }
  }
}
