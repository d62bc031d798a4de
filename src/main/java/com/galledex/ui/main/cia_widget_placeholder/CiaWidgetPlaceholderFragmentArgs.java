/*
 * Holds the url and site navigation arguments of the widget placeholder screen in an untyped map
 * and converts them to and from a Bundle or a SavedStateHandle. Both are required, non-null
 * Strings with no defaults. Each reader throws IllegalArgumentException when either one is missing
 * or null, and it checks url first. The nested Builder works on its own map, which build() passes
 * to the private constructor to be copied. equals and hashCode compare and hash the two values
 * read through the getters.
 */
package com.galledex.ui.main.cia_widget_placeholder;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CiaWidgetPlaceholderFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names, and both values are Strings that the getters cast back.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private CiaWidgetPlaceholderFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CiaWidgetPlaceholderFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's map, so later builder changes cannot reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CiaWidgetPlaceholderFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CiaWidgetPlaceholderFragmentArgs __result = new CiaWidgetPlaceholderFragmentArgs();
    // Set before reading, so any value the bundle must unparcel is resolved through this class's
    // loader.
    bundle.setClassLoader(CiaWidgetPlaceholderFragmentArgs.class.getClassLoader());
    // url is validated before site, so a bundle lacking both reports url as the missing argument.
    if (bundle.containsKey("url")) {
      String url;
      url = bundle.getString("url");
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("url", url);
    } else {
      throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("site")) {
      String site;
      site = bundle.getString("site");
      if (site == null) {
        throw new IllegalArgumentException("Argument \"site\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("site", site);
    } else {
      throw new IllegalArgumentException("Required argument \"site\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CiaWidgetPlaceholderFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Applies the same required and non-null rules as fromBundle, but reads from the handle
    // instead.
    CiaWidgetPlaceholderFragmentArgs __result = new CiaWidgetPlaceholderFragmentArgs();
    if (savedStateHandle.contains("url")) {
      String url;
      // A value under this key that is not a String fails the cast with ClassCastException rather
      // than IllegalArgumentException.
      url = (String) savedStateHandle.get("url");
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("url", url);
    } else {
      throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("site")) {
      String site;
      site = (String) savedStateHandle.get("site");
      if (site == null) {
        throw new IllegalArgumentException("Argument \"site\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("site", site);
    } else {
      throw new IllegalArgumentException("Required argument \"site\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUrl() {
    // Non-null for every instance from the two readers or a Builder, since each of them rejects a
    // null url.
    return (String) arguments.get("url");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSite() {
    return (String) arguments.get("site");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Keys are written only when present and there are no defaults to fill in; an instance from
    // the readers or a Builder holds both, so both are written.
    if (arguments.containsKey("url")) {
      String url = (String) arguments.get("url");
      __result.putString("url", url);
    }
    if (arguments.containsKey("site")) {
      String site = (String) arguments.get("site");
      __result.putString("site", site);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Writes the same keys as toBundle, so calling fromSavedStateHandle on the result rebuilds an
    // equal instance.
    if (arguments.containsKey("url")) {
      String url = (String) arguments.get("url");
      __result.set("url", url);
    }
    if (arguments.containsKey("site")) {
      String site = (String) arguments.get("site");
      __result.set("site", site);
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
    CiaWidgetPlaceholderFragmentArgs that = (CiaWidgetPlaceholderFragmentArgs) object;
    // Key presence is compared before each value, and the strings are then compared with equals,
    // url before site.
    if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
      return false;
    }
    if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
      return false;
    }
    if (arguments.containsKey("site") != that.arguments.containsKey("site")) {
      return false;
    }
    if (getSite() != null ? !getSite().equals(that.getSite()) : that.getSite() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Example: url "a" (hash 97) and site "b" (hash 98) give 31*1+97 = 128, then 31*128+98 = 4066;
    // a null value would add 0 at its step.
    result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
    result = 31 * result + (getSite() != null ? getSite().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "CiaWidgetPlaceholderFragmentArgs{"
        + "url=" + getUrl()
        + ", site=" + getSite()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    /**
     * Separate from the map of any args instance; build() copies it out.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull CiaWidgetPlaceholderFragmentArgs original) {
      // Copies both entries from the source, so setters called here leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String url, @NonNull String site) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      // url is stored before site is checked, but a null site still makes the constructor throw,
      // so no builder is produced.
      this.arguments.put("url", url);
      if (site == null) {
        throw new IllegalArgumentException("Argument \"site\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("site", site);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CiaWidgetPlaceholderFragmentArgs build() {
      // The private constructor copies the map, so this builder can be edited and built again
      // without changing results already returned.
      CiaWidgetPlaceholderFragmentArgs result = new CiaWidgetPlaceholderFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setUrl(@NonNull String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      return this;
    }

    @NonNull
    public Builder setSite(@NonNull String site) {
      // Keeps the constructor's non-null rule and returns this for chaining.
      if (site == null) {
        throw new IllegalArgumentException("Argument \"site\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("site", site);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUrl() {
      // Non-null, since every path that fills this map rejects a null value.
      return (String) arguments.get("url");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSite() {
      return (String) arguments.get("site");
    }
  }
}
