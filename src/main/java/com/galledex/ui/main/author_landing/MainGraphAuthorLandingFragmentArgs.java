/*
 * Holds the three navigation arguments of the author landing screen in one untyped map and
 * converts them to and from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle
 * treat authorId as required and non-null. When the flags are absent they fill isDeepLinkAuthor
 * with false and showToolBar with true. toBundle and toSavedStateHandle write the same keys back
 * with the same defaults, so a round trip keeps the values. The nested Builder edits its own map
 * and hands it to the private constructor, which copies it, and equals and hashCode work on the
 * three values read through the getters.
 */
package com.galledex.ui.main.author_landing;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MainGraphAuthorLandingFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names as strings; values are a String for authorId and boxed Booleans
   * for the two flags, which the getters cast back.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private MainGraphAuthorLandingFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private MainGraphAuthorLandingFragmentArgs(HashMap argumentsMap) {
    // Copies the passed map rather than keeping it, so a Builder that is changed after build()
    // cannot alter this instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static MainGraphAuthorLandingFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MainGraphAuthorLandingFragmentArgs __result = new MainGraphAuthorLandingFragmentArgs();
    // Set before any key is read, so that values the bundle has to unparcel are resolved through
    // this class's loader.
    bundle.setClassLoader(MainGraphAuthorLandingFragmentArgs.class.getClassLoader());
    // A missing authorId and one present but null both fail with IllegalArgumentException; no
    // partly filled object is returned.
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
    if (bundle.containsKey("isDeepLinkAuthor")) {
      boolean isDeepLinkAuthor;
      isDeepLinkAuthor = bundle.getBoolean("isDeepLinkAuthor");
      __result.arguments.put("isDeepLinkAuthor", isDeepLinkAuthor);
    } else {
      // An absent flag defaults to false here, and toBundle and toSavedStateHandle apply the same
      // default, so the flag survives a round trip unchanged.
      __result.arguments.put("isDeepLinkAuthor", false);
    }
    if (bundle.containsKey("showToolBar")) {
      boolean showToolBar;
      showToolBar = bundle.getBoolean("showToolBar");
      __result.arguments.put("showToolBar", showToolBar);
    } else {
      // Unlike isDeepLinkAuthor, the toolbar flag defaults to true; for example, a bundle holding
      // only authorId yields showToolBar true.
      __result.arguments.put("showToolBar", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static MainGraphAuthorLandingFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MainGraphAuthorLandingFragmentArgs __result = new MainGraphAuthorLandingFragmentArgs();
    // Applies the same required, non-null and default rules as fromBundle, but reads from the
    // handle and needs no class loader step.
    if (savedStateHandle.contains("authorId")) {
      String authorId;
      authorId = (String) savedStateHandle.get("authorId");
      if (authorId == null) {
        throw new IllegalArgumentException("Argument \"authorId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("authorId", authorId);
    } else {
      throw new IllegalArgumentException("Required argument \"authorId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isDeepLinkAuthor")) {
      boolean isDeepLinkAuthor;
      // The cast unboxes the stored Boolean, so a key present with a null value throws
      // NullPointerException instead of falling back to false.
      isDeepLinkAuthor = (boolean) savedStateHandle.get("isDeepLinkAuthor");
      __result.arguments.put("isDeepLinkAuthor", isDeepLinkAuthor);
    } else {
      __result.arguments.put("isDeepLinkAuthor", false);
    }
    if (savedStateHandle.contains("showToolBar")) {
      boolean showToolBar;
      showToolBar = (boolean) savedStateHandle.get("showToolBar");
      __result.arguments.put("showToolBar", showToolBar);
    } else {
      __result.arguments.put("showToolBar", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getAuthorId() {
    // Non-null for instances from fromBundle, fromSavedStateHandle or a Builder, since each of
    // them rejects a null authorId.
    return (String) arguments.get("authorId");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsDeepLinkAuthor() {
    // Unboxes the stored value. The key is always present after fromBundle or
    // fromSavedStateHandle. A Builder started from an author id adds it only through
    // setIsDeepLinkAuthor, and unboxing a missing entry throws NullPointerException.
    return (boolean) arguments.get("isDeepLinkAuthor");
  }

  @SuppressWarnings("unchecked")
  public boolean getShowToolBar() {
    return (boolean) arguments.get("showToolBar");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // authorId is written only when present, while both flags below are always written, with their
    // defaults if the map lacks them.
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
    // Mirrors toBundle key for key, so calling fromSavedStateHandle on the result rebuilds an
    // equal instance.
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

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MainGraphAuthorLandingFragmentArgs that = (MainGraphAuthorLandingFragmentArgs) object;
    // Each key's presence is compared before its value, so an instance lacking a key never equals
    // one that has it.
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
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Example: authorId "a" (hash 97), isDeepLinkAuthor false and showToolBar true give 31*1+97 =
    // 128, then 31*128+0 = 3968, then 31*3968+1 = 123009.
    result = 31 * result + (getAuthorId() != null ? getAuthorId().hashCode() : 0);
    result = 31 * result + (getIsDeepLinkAuthor() ? 1 : 0);
    result = 31 * result + (getShowToolBar() ? 1 : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "MainGraphAuthorLandingFragmentArgs{"
        + "authorId=" + getAuthorId()
        + ", isDeepLinkAuthor=" + getIsDeepLinkAuthor()
        + ", showToolBar=" + getShowToolBar()
        + "}";
  }

  /**
   * Builds or edits an argument set before navigating; its map is separate from the map of any
   * args instance.
   */
  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull MainGraphAuthorLandingFragmentArgs original) {
      // Copies every entry of the source, so setters called here leave the original untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String authorId) {
      // authorId is the only argument the constructor requires; the two flags enter the map only
      // through their setters.
      if (authorId == null) {
        throw new IllegalArgumentException("Argument \"authorId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authorId", authorId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MainGraphAuthorLandingFragmentArgs build() {
      // The constructor copies the map, so this builder can be changed and built again without
      // affecting results already returned.
      MainGraphAuthorLandingFragmentArgs result = new MainGraphAuthorLandingFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setAuthorId(@NonNull String authorId) {
      if (authorId == null) {
        throw new IllegalArgumentException("Argument \"authorId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authorId", authorId);
      return this;
    }

    @NonNull
    public Builder setIsDeepLinkAuthor(boolean isDeepLinkAuthor) {
      // The flag is autoboxed to Boolean in the map, and each setter returns this so that calls
      // can be chained.
      this.arguments.put("isDeepLinkAuthor", isDeepLinkAuthor);
      return this;
    }

    @NonNull
    public Builder setShowToolBar(boolean showToolBar) {
      this.arguments.put("showToolBar", showToolBar);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAuthorId() {
      return (String) arguments.get("authorId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsDeepLinkAuthor() {
      // Reads the same map as the args getter, so it returns a value only once the flag is
      // present, for example after setIsDeepLinkAuthor or when the builder was copied from an
      // existing instance.
      return (boolean) arguments.get("isDeepLinkAuthor");
    }

    @SuppressWarnings("unchecked")
    public boolean getShowToolBar() {
      return (boolean) arguments.get("showToolBar");
    }
  }
}
