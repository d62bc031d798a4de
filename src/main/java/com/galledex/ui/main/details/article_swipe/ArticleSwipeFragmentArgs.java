/*
 * Holds the single required navigation argument, a SwipeArticleStory stored under the key
 * "swipeArticleStory", and converts it between a Bundle, a SavedStateHandle and a typed getter.
 * fromBundle and fromSavedStateHandle read and check the value, and toBundle and
 * toSavedStateHandle write it back out. The Builder creates or copies instances from code. Every
 * path keeps the value in a raw HashMap keyed by the argument name, so each getter casts on the
 * way out. Missing or null values are rejected when reading or setting, so every instance built by
 * these paths holds a non-null story.
 */
package com.galledex.ui.main.details.article_swipe;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.galledex.ui.main.details.model.SwipeArticleStory;

import java.io.Serializable;
import java.util.HashMap;

public class ArticleSwipeFragmentArgs implements NavArgs {
  @NonNull
  private final HashMap arguments = new HashMap();

  private ArticleSwipeFragmentArgs() {
  }

  private ArticleSwipeFragmentArgs(@NonNull HashMap argumentsMap) {
    // Copies the entries so later changes to a Builder's map do not reach this instance; the story
    // object itself is shared, not cloned.
    arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ArticleSwipeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ArticleSwipeFragmentArgs __result = new ArticleSwipeFragmentArgs();
    // Sets the class loader before any read so the Bundle can load the SwipeArticleStory class
    // when it unpacks stored values.
    bundle.setClassLoader(ArticleSwipeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("swipeArticleStory")) {
      SwipeArticleStory swipeArticleStory;
      // The test is on the class, not the value, so it gives the same answer on every call; if the
      // type were neither Parcelable nor Serializable, every read would throw here.
      if (Parcelable.class.isAssignableFrom(SwipeArticleStory.class) || Serializable.class.isAssignableFrom(SwipeArticleStory.class)) {
        swipeArticleStory = (SwipeArticleStory) bundle.get("swipeArticleStory");
      } else {
        throw new UnsupportedOperationException(SwipeArticleStory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but mapped to null is rejected here, while a missing key is rejected
      // below with a different message.
      if (swipeArticleStory == null) {
        throw new IllegalArgumentException("Argument \"swipeArticleStory\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("swipeArticleStory", swipeArticleStory);
    } else {
      throw new IllegalArgumentException("Required argument \"swipeArticleStory\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  @SuppressWarnings("unchecked")
  public static ArticleSwipeFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ArticleSwipeFragmentArgs __result = new ArticleSwipeFragmentArgs();
    // contains checks only the key, so a stored null passes this test and is caught by the null
    // check that follows.
    if (savedStateHandle.contains("swipeArticleStory")) {
      SwipeArticleStory swipeArticleStory = savedStateHandle.get("swipeArticleStory");
      if (swipeArticleStory == null) {
        throw new IllegalArgumentException("Argument \"swipeArticleStory\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("swipeArticleStory", swipeArticleStory);
    } else {
      throw new IllegalArgumentException("Required argument \"swipeArticleStory\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SwipeArticleStory getSwipeArticleStory() {
    // Returns null only if the map lacks the key, which none of the creation paths here allow.
    return (SwipeArticleStory) arguments.get("swipeArticleStory");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // If the key is absent nothing is written and the Bundle stays empty, which fromBundle would
    // then reject as missing the required argument.
    if (arguments.containsKey("swipeArticleStory")) {
      SwipeArticleStory swipeArticleStory = (SwipeArticleStory) arguments.get("swipeArticleStory");
      // A null value takes this branch because casting null to Parcelable succeeds whatever the
      // class is; a non-null value uses putParcelable when the class is Parcelable and
      // putSerializable otherwise.
      if (Parcelable.class.isAssignableFrom(SwipeArticleStory.class) || swipeArticleStory == null) {
        __result.putParcelable("swipeArticleStory", Parcelable.class.cast(swipeArticleStory));
      } else if (Serializable.class.isAssignableFrom(SwipeArticleStory.class)) {
        __result.putSerializable("swipeArticleStory", Serializable.class.cast(swipeArticleStory));
      } else {
        throw new UnsupportedOperationException(SwipeArticleStory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("swipeArticleStory")) {
      SwipeArticleStory swipeArticleStory = (SwipeArticleStory) arguments.get("swipeArticleStory");
      // Uses the same branch rules as toBundle, but writes into a fresh SavedStateHandle that
      // fromSavedStateHandle can read back.
      if (Parcelable.class.isAssignableFrom(SwipeArticleStory.class) || swipeArticleStory == null) {
        __result.set("swipeArticleStory", Parcelable.class.cast(swipeArticleStory));
      } else if (Serializable.class.isAssignableFrom(SwipeArticleStory.class)) {
        __result.set("swipeArticleStory", Serializable.class.cast(swipeArticleStory));
      } else {
        throw new UnsupportedOperationException(SwipeArticleStory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    ArticleSwipeFragmentArgs that = (ArticleSwipeFragmentArgs) object;
    // Key presence is compared first, so an instance lacking the key and one holding a null value
    // are not equal, even though both getters return null.
    if (arguments.containsKey("swipeArticleStory") != that.arguments.containsKey("swipeArticleStory")) {
      return false;
    }
    if (getSwipeArticleStory() != null ? !getSwipeArticleStory().equals(that.getSwipeArticleStory()) : that.getSwipeArticleStory() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and folds in the story's hash with the multiplier 31; a null story adds 0,
    // giving 31*1+0 = 31.
    result = 31 * result + (getSwipeArticleStory() != null ? getSwipeArticleStory().hashCode() : 0);
    return result;

  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "ArticleSwipeFragmentArgs{"
        + "swipeArticleStory=" + getSwipeArticleStory()
        + "}";
  }

  /**
   * Mutable counterpart for building or copying args in code; it owns its own map, and build hands
   * that map to a new instance, which copies it.
   */
  public static final class Builder {
    @NonNull
    private final HashMap arguments = new HashMap();

    public Builder(ArticleSwipeFragmentArgs original) {
      // Copies the original's entries, so setters on this Builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SwipeArticleStory swipeArticleStory) {
      if (swipeArticleStory == null) {
        throw new IllegalArgumentException("Argument \"swipeArticleStory\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("swipeArticleStory", swipeArticleStory);
    }

    @NonNull
    public ArticleSwipeFragmentArgs build() {
      // Because the constructor copies the map, calling build twice gives independent instances,
      // and later setters do not alter an instance already built.
      ArticleSwipeFragmentArgs result = new ArticleSwipeFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setSwipeArticleStory(@NonNull SwipeArticleStory swipeArticleStory) {
      // Null is rejected when the value is set, so build does no checking of its own.
      if (swipeArticleStory == null) {
        throw new IllegalArgumentException("Argument \"swipeArticleStory\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("swipeArticleStory", swipeArticleStory);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SwipeArticleStory getSwipeArticleStory() {
      // Reads the Builder's own map, so it reflects the latest constructor or setSwipeArticleStory
      // value.
      return (SwipeArticleStory) arguments.get("swipeArticleStory");
    }
  }
}
