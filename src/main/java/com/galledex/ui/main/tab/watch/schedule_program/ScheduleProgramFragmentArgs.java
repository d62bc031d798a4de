/*
 * Carries the three navigation arguments of the schedule-program screen in one map keyed by
 * argument name, and moves them to and from a Bundle or a SavedStateHandle. landingId and
 * programFile are required non-null strings: a source that lacks either key, or holds null under
 * it, makes the static readers throw IllegalArgumentException. isFromSectionMenu is optional and
 * falls back to false when absent. Instances come only from fromBundle, fromSavedStateHandle or
 * the nested Builder, because both constructors are private. An instance read by fromBundle
 * survives toBundle followed by fromBundle as an equal object, since all three keys are written
 * back under the same names.
 */
package com.galledex.ui.main.tab.watch.schedule_program;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class ScheduleProgramFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to a String or a boxed Boolean; equals and toBundle treat a key
   * that is absent differently from one that is present, so presence is part of the state.
   */
  private final HashMap arguments = new HashMap();

  private ScheduleProgramFragmentArgs() {
  }

  /**
   * putAll copies the entries into this instance's own map, so later setter calls on the Builder
   * that supplied the map do not change an instance already built.
   */
  private ScheduleProgramFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  public static ScheduleProgramFragmentArgs fromBundle(Bundle bundle) {
    ScheduleProgramFragmentArgs __result = new ScheduleProgramFragmentArgs();
    // The loader is set before any value is read, so the bundle unparcels its contents with this
    // class's loader.
    bundle.setClassLoader(ScheduleProgramFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("landingId")) {
      String landingId;
      landingId = bundle.getString("landingId");
      // containsKey was true, so a null here means the key explicitly holds null, which is
      // rejected just as a missing key is.
      if (landingId == null) {
        throw new IllegalArgumentException("Argument \"landingId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("landingId", landingId);
    } else {
      throw new IllegalArgumentException("Required argument \"landingId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("programFile")) {
      String programFile;
      programFile = bundle.getString("programFile");
      if (programFile == null) {
        throw new IllegalArgumentException("Argument \"programFile\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("programFile", programFile);
    } else {
      throw new IllegalArgumentException("Required argument \"programFile\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isFromSectionMenu")) {
      boolean isFromSectionMenu;
      // Bundle.getBoolean returns false when the stored value is not a boolean, so a wrongly typed
      // entry reads as false instead of failing.
      isFromSectionMenu = bundle.getBoolean("isFromSectionMenu");
      __result.arguments.put("isFromSectionMenu", isFromSectionMenu);
    } else {
      // The default is stored explicitly, so getIsFromSectionMenu has a value to unbox for every
      // instance read here.
      __result.arguments.put("isFromSectionMenu", false);
    }
    return __result;
  }

  public static ScheduleProgramFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    ScheduleProgramFragmentArgs __result = new ScheduleProgramFragmentArgs();
    if (savedStateHandle.contains("landingId")) {
      String landingId;
      landingId = savedStateHandle.get("landingId");
      if (landingId == null) {
        throw new IllegalArgumentException("Argument \"landingId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("landingId", landingId);
    } else {
      throw new IllegalArgumentException("Required argument \"landingId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("programFile")) {
      String programFile;
      programFile = savedStateHandle.get("programFile");
      if (programFile == null) {
        throw new IllegalArgumentException("Argument \"programFile\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("programFile", programFile);
    } else {
      throw new IllegalArgumentException("Required argument \"programFile\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isFromSectionMenu")) {
      boolean isFromSectionMenu;
      // The generic get is unboxed into a primitive boolean, so a key that is present but holds
      // null throws NullPointerException here.
      isFromSectionMenu = savedStateHandle.get("isFromSectionMenu");
      __result.arguments.put("isFromSectionMenu", isFromSectionMenu);
    } else {
      __result.arguments.put("isFromSectionMenu", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getLandingId() {
    return (String) arguments.get("landingId");
  }

  @SuppressWarnings("unchecked")
  public String getProgramFile() {
    return (String) arguments.get("programFile");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFromSectionMenu() {
    return (boolean) arguments.get("isFromSectionMenu");
  }

  /**
   * Each string is written only when its key is present, while the flag is always written, as
   * false when absent, so a reader of the bundle always finds isFromSectionMenu.
   */
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("landingId")) {
      String landingId = (String) arguments.get("landingId");
      __result.putString("landingId", landingId);
    }
    if (arguments.containsKey("programFile")) {
      String programFile = (String) arguments.get("programFile");
      __result.putString("programFile", programFile);
    }
    if (arguments.containsKey("isFromSectionMenu")) {
      boolean isFromSectionMenu = (boolean) arguments.get("isFromSectionMenu");
      __result.putBoolean("isFromSectionMenu", isFromSectionMenu);
    } else {
      __result.putBoolean("isFromSectionMenu", false);
    }
    return __result;
  }

  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("landingId")) {
      String landingId = (String) arguments.get("landingId");
      __result.set("landingId", landingId);
    }
    if (arguments.containsKey("programFile")) {
      String programFile = (String) arguments.get("programFile");
      __result.set("programFile", programFile);
    }
    if (arguments.containsKey("isFromSectionMenu")) {
      boolean isFromSectionMenu = (boolean) arguments.get("isFromSectionMenu");
      __result.set("isFromSectionMenu", isFromSectionMenu);
    } else {
      __result.set("isFromSectionMenu", false);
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
    ScheduleProgramFragmentArgs that = (ScheduleProgramFragmentArgs) object;
    // Key presence is compared before the values, so an instance lacking a key never equals one
    // that holds it, even when the getters return the same value.
    if (arguments.containsKey("landingId") != that.arguments.containsKey("landingId")) {
      return false;
    }
    if (getLandingId() != null ? !getLandingId().equals(that.getLandingId()) : that.getLandingId() != null) {
      return false;
    }
    if (arguments.containsKey("programFile") != that.arguments.containsKey("programFile")) {
      return false;
    }
    if (getProgramFile() != null ? !getProgramFile().equals(that.getProgramFile()) : that.getProgramFile() != null) {
      return false;
    }
    if (arguments.containsKey("isFromSectionMenu") != that.arguments.containsKey("isFromSectionMenu")) {
      return false;
    }
    if (getIsFromSectionMenu() != that.getIsFromSectionMenu()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Standard 31-multiplier fold over the three values; for example, with a landingId hash of 2,
    // a programFile hash of 3 and the flag false, result goes 1, then 33, then 1026, then 31806.
    result = 31 * result + (getLandingId() != null ? getLandingId().hashCode() : 0);
    result = 31 * result + (getProgramFile() != null ? getProgramFile().hashCode() : 0);
    result = 31 * result + (getIsFromSectionMenu() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ScheduleProgramFragmentArgs{"
        + "landingId=" + getLandingId()
        + ", programFile=" + getProgramFile()
        + ", isFromSectionMenu=" + getIsFromSectionMenu()
        + "}";
  }

  /**
   * Mutable counterpart used to assemble arguments before navigating; the first constructor
   * demands both required strings, so build() from it always carries them, while isFromSectionMenu
   * stays absent until its setter runs.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(String landingId, String programFile) {
      if (landingId == null) {
        throw new IllegalArgumentException("Argument \"landingId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("landingId", landingId);
      if (programFile == null) {
        throw new IllegalArgumentException("Argument \"programFile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("programFile", programFile);
    }

    /**
     * Copies the original's entries as they stand, including whether isFromSectionMenu is present
     * at all.
     */
    public Builder(ScheduleProgramFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * The new instance copies the map, so the builder can keep being changed and reused after
     * build() without affecting earlier results.
     */
    public ScheduleProgramFragmentArgs build() {
      ScheduleProgramFragmentArgs result = new ScheduleProgramFragmentArgs(arguments);
      return result;
    }

    public Builder setLandingId(String landingId) {
      if (landingId == null) {
        throw new IllegalArgumentException("Argument \"landingId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("landingId", landingId);
      return this;
    }

    public Builder setProgramFile(String programFile) {
      if (programFile == null) {
        throw new IllegalArgumentException("Argument \"programFile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("programFile", programFile);
      return this;
    }

    public Builder setIsFromSectionMenu(boolean isFromSectionMenu) {
      this.arguments.put("isFromSectionMenu", isFromSectionMenu);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getLandingId() {
      return (String) arguments.get("landingId");
    }

    @SuppressWarnings("unchecked")
    public String getProgramFile() {
      return (String) arguments.get("programFile");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromSectionMenu() {
      return (boolean) arguments.get("isFromSectionMenu");
    }
  }
}
