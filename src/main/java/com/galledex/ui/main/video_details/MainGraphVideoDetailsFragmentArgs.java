/*
 * Holds the single required videoId argument of a navigation destination, kept in a raw HashMap
 * under the key "videoId". Instances come only from fromBundle, fromSavedStateHandle or
 * Builder.build, and each of these paths rejects a missing or null videoId with
 * IllegalArgumentException, so every instance carries a non-null String. toBundle and
 * toSavedStateHandle write the same key back, so each from/to pair round-trips, and equals,
 * hashCode and toString all read the value through getVideoId.
 */
package com.galledex.ui.main.video_details;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class MainGraphVideoDetailsFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; only "videoId" is ever put, always as a String, which is why the
   * unchecked casts on read hold.
   */
  private final HashMap arguments = new HashMap();

  private MainGraphVideoDetailsFragmentArgs() {
  }

  private MainGraphVideoDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static MainGraphVideoDetailsFragmentArgs fromBundle(Bundle bundle) {
    MainGraphVideoDetailsFragmentArgs result = new MainGraphVideoDetailsFragmentArgs();
    // The class loader is set before any read so the Bundle unpacks its values with the loader of
    // this class. The key check then tells an absent argument apart from one stored as null, and
    // each case gets its own exception message.
    bundle.setClassLoader(MainGraphVideoDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("videoId")) {
      String videoId;
      videoId = bundle.getString("videoId");
      if (videoId == null) {
        throw new IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.");
      }
      result.arguments.put("videoId", videoId);
    } else {
      throw new IllegalArgumentException("Required argument \"videoId\" is missing and does not have an android:defaultValue");
    }
    return result;
  }

  @SuppressWarnings("unchecked")
  public static MainGraphVideoDetailsFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    MainGraphVideoDetailsFragmentArgs result = new MainGraphVideoDetailsFragmentArgs();
    // Same checks as fromBundle, but against a SavedStateHandle; get returns Object, hence the
    // String cast.
    if (savedStateHandle.contains("videoId")) {
      String videoId;
      videoId = (String) savedStateHandle.get("videoId");
      if (videoId == null) {
        throw new IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.");
      }
      result.arguments.put("videoId", videoId);
    } else {
      throw new IllegalArgumentException("Required argument \"videoId\" is missing and does not have an android:defaultValue");
    }
    return result;
  }

  @SuppressWarnings("unchecked")
  public String getVideoId() {
    return (String) arguments.get("videoId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("videoId")) {
      String videoId = (String) arguments.get("videoId");
      __result.putString("videoId", videoId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("videoId")) {
      String videoId = (String) arguments.get("videoId");
      __result.set("videoId", videoId);
    }
    return __result;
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
    MainGraphVideoDetailsFragmentArgs that = (MainGraphVideoDetailsFragmentArgs) object;
    // Key presence is compared before the value, so the null-safe check below only decides between
    // two maps that agree on whether videoId exists.
    if (arguments.containsKey("videoId") != that.arguments.containsKey("videoId")) {
      return false;
    }
    if (getVideoId() != null ? !getVideoId().equals(that.getVideoId()) : that.getVideoId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1 and folds in one field: for videoId "a" (hash 97) the result is 31 * 1 + 97 =
    // 128, and a null value would give 31.
    result = 31 * result + (getVideoId() != null ? getVideoId().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "MainGraphVideoDetailsFragmentArgs{"
        + "videoId=" + getVideoId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(String videoId) {
      if (videoId == null) {
        throw new IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoId", videoId);
    }

    public Builder(MainGraphVideoDetailsFragmentArgs original) {
      // Copies the mappings, so changing this builder never alters original. build copies them
      // again through the private map constructor, which keeps each built instance apart from
      // later setVideoId calls.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public MainGraphVideoDetailsFragmentArgs build() {
      MainGraphVideoDetailsFragmentArgs result = new MainGraphVideoDetailsFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setVideoId(String videoId) {
      if (videoId == null) {
        throw new IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoId", videoId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getVideoId() {
      return (String) arguments.get("videoId");
    }
  }
}
