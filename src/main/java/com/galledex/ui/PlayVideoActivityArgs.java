/*
 * Carries the one required Media argument for the video-playback screen through Navigation.
 * fromBundle and fromSavedStateHandle read and validate it into the private arguments map,
 * getMedia reads it back, and toBundle and toSavedStateHandle write it out again. The nested
 * Builder copies or seeds the same map, and build() hands it to the private map-copying
 * constructor. Every entry point that takes a value rejects a missing or null media with
 * IllegalArgumentException, so a built instance always holds a non-null Media.
 */
package com.galledex.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.galledex.content.model.Media;

import java.io.Serializable;
import java.util.HashMap;

public class PlayVideoActivityArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; only the key "media" is ever stored, always with a Media
   * value.
   */
  private final HashMap arguments = new HashMap();

  private PlayVideoActivityArgs() {
  }

  @SuppressWarnings("unchecked")
  private PlayVideoActivityArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static PlayVideoActivityArgs fromBundle(Bundle bundle) {
    PlayVideoActivityArgs __result = new PlayVideoActivityArgs();
    // Sets the class loader before reading so the bundle can unmarshal the app's Media class
    // instead of failing on an unknown type.
    bundle.setClassLoader(PlayVideoActivityArgs.class.getClassLoader());
    if (bundle.containsKey("media")) {
      Media media;
      if (Parcelable.class.isAssignableFrom(Media.class) || Serializable.class.isAssignableFrom(Media.class)) {
        media = (Media) bundle.get("media");
      } else {
        throw new UnsupportedOperationException(Media.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A present key with a null value is rejected just like an absent key, for example a bundle
      // filled with putParcelable("media", null).
      if (media == null) {
        throw new IllegalArgumentException("Argument \"media\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("media", media);
    } else {
      throw new IllegalArgumentException("Required argument \"media\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static PlayVideoActivityArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    PlayVideoActivityArgs __result = new PlayVideoActivityArgs();
    if (savedStateHandle.contains("media")) {
      Media media;
      // Unlike fromBundle, no class loader is set and no Parcelable or Serializable check runs
      // before the value is read.
      media = savedStateHandle.get("media");
      if (media == null) {
        throw new IllegalArgumentException("Argument \"media\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("media", media);
    } else {
      throw new IllegalArgumentException("Required argument \"media\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public Media getMedia() {
    return (Media) arguments.get("media");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("media")) {
      Media media = (Media) arguments.get("media");
      // The media == null clause sends a null value to putParcelable; for a non-null value, the
      // Parcelable test on the class alone picks the branch.
      if (Parcelable.class.isAssignableFrom(Media.class) || media == null) {
        __result.putParcelable("media", Parcelable.class.cast(media));
      } else if (Serializable.class.isAssignableFrom(Media.class)) {
        __result.putSerializable("media", Serializable.class.cast(media));
      } else {
        throw new UnsupportedOperationException(Media.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("media")) {
      Media media = (Media) arguments.get("media");
      if (Parcelable.class.isAssignableFrom(Media.class) || media == null) {
        __result.set("media", Parcelable.class.cast(media));
      } else if (Serializable.class.isAssignableFrom(Media.class)) {
        __result.set("media", Serializable.class.cast(media));
      } else {
        throw new UnsupportedOperationException(Media.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    PlayVideoActivityArgs that = (PlayVideoActivityArgs) object;
    // Compares key presence first, then the Media values through equals, treating two null values
    // as equal.
    if (arguments.containsKey("media") != that.arguments.containsKey("media")) {
      return false;
    }
    if (getMedia() != null ? !getMedia().equals(that.getMedia()) : that.getMedia() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Starts at 1 and multiplies by 31 so the hash agrees with equals: a media hashing to 5 gives
    // 31 + 5 = 36, and null media gives 31.
    result = 31 * result + (getMedia() != null ? getMedia().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "PlayVideoActivityArgs{"
        + "media=" + getMedia()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so later setMedia calls leave the original instance unchanged.
     */
    public Builder(PlayVideoActivityArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(Media media) {
      if (media == null) {
        throw new IllegalArgumentException("Argument \"media\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("media", media);
    }

    @SuppressWarnings("unchecked")
    public PlayVideoActivityArgs build() {
      // The constructor copies this map, so changing the builder after build does not affect the
      // result.
      PlayVideoActivityArgs result = new PlayVideoActivityArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setMedia(Media media) {
      if (media == null) {
        throw new IllegalArgumentException("Argument \"media\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("media", media);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public Media getMedia() {
      return (Media) arguments.get("media");
    }
  }
}
