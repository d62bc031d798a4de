/*
 * Holds the navigation arguments of the section landing screen in one string-keyed map: a required
 * SectionMenu under "section" and two booleans, "isDeepLinkSection" and "isFromInbox". The
 * booleans default to false when a source lacks them. Instances are read from a Bundle or a
 * SavedStateHandle by the two static factories, which check the required key and fill those
 * defaults, or are assembled through the nested Builder. toBundle and toSavedStateHandle write the
 * same keys back out, and the getters, equals, hashCode and toString all read through the map, so
 * a key must be spelled identically everywhere it is written and read.
 */
package com.galledex.ui.main.tab.home.section_landing;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import com.galledex.content.model.SectionMenu;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class SectionLandingFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value, so every getter casts on read and a wrong-typed value
   * only fails at that cast.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two factories, which fill the map themselves after construction.
   */
  private SectionLandingFragmentArgs() {
  }

  @SuppressWarnings("unused")
  private SectionLandingFragmentArgs(@NonNull HashMap argumentsMap) {
    // putAll copies the entries, so later Builder setter calls do not change args that were
    // already built.
    arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SectionLandingFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SectionLandingFragmentArgs __result = new SectionLandingFragmentArgs();
    // Points the bundle at the app's class loader before any value is read, so a parcelled
    // SectionMenu can be rebuilt from its class; without it, unmarshalling a custom type can fail
    // with a class-not-found error.
    bundle.setClassLoader(SectionLandingFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("section")) {
      // The test is on the SectionMenu class, not on the value, so it gives the same answer for
      // every bundle; it throws before reading if the type can be neither parcelled nor
      // serialized.
      if (!Parcelable.class.isAssignableFrom(SectionMenu.class) && !Serializable.class.isAssignableFrom(SectionMenu.class)) {
        throw new UnsupportedOperationException(SectionMenu.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      SectionMenu section;
      section = (SectionMenu) bundle.get("section");
      // A key that is present but holds null is rejected with its own message, which tells it
      // apart from the missing-key case below.
      if (section == null) {
        throw new IllegalArgumentException("Argument \"section\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("section", section);
    } else {
      throw new IllegalArgumentException("Required argument \"section\" is missing and does not have an android:defaultValue");
    }
    // Optional flag: a bundle holding only "section" yields isDeepLinkSection false and
    // isFromInbox false.
    if (bundle.containsKey("isDeepLinkSection")) {
      boolean isDeepLinkSection;
      isDeepLinkSection = bundle.getBoolean("isDeepLinkSection");
      __result.arguments.put("isDeepLinkSection", isDeepLinkSection);
    } else {
      __result.arguments.put("isDeepLinkSection", false);
    }
    if (bundle.containsKey("isFromInbox")) {
      boolean isFromInbox;
      isFromInbox = bundle.getBoolean("isFromInbox");
      __result.arguments.put("isFromInbox", isFromInbox);
    } else {
      __result.arguments.put("isFromInbox", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SectionLandingFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SectionLandingFragmentArgs __result = new SectionLandingFragmentArgs();
    // Same rules as fromBundle, but no class loader is set and no Parcelable/Serializable check is
    // made, because the handle returns stored objects directly.
    if (savedStateHandle.contains("section")) {
      SectionMenu section;
      section = (SectionMenu) savedStateHandle.get("section");
      if (section == null) {
        throw new IllegalArgumentException("Argument \"section\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("section", section);
    } else {
      throw new IllegalArgumentException("Required argument \"section\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isDeepLinkSection")) {
      boolean isDeepLinkSection;
      // The generic get is auto-unboxed into a primitive, so a present key holding null throws
      // NullPointerException here instead of falling back to false.
      isDeepLinkSection = savedStateHandle.get("isDeepLinkSection");
      __result.arguments.put("isDeepLinkSection", isDeepLinkSection);
    } else {
      __result.arguments.put("isDeepLinkSection", false);
    }
    if (savedStateHandle.contains("isFromInbox")) {
      boolean isFromInbox;
      isFromInbox = savedStateHandle.get("isFromInbox");
      __result.arguments.put("isFromInbox", isFromInbox);
    } else {
      __result.arguments.put("isFromInbox", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SectionMenu getSection() {
    // No default is applied here; the value is whatever a factory or the Builder put under
    // "section".
    return (SectionMenu) arguments.get("section");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsDeepLinkSection() {
    return (boolean) arguments.get("isDeepLinkSection");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFromInbox() {
    return (boolean) arguments.get("isFromInbox");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("section")) {
      SectionMenu section = (SectionMenu) arguments.get("section");
      // The branch is chosen by SectionMenu's class, and Parcelable wins over Serializable. A null
      // value is sent down the Parcelable path because casting null succeeds for any type.
      if (Parcelable.class.isAssignableFrom(SectionMenu.class) || section == null) {
        __result.putParcelable("section", (Parcelable) Parcelable.class.cast(section));
      } else if (Serializable.class.isAssignableFrom(SectionMenu.class)) {
        __result.putSerializable("section", (Serializable) Serializable.class.cast(section));
      } else {
        // Reached only if SectionMenu is neither Parcelable nor Serializable, so the failure shows
        // up on write rather than at construction.
        throw new UnsupportedOperationException(SectionMenu.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("isDeepLinkSection")) {
      boolean isDeepLinkSection = (boolean) arguments.get("isDeepLinkSection");
      __result.putBoolean("isDeepLinkSection", isDeepLinkSection);
    } else {
      // An absent flag is written as false, so the bundle always carries both boolean keys even if
      // "section" is absent.
      __result.putBoolean("isDeepLinkSection", false);
    }
    if (arguments.containsKey("isFromInbox")) {
      boolean isFromInbox = (boolean) arguments.get("isFromInbox");
      __result.putBoolean("isFromInbox", isFromInbox);
    } else {
      __result.putBoolean("isFromInbox", false);
    }
    return __result;
  }

  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle key for key, so args saved this way read back through fromSavedStateHandle
    // unchanged.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("section")) {
      SectionMenu section = (SectionMenu) arguments.get("section");
      if (Parcelable.class.isAssignableFrom(SectionMenu.class) || section == null) {
        __result.set("section", (Parcelable) Parcelable.class.cast(section));
      } else if (Serializable.class.isAssignableFrom(SectionMenu.class)) {
        __result.set("section", (Serializable) Serializable.class.cast(section));
      } else {
        throw new UnsupportedOperationException(SectionMenu.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("isDeepLinkSection")) {
      boolean isDeepLinkSection = (boolean) arguments.get("isDeepLinkSection");
      __result.set("isDeepLinkSection", isDeepLinkSection);
    } else {
      __result.set("isDeepLinkSection", false);
    }
    if (arguments.containsKey("isFromInbox")) {
      boolean isFromInbox = (boolean) arguments.get("isFromInbox");
      __result.set("isFromInbox", isFromInbox);
    } else {
      __result.set("isFromInbox", false);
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
    SectionLandingFragmentArgs that = (SectionLandingFragmentArgs) object;
    // Each argument is compared in two steps: both sides must have or lack the key, then the
    // values must match, with section compared by equals and null-safe.
    if (arguments.containsKey("section") != that.arguments.containsKey("section")) {
      return false;
    }
    if (getSection() != null ? !getSection().equals(that.getSection()) : that.getSection() != null) {
      return false;
    }
    if (arguments.containsKey("isDeepLinkSection") != that.arguments.containsKey("isDeepLinkSection")) {
      return false;
    }
    if (getIsDeepLinkSection() != that.getIsDeepLinkSection()) {
      return false;
    }
    if (arguments.containsKey("isFromInbox") != that.arguments.containsKey("isFromInbox")) {
      return false;
    }
    if (getIsFromInbox() != that.getIsFromInbox()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Standard 31-multiplier fold. For a section hash h, true and false, the steps give 31+h, then
    // 962+31h, then 29822+961h, wrapping on int overflow.
    result = 31 * result + (getSection() != null ? getSection().hashCode() : 0);
    result = 31 * result + (getIsDeepLinkSection() ? 1 : 0);
    result = 31 * result + (getIsFromInbox() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Reads through the getters, so it shows the values as seen by callers, not the raw map.
    return "SectionLandingFragmentArgs{"
        + "section=" + getSection()
        + ", isDeepLinkSection=" + getIsDeepLinkSection()
        + ", isFromInbox=" + getIsFromInbox()
        + "}";
  }

  @SuppressWarnings({"WeakerAccess", "unused"})
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(SectionLandingFragmentArgs original) {
      // Copies the original's entries, so setters here never modify the original args object.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull SectionMenu section) {
      // The @NonNull annotation is not enforced at runtime, so null is rejected explicitly with
      // IllegalArgumentException.
      if (section == null) {
        throw new IllegalArgumentException("Argument \"section\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("section", section);
    }

    @NonNull
    public SectionLandingFragmentArgs build() {
      // The constructor copies this map, so the Builder can keep being changed and reused after
      // build without affecting earlier results.
      SectionLandingFragmentArgs result = new SectionLandingFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSection(@NonNull SectionMenu section) {
      if (section == null) {
        throw new IllegalArgumentException("Argument \"section\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("section", section);
      return this;
    }

    @NonNull
    public Builder setIsDeepLinkSection(boolean isDeepLinkSection) {
      // Each setter overwrites any earlier value for its key and returns this, so calls can be
      // chained.
      this.arguments.put("isDeepLinkSection", isDeepLinkSection);
      return this;
    }

    @NonNull
    public Builder setIsFromInbox(boolean isFromInbox) {
      this.arguments.put("isFromInbox", isFromInbox);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SectionMenu getSection() {
      return (SectionMenu) arguments.get("section");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsDeepLinkSection() {
      // Reads the Builder's current map, reflecting any setters called so far.
      return (boolean) arguments.get("isDeepLinkSection");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromInbox() {
      return (boolean) arguments.get("isFromInbox");
    }
  }
}
