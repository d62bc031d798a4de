/*
 * Holds the author landing screen's arguments in one map keyed by argument name: the required
 * authorId string and two optional flags, isDeepLinkAuthor (default false) and showToolBar
 * (default true). Instances come from fromBundle or fromSavedStateHandle, which validate and fill
 * in defaults, or from the Builder. toBundle and toSavedStateHandle write the values back out,
 * always including both flags. equals compares which keys are present as well as their values,
 * while hashCode and toString use only the getters' values.
 */
package com.galledex.ui.main.author_landing;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AuthorLandingFragmentArgs implements NavArgs {
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  private AuthorLandingFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private AuthorLandingFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AuthorLandingFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AuthorLandingFragmentArgs __result = new AuthorLandingFragmentArgs();
    // Set before any read so the bundle unparcels its contents with this app's class loader.
    bundle.setClassLoader(AuthorLandingFragmentArgs.class.getClassLoader());
    // authorId is required: a missing key and a null value both throw IllegalArgumentException, so
    // a returned instance always holds a non-null authorId.
    if (bundle.containsKey("authorId")) {
      String authorId;
      authorId = bundle.getString("authorId");
      if (authorId == null) {
        throw new IllegalArgumentException("Argument \"authorId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("authorId", authorId);
    } else {
      throw new IllegalArgumentException("Required argument \"authorId\" is missing and does not have an android:defaultValue");
    }
    // Each optional flag is always written into the map, taking the bundle's value or the default,
    // so args read from a bundle contain all three keys; a bundle without either flag yields
    // isDeepLinkAuthor=false and showToolBar=true.
    if (bundle.containsKey("isDeepLinkAuthor")) {
      boolean isDeepLinkAuthor;
      isDeepLinkAuthor = bundle.getBoolean("isDeepLinkAuthor");
      __result.arguments.put("isDeepLinkAuthor", isDeepLinkAuthor);
    } else {
      __result.arguments.put("isDeepLinkAuthor", false);
    }
    if (bundle.containsKey("showToolBar")) {
      boolean showToolBar;
      showToolBar = bundle.getBoolean("showToolBar");
      __result.arguments.put("showToolBar", showToolBar);
    } else {
      __result.arguments.put("showToolBar", true);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings({
    "unchecked",
    "ConstantConditions"
  })
  public static AuthorLandingFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AuthorLandingFragmentArgs __result = new AuthorLandingFragmentArgs();
    // Same rules as fromBundle, but read from a SavedStateHandle; the flag values are unboxed from
    // what get() returns.
    if (savedStateHandle.contains("authorId")) {
      String authorId;
      authorId = savedStateHandle.get("authorId");
      if (authorId == null) {
        throw new IllegalArgumentException("Argument \"authorId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("authorId", authorId);
    } else {
      throw new IllegalArgumentException("Required argument \"authorId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isDeepLinkAuthor")) {
      boolean isDeepLinkAuthor;
      isDeepLinkAuthor = savedStateHandle.get("isDeepLinkAuthor");
      __result.arguments.put("isDeepLinkAuthor", isDeepLinkAuthor);
    } else {
      __result.arguments.put("isDeepLinkAuthor", false);
    }
    if (savedStateHandle.contains("showToolBar")) {
      boolean showToolBar;
      showToolBar = savedStateHandle.get("showToolBar");
      __result.arguments.put("showToolBar", showToolBar);
    } else {
      __result.arguments.put("showToolBar", true);
    }
    return __result;
  }

  @SuppressWarnings({
    "unchecked",
    "ConstantConditions"
  })
  @Nullable
  public String getAuthorId() {
    // Casts the stored value back to String; every creation path above puts a non-null authorId
    // into the map.
    return (String) arguments.get("authorId");
  }

  /**
   * A missing entry gives the default false.
   */
  @SuppressWarnings({
    "unchecked",
    "ConstantConditions"
  })
  public boolean getIsDeepLinkAuthor() {
    return arguments.containsKey("isDeepLinkAuthor") ? (boolean) arguments.get("isDeepLinkAuthor") : false;
  }

  @SuppressWarnings({
    "unchecked",
    "ConstantConditions"
  })
  public boolean getShowToolBar() {
    // Defaults to true rather than false, matching the showToolBar default that fromBundle and
    // toBundle apply.
    return arguments.containsKey("showToolBar") ? (boolean) arguments.get("showToolBar") : true;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // authorId is written only when present, but the flags are always written with their defaults
    // as fallback, so Builder("a1").build().toBundle() holds authorId "a1", isDeepLinkAuthor false
    // and showToolBar true.
    if (arguments.containsKey("authorId")) {
      String authorId = (String) arguments.get("authorId");
      __result.putString("authorId", authorId);
    }
    if (arguments.containsKey("isDeepLinkAuthor")) {
      boolean isDeepLinkAuthor = (boolean) arguments.get("isDeepLinkAuthor");
      __result.putBoolean("isDeepLinkAuthor", isDeepLinkAuthor);
    } else {
      __result.putBoolean("isDeepLinkAuthor", false);
    }
    if (arguments.containsKey("showToolBar")) {
      boolean showToolBar = (boolean) arguments.get("showToolBar");
      __result.putBoolean("showToolBar", showToolBar);
    } else {
      __result.putBoolean("showToolBar", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle key for key, so fromSavedStateHandle(args.toSavedStateHandle()) gives back
    // args with the same getter values.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("authorId")) {
      String authorId = (String) arguments.get("authorId");
      __result.set("authorId", authorId);
    }
    if (arguments.containsKey("isDeepLinkAuthor")) {
      boolean isDeepLinkAuthor = (boolean) arguments.get("isDeepLinkAuthor");
      __result.set("isDeepLinkAuthor", isDeepLinkAuthor);
    } else {
      __result.set("isDeepLinkAuthor", false);
    }
    if (arguments.containsKey("showToolBar")) {
      boolean showToolBar = (boolean) arguments.get("showToolBar");
      __result.set("showToolBar", showToolBar);
    } else {
      __result.set("showToolBar", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(@Nullable Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AuthorLandingFragmentArgs that = (AuthorLandingFragmentArgs) object;
    // Key presence is compared before values. Builder("a1").build() lacks the flag keys, while
    // fromBundle of its toBundle() stores all three. So the two are not equal, even though every
    // getter returns the same value.
    if (arguments.containsKey("authorId") != that.arguments.containsKey("authorId")) {
      return false;
    }
    if (getAuthorId() != null ? !getAuthorId().equals(that.getAuthorId()) : that.getAuthorId() != null) {
      return false;
    }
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
    return true;
  }

  @Override
  public int hashCode() {
    // Uses only getter values, so objects that differ only in key presence still hash alike, and
    // equal objects always get equal hashes. Example: with authorId hash h, isDeepLinkAuthor false
    // and showToolBar true, result goes 1, then 31+h, then 31*(31+h), then 961*(31+h)+1, with int
    // wrap-around.
    int result = 1;
    result = 31 * result + (getAuthorId() != null ? getAuthorId().hashCode() : 0);
    result = 31 * result + (getIsDeepLinkAuthor() ? 1 : 0);
    result = 31 * result + (getShowToolBar() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AuthorLandingFragmentArgs{"
        + "authorId=" + getAuthorId()
        + ", isDeepLinkAuthor=" + getIsDeepLinkAuthor()
        + ", showToolBar=" + getShowToolBar()
        + "}";
  }

  /**
   * Mutable builder over its own map; build() copies that map into new args, so one builder can
   * produce several independent instances.
   */
  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    /**
     * Starts from the required authorId and throws on null; flags never set afterwards are left
     * out of the map and read as their defaults.
     */
    public Builder(@NonNull String authorId) {
      if (authorId == null) {
        throw new IllegalArgumentException("Argument \"authorId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authorId", authorId);
    }

    /**
     * Copies every entry of an existing args, including which flag keys are present, so a build()
     * without further setter calls compares equal to the original.
     */
    public Builder(@NonNull AuthorLandingFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public AuthorLandingFragmentArgs build() {
      AuthorLandingFragmentArgs result = new AuthorLandingFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setAuthorId(@NonNull String authorId) {
      // Repeats the constructor's null check so authorId can never be replaced with null.
      if (authorId == null) {
        throw new IllegalArgumentException("Argument \"authorId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authorId", authorId);
      return this;
    }

    @NonNull
    public Builder setIsDeepLinkAuthor(boolean isDeepLinkAuthor) {
      // Setting a flag always adds its key, even with the default value, so
      // Builder("a").setShowToolBar(true).build() is not equal to Builder("a").build().
      this.arguments.put("isDeepLinkAuthor", isDeepLinkAuthor);
      return this;
    }

    @NonNull
    public Builder setShowToolBar(boolean showToolBar) {
      this.arguments.put("showToolBar", showToolBar);
      return this;
    }

    @SuppressWarnings({
      "unchecked",
      "ConstantConditions"
    })
    @Nullable
    public String getAuthorId() {
      return (String) arguments.get("authorId");
    }

    @SuppressWarnings({
      "unchecked",
      "ConstantConditions"
    })
    public boolean getIsDeepLinkAuthor() {
      return arguments.containsKey("isDeepLinkAuthor") ? (boolean) arguments.get("isDeepLinkAuthor") : false;
    }

    @SuppressWarnings({
      "unchecked",
      "ConstantConditions"
    })
    public boolean getShowToolBar() {
      return arguments.containsKey("showToolBar") ? (boolean) arguments.get("showToolBar") : true;
    }
  }
}
