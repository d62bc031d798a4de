/*
 * Carries the videoId argument for the video details screen in a raw HashMap under "videoId".
 * fromBundle and fromSavedStateHandle read it, and Builder assembles it from code; each of them
 * throws IllegalArgumentException when the value is absent or null, so no instance exists without
 * a videoId. toBundle and toSavedStateHandle write the value back under the same key, and
 * getVideoId, equals, hashCode and toString all go through the map.
 */
package com.galledex.ui.main.video_details;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class VideoDetailsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private VideoDetailsFragmentArgs() {
  }

  private VideoDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static VideoDetailsFragmentArgs fromBundle(Bundle bundle) {
    VideoDetailsFragmentArgs result = new VideoDetailsFragmentArgs();
    // Setting the class loader first lets the Bundle unpack stored values with the loader of this
    // class. containsKey runs before getString because getString also returns null for a missing
    // key, and the two cases get different messages.
    bundle.setClassLoader(VideoDetailsFragmentArgs.class.getClassLoader());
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
  public static VideoDetailsFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    VideoDetailsFragmentArgs result = new VideoDetailsFragmentArgs();
    if (savedStateHandle.contains("videoId")) {
      String videoId;
      // SavedStateHandle.get is untyped, so the value is cast to String; a value of another type
      // would raise ClassCastException here rather than the argument exceptions.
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
    // Only keys present in the map are written, so the Bundle holds exactly what the instance was
    // built with.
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
    VideoDetailsFragmentArgs that = (VideoDetailsFragmentArgs) object;
    // Two instances are equal only when both have or both lack videoId and, when it is present,
    // the strings match by equals.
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
    // For videoId "b" (hash 98) this gives 31 * 1 + 98 = 129; values that are equal by equals
    // therefore hash alike.
    result = 31 * result + (getVideoId() != null ? getVideoId().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "VideoDetailsFragmentArgs{"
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

    public Builder(VideoDetailsFragmentArgs original) {
      // Copies the original's map, letting a caller change one field via setVideoId without
      // touching the original instance.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public VideoDetailsFragmentArgs build() {
      VideoDetailsFragmentArgs result = new VideoDetailsFragmentArgs(arguments);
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
