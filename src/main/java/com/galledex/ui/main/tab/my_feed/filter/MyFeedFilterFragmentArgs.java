/*
 * Holds the single required argument of the my-feed filter screen, a PendingAction stored under
 * the key "pendingAction", and converts it to and from the forms Android uses for navigation
 * arguments. fromBundle and fromSavedStateHandle read the key and reject a missing or null value
 * with IllegalArgumentException. toBundle and toSavedStateHandle write the value back under the
 * same key, and the Builder creates or copies an instance. Every path uses that one string key, so
 * renaming it in one place breaks the round trip. equals, hashCode and toString look only at that
 * value.
 */
package com.galledex.ui.main.tab.my_feed.filter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import com.galledex.ui.PendingAction;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class MyFeedFilterFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. It is filled only by the private constructors, the two static
   * readers and the Builder, and no public method writes to it, so a returned instance keeps its
   * value.
   */
  private final HashMap arguments = new HashMap();

  private MyFeedFilterFragmentArgs() {
  }

  private MyFeedFilterFragmentArgs(HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  public static MyFeedFilterFragmentArgs fromBundle(Bundle bundle) {
    MyFeedFilterFragmentArgs __result = new MyFeedFilterFragmentArgs();
    // The class loader is set before reading so the Bundle can unparcel the app's PendingAction
    // class. Without it, reading a parcelled custom type can fail with a class-not-found error.
    bundle.setClassLoader(MyFeedFilterFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("pendingAction")) {
      PendingAction pendingAction;
      // The check is on the class, not the value, so for a given PendingAction type it either
      // always passes or always throws. When it passes, the stored object is cast back directly.
      if (Parcelable.class.isAssignableFrom(PendingAction.class) || Serializable.class.isAssignableFrom(PendingAction.class)) {
        pendingAction = (PendingAction) bundle.get("pendingAction");
      } else {
        throw new UnsupportedOperationException(PendingAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (pendingAction == null) {
        throw new IllegalArgumentException("Argument \"pendingAction\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("pendingAction", pendingAction);
    } else {
      throw new IllegalArgumentException("Required argument \"pendingAction\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public static MyFeedFilterFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    MyFeedFilterFragmentArgs __result = new MyFeedFilterFragmentArgs();
    if (savedStateHandle.contains("pendingAction")) {
      PendingAction pendingAction;
      // No type check here; a stored value of the wrong type fails on the cast with
      // ClassCastException.
      pendingAction = (PendingAction) savedStateHandle.get("pendingAction");
      if (pendingAction == null) {
        throw new IllegalArgumentException("Argument \"pendingAction\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("pendingAction", pendingAction);
    } else {
      throw new IllegalArgumentException("Required argument \"pendingAction\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public PendingAction getPendingAction() {
    return (PendingAction) arguments.get("pendingAction");
  }

  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("pendingAction")) {
      PendingAction pendingAction = (PendingAction) arguments.get("pendingAction");
      // Parcelable is chosen over Serializable when PendingAction is both. The null case also goes
      // to putParcelable, but the non-null checks in fromBundle, fromSavedStateHandle and the
      // Builder keep the stored value from ever being null.
      if (Parcelable.class.isAssignableFrom(PendingAction.class) || pendingAction == null) {
        __result.putParcelable("pendingAction", Parcelable.class.cast(pendingAction));
      } else if (Serializable.class.isAssignableFrom(PendingAction.class)) {
        __result.putSerializable("pendingAction", Serializable.class.cast(pendingAction));
      } else {
        throw new UnsupportedOperationException(PendingAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("pendingAction")) {
      PendingAction pendingAction = (PendingAction) arguments.get("pendingAction");
      if (Parcelable.class.isAssignableFrom(PendingAction.class) || pendingAction == null) {
        __result.set("pendingAction", Parcelable.class.cast(pendingAction));
      } else if (Serializable.class.isAssignableFrom(PendingAction.class)) {
        __result.set("pendingAction", Serializable.class.cast(pendingAction));
      } else {
        throw new UnsupportedOperationException(PendingAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MyFeedFilterFragmentArgs that = (MyFeedFilterFragmentArgs) object;
    // Two instances are equal only if both have or both lack the key, and their values match under
    // PendingAction.equals.
    if (arguments.containsKey("pendingAction") != that.arguments.containsKey("pendingAction")) {
      return false;
    }
    if (getPendingAction() != null ? !getPendingAction().equals(that.getPendingAction()) : that.getPendingAction() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Equal values give equal hashes, in step with equals; a null value counts as 0, so the result
    // is 31 * 1 + 0 = 31.
    result = 31 * result + (getPendingAction() != null ? getPendingAction().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("MyFeedFilterFragmentArgs{");
    builder.append("pendingAction=").append(getPendingAction());
    builder.append("}");
    return builder.toString();
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so changes made through this Builder leave the original instance
     * untouched.
     */
    public Builder(MyFeedFilterFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(PendingAction pendingAction) {
      if (pendingAction == null) {
        throw new IllegalArgumentException("Argument \"pendingAction\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pendingAction", pendingAction);
    }

    /**
     * The private constructor copies this map, so later setPendingAction calls on the same Builder
     * do not alter instances already built.
     */
    public MyFeedFilterFragmentArgs build() {
      MyFeedFilterFragmentArgs result = new MyFeedFilterFragmentArgs(arguments);
      return result;
    }

    public Builder setPendingAction(PendingAction pendingAction) {
      if (pendingAction == null) {
        throw new IllegalArgumentException("Argument \"pendingAction\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pendingAction", pendingAction);
      return this;
    }

    public PendingAction getPendingAction() {
      return (PendingAction) arguments.get("pendingAction");
    }
  }
}
