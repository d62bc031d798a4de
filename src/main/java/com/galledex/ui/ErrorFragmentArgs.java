/*
 * Carries the two navigation arguments of the error screen, an errorCode string and a backToHome
 * flag, in a raw HashMap keyed by their names. Instances come from a Bundle or a SavedStateHandle,
 * which throw if either key is absent, or from the nested Builder, whose constructors set both
 * keys. Getters cast the map values back, while toBundle and toSavedStateHandle write them out
 * under the same keys. equals, hashCode and toString work through the getters.
 */
package com.galledex.ui;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class ErrorFragmentArgs implements NavArgs{
  /**
   * Keys are "errorCode" and "backToHome", and every reader and writer here must use these exact
   * strings. Values are boxed, so backToHome is stored as a Boolean.
   */
  private final HashMap arguments = new HashMap();

  private ErrorFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ErrorFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ErrorFragmentArgs fromBundle(Bundle bundle) {
    ErrorFragmentArgs __result = new ErrorFragmentArgs();
    // Sets the class loader the bundle uses to unparcel its values, before any key is read.
    bundle.setClassLoader(ErrorFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("errorCode")) {
      String errorCode;
      // If the bundle maps the key to null, containsKey is still true and getString returns null,
      // so a null errorCode passes through.
      errorCode = bundle.getString("errorCode");
      __result.arguments.put("errorCode", errorCode);
    } else {
      // A missing key fails at once, so no half-filled instance is returned. errorCode is checked
      // before backToHome, so when both are absent the message names errorCode.
      throw new IllegalArgumentException("Required argument \"errorCode\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("backToHome")) {
      boolean backToHome;
      backToHome = bundle.getBoolean("backToHome");
      __result.arguments.put("backToHome", backToHome);
    } else {
      throw new IllegalArgumentException("Required argument \"backToHome\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static ErrorFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    // Same keys, order and exceptions as fromBundle, but each value is read from the handle's
    // stored object and cast.
    ErrorFragmentArgs __result = new ErrorFragmentArgs();
    if (savedStateHandle.contains("errorCode")) {
      String errorCode;
      errorCode = (String) savedStateHandle.get("errorCode");
      __result.arguments.put("errorCode", errorCode);
    } else {
      throw new IllegalArgumentException("Required argument \"errorCode\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("backToHome")) {
      boolean backToHome;
      backToHome = (boolean) savedStateHandle.get("backToHome");
      __result.arguments.put("backToHome", backToHome);
    } else {
      throw new IllegalArgumentException("Required argument \"backToHome\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getErrorCode() {
    return (String) arguments.get("errorCode");
  }

  @SuppressWarnings("unchecked")
  public boolean getBackToHome() {
    return (boolean) arguments.get("backToHome");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    // Writes each value under the key fromBundle reads, so fromBundle(args.toBundle()) gives an
    // instance equal to args, even when errorCode is null.
    Bundle __result = new Bundle();
    if (arguments.containsKey("errorCode")) {
      String errorCode = (String) arguments.get("errorCode");
      __result.putString("errorCode", errorCode);
    }
    if (arguments.containsKey("backToHome")) {
      boolean backToHome = (boolean) arguments.get("backToHome");
      __result.putBoolean("backToHome", backToHome);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("errorCode")) {
      String errorCode = (String) arguments.get("errorCode");
      __result.set("errorCode", errorCode);
    }
    if (arguments.containsKey("backToHome")) {
      boolean backToHome = (boolean) arguments.get("backToHome");
      __result.set("backToHome", backToHome);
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
    ErrorFragmentArgs that = (ErrorFragmentArgs) object;
    // Key presence is compared before values, so an instance without the key differs from one that
    // maps it to null.
    if (arguments.containsKey("errorCode") != that.arguments.containsKey("errorCode")) {
      return false;
    }
    if (getErrorCode() != null ? !getErrorCode().equals(that.getErrorCode()) : that.getErrorCode() != null) {
      return false;
    }
    if (arguments.containsKey("backToHome") != that.arguments.containsKey("backToHome")) {
      return false;
    }
    if (getBackToHome() != that.getBackToHome()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int __result = 1;
    // Example: errorCode null and backToHome true give 31 * (31 * 1 + 0) + 1 = 962. Equal
    // instances hash alike because this uses the same getters that equals compares.
    __result = 31 * __result + (getErrorCode() != null ? getErrorCode().hashCode() : 0);
    __result = 31 * __result + (getBackToHome() ? 1 : 0);
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    // For errorCode "x" and backToHome false this gives ErrorFragmentArgs{errorCode=x,
    // backToHome=false}; a null errorCode prints as null.
    return "ErrorFragmentArgs{"
        + "errorCode=" + getErrorCode()
        + ", backToHome=" + getBackToHome()
        + "}";
  }

  public static final class Builder {

    private final HashMap arguments = new HashMap();

    public Builder(ErrorFragmentArgs original) {
      // Copies the original's mappings, so setters on this builder never change the original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(String errorCode, boolean backToHome) {
      this.arguments.put("errorCode", errorCode);
      this.arguments.put("backToHome", backToHome);
    }

    @SuppressWarnings("unchecked")
    public ErrorFragmentArgs build() {
      // The new instance copies this map, so changing the builder after build() leaves earlier
      // results unchanged.
      ErrorFragmentArgs result = new ErrorFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public String getErrorCode() {
      return (String) arguments.get("errorCode");
    }

    @SuppressWarnings("unchecked")
    public Builder setErrorCode(String errorCode) {
      this.arguments.put("errorCode", errorCode);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getBackToHome() {
      return (boolean) arguments.get("backToHome");
    }

    @SuppressWarnings("unchecked")
    public Builder setBackToHome(boolean backToHome) {
      this.arguments.put("backToHome", backToHome);
      return this;
    }
  }
}
