/*
 * Holds the four navigation arguments for the article screen in one untyped map and converts them
 * to and from a Bundle or SavedStateHandle. fromBundle and fromSavedStateHandle apply the same
 * rules: id is required and non-null, homePageType defaults to "core", and scrollToLiveBlog and
 * isDeepLinkArticle default to false. toBundle and toSavedStateHandle write the map back out and
 * fill the same defaults for absent keys. The nested Builder assembles a map in code, and build()
 * copies it into a new instance. The typed getters cast map entries back to String or boolean.
 */
package com.galledex.ui.main.details.article;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MainGraphArticleFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names; values are a String for id and homePageType and a Boolean for the
   * two flags, which the getters cast and unbox.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private MainGraphArticleFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private MainGraphArticleFragmentArgs(HashMap argumentsMap) {
    // putAll copies the map, so changing a Builder after build() does not alter the instance it
    // already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static MainGraphArticleFragmentArgs fromBundle(Bundle bundle) {
    MainGraphArticleFragmentArgs __result = new MainGraphArticleFragmentArgs();
    // Sets the class loader the Bundle uses if it must unparcel its contents, before any of the
    // reads below.
    bundle.setClassLoader(MainGraphArticleFragmentArgs.class.getClassLoader());
    // A missing id and an id stored as null both throw IllegalArgumentException, since this
    // argument has no default.
    if (bundle.containsKey("id")) {
      String id;
      id = bundle.getString("id");
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("id", id);
    } else {
      throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
    }
    // An absent homePageType falls back to "core", but a key that is present with a null value
    // still throws rather than defaulting.
    if (bundle.containsKey("homePageType")) {
      String homePageType;
      homePageType = bundle.getString("homePageType");
      if (homePageType == null) {
        throw new IllegalArgumentException("Argument \"homePageType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("homePageType", homePageType);
    } else {
      __result.arguments.put("homePageType", "core");
    }
    if (bundle.containsKey("scrollToLiveBlog")) {
      boolean scrollToLiveBlog;
      // getBoolean returns false when the stored value is not a boolean, so a flag stored with the
      // wrong type reads as false.
      scrollToLiveBlog = bundle.getBoolean("scrollToLiveBlog");
      __result.arguments.put("scrollToLiveBlog", scrollToLiveBlog);
    } else {
      __result.arguments.put("scrollToLiveBlog", false);
    }
    if (bundle.containsKey("isDeepLinkArticle")) {
      boolean isDeepLinkArticle;
      isDeepLinkArticle = bundle.getBoolean("isDeepLinkArticle");
      __result.arguments.put("isDeepLinkArticle", isDeepLinkArticle);
    } else {
      __result.arguments.put("isDeepLinkArticle", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static MainGraphArticleFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MainGraphArticleFragmentArgs __result = new MainGraphArticleFragmentArgs();
    if (savedStateHandle.contains("id")) {
      // Values are cast from the handle's untyped store; a non-String stored under id throws
      // ClassCastException here.
      String id = (String) savedStateHandle.get("id");
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("id", id);
    } else {
      throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("homePageType")) {
      String homePageType = (String) savedStateHandle.get("homePageType");
      if (homePageType == null) {
        throw new IllegalArgumentException("Argument \"homePageType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("homePageType", homePageType);
    } else {
      __result.arguments.put("homePageType", "core");
    }
    if (savedStateHandle.contains("scrollToLiveBlog")) {
      boolean scrollToLiveBlog = savedStateHandle.get("scrollToLiveBlog");
      __result.arguments.put("scrollToLiveBlog", scrollToLiveBlog);
    } else {
      __result.arguments.put("scrollToLiveBlog", false);
    }
    if (savedStateHandle.contains("isDeepLinkArticle")) {
      boolean isDeepLinkArticle = savedStateHandle.get("isDeepLinkArticle");
      __result.arguments.put("isDeepLinkArticle", isDeepLinkArticle);
    } else {
      __result.arguments.put("isDeepLinkArticle", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getHomePageType() {
    return (String) arguments.get("homePageType");
  }

  @SuppressWarnings("unchecked")
  public String getId() {
    return (String) arguments.get("id");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsDeepLinkArticle() {
    // fromBundle and fromSavedStateHandle always store this flag, writing false when it is absent.
    return (boolean) arguments.get("isDeepLinkArticle");
  }

  @SuppressWarnings("unchecked")
  public boolean getScrollToLiveBlog() {
    return (boolean) arguments.get("scrollToLiveBlog");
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
    MainGraphArticleFragmentArgs that = (MainGraphArticleFragmentArgs) object;
    // Each argument is compared first by whether its key is present and then by value, using
    // null-safe equals for the two strings and == for the unboxed flags.
    if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
      return false;
    }
    if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
        return false;
    }
    if (arguments.containsKey("homePageType") != that.arguments.containsKey("homePageType")) {
      return false;
    }
    if (getHomePageType() != null ? !getHomePageType().equals(that.getHomePageType()) : that.getHomePageType() != null) {
        return false;
    }
    if (arguments.containsKey("scrollToLiveBlog") != that.arguments.containsKey("scrollToLiveBlog")) {
      return false;
    }
    if (getScrollToLiveBlog() != that.getScrollToLiveBlog()) {
      return false;
    }
    if (arguments.containsKey("isDeepLinkArticle") != that.arguments.containsKey("isDeepLinkArticle")) {
      return false;
    }
    if (getIsDeepLinkArticle() != that.getIsDeepLinkArticle()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses a 31-multiplier hash over the same four values that equals compares. The flags add 1 or
    // 0, so two args that differ only in isDeepLinkArticle have hashes exactly 1 apart.
    int result = 1;
    result = 31 * result + (getId() != null ? getId().hashCode() : 0);
    result = 31 * result + (getHomePageType() != null ? getHomePageType().hashCode() : 0);
    result = 31 * result + (getScrollToLiveBlog() ? 1 : 0);
    result = 31 * result + (getIsDeepLinkArticle() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MainGraphArticleFragmentArgs{"
        + "id=" + getId()
        + ", homePageType=" + getHomePageType()
        + ", scrollToLiveBlog=" + getScrollToLiveBlog()
        + ", isDeepLinkArticle=" + getIsDeepLinkArticle()
        + "}";
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // id is written only if present, while the other three keys are always written, using their
    // defaults when the map lacks them.
    if (arguments.containsKey("id")) {
      String id = (String) arguments.get("id");
      __result.set("id", id);
    }
    if (arguments.containsKey("homePageType")) {
      String homePageType = (String) arguments.get("homePageType");
      __result.set("homePageType", homePageType);
    } else {
      __result.set("homePageType", "core");
    }
    if (arguments.containsKey("scrollToLiveBlog")) {
      boolean scrollToLiveBlog = (boolean) arguments.get("scrollToLiveBlog");
      __result.set("scrollToLiveBlog", scrollToLiveBlog);
    } else {
      __result.set("scrollToLiveBlog", false);
    }
    if (arguments.containsKey("isDeepLinkArticle")) {
      boolean isDeepLinkArticle = (boolean) arguments.get("isDeepLinkArticle");
      __result.set("isDeepLinkArticle", isDeepLinkArticle);
    } else {
      __result.set("isDeepLinkArticle", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Mirrors toSavedStateHandle key for key. For any instance produced by fromBundle, passing
    // this Bundle back to fromBundle gives an equal instance.
    Bundle __result = new Bundle();
    if (arguments.containsKey("id")) {
      String id = (String) arguments.get("id");
      __result.putString("id", id);
    }
    if (arguments.containsKey("homePageType")) {
      String homePageType = (String) arguments.get("homePageType");
      __result.putString("homePageType", homePageType);
    } else {
      __result.putString("homePageType", "core");
    }
    if (arguments.containsKey("scrollToLiveBlog")) {
      boolean scrollToLiveBlog = (boolean) arguments.get("scrollToLiveBlog");
      __result.putBoolean("scrollToLiveBlog", scrollToLiveBlog);
    } else {
      __result.putBoolean("scrollToLiveBlog", false);
    }
    if (arguments.containsKey("isDeepLinkArticle")) {
      boolean isDeepLinkArticle = (boolean) arguments.get("isDeepLinkArticle");
      __result.putBoolean("isDeepLinkArticle", isDeepLinkArticle);
    } else {
      __result.putBoolean("isDeepLinkArticle", false);
    }
    return __result;
  }

  /**
   * Builds or edits a set of arguments. A Builder always starts with an id, either copied from an
   * existing instance or passed to the constructor.
   */
  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(MainGraphArticleFragmentArgs original) {
      // Copies the original's entries, so edits through this Builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String id) {
      // The @NonNull annotation is not enforced at run time, hence the explicit check.
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
    }

    @NonNull
    public MainGraphArticleFragmentArgs build() {
      // The constructor copies the map again, so one Builder can produce several independent
      // instances.
      MainGraphArticleFragmentArgs result = new MainGraphArticleFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setHomePageType(@NonNull String homePageType) {
      if (homePageType == null) {
        throw new IllegalArgumentException("Argument \"homePageType\" is marked as non-null but was passed a null value.");
      }
      // Replaces any earlier homePageType, including one copied from an original.
      this.arguments.put("homePageType", homePageType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setId(@NonNull String id) {
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setIsDeepLinkArticle(boolean isDeepLinkArticle) {
      // Stored boxed as Boolean, matching the casts in the getters.
      this.arguments.put("isDeepLinkArticle", isDeepLinkArticle);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setScrollToLiveBlog(boolean scrollToLiveBlog) {
      this.arguments.put("scrollToLiveBlog", scrollToLiveBlog);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getHomePageType() {
      // Reads the Builder's current map, so it reflects the setter calls made so far.
      return (String) arguments.get("homePageType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getId() {
      return (String) arguments.get("id");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsDeepLinkArticle() {
      return (boolean) arguments.get("isDeepLinkArticle");
    }

    @SuppressWarnings("unchecked")
    public boolean getScrollToLiveBlog() {
      return (boolean) arguments.get("scrollToLiveBlog");
    }
  }
}
