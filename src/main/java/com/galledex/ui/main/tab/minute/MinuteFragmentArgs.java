/*
 * Carries the minute screen's navigation arguments: a required id key whose value may be null, and
 * an optional isShowBackBtn flag that defaults to false. Values live in a raw HashMap keyed by
 * argument name. fromBundle and fromSavedStateHandle fill it from saved state, and toBundle and
 * toSavedStateHandle write it back. The nested Builder assembles or edits a copy before build
 * produces an instance.
 */
package com.galledex.ui.main.tab.minute;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MinuteFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names; values are a String or null for id and a Boolean for
   * isShowBackBtn.
   */
  private final HashMap arguments = new HashMap();

  private MinuteFragmentArgs() {
  }

  private MinuteFragmentArgs(HashMap argumentsMap) {
    // Copies the map so later edits to a Builder's map do not leak into an already built instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static MinuteFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MinuteFragmentArgs __result = new MinuteFragmentArgs();
    bundle.setClassLoader(MinuteFragmentArgs.class.getClassLoader());
    // Only the key's presence is checked, so a bundle holding id mapped to null is accepted and
    // yields a null id; a missing key throws IllegalArgumentException.
    if (bundle.containsKey("id")) {
      String id;
      id = bundle.getString("id");
      __result.arguments.put("id", id);
    } else {
      throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isShowBackBtn")) {
      boolean isShowBackBtn;
      isShowBackBtn = bundle.getBoolean("isShowBackBtn");
      __result.arguments.put("isShowBackBtn", isShowBackBtn);
    } else {
      // A missing flag becomes false, so every instance built here holds the key.
      __result.arguments.put("isShowBackBtn", false);
    }
    return __result;
  }

  @NonNull
  public static MinuteFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    MinuteFragmentArgs __result = new MinuteFragmentArgs();
    // As with bundles, the id key must exist but its value may be null.
    if (savedStateHandle.contains("id")) {
      String id;
      id = savedStateHandle.get("id");
      __result.arguments.put("id", id);
    } else {
      throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isShowBackBtn")) {
      boolean isShowBackBtn;
      isShowBackBtn = savedStateHandle.<Boolean>get("isShowBackBtn");
      __result.arguments.put("isShowBackBtn", isShowBackBtn);
    } else {
      __result.arguments.put("isShowBackBtn", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getId() {
    return (String) arguments.get("id");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsShowBackBtn() {
    // The cast unboxes a Boolean; every construction path stores this key, so a value is present.
    return (boolean) arguments.get("isShowBackBtn");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // id is written only if its key is present, which holds for instances from the factories and
    // builders here.
    if (arguments.containsKey("id")) {
      String id = (String) arguments.get("id");
      __result.putString("id", id);
    }
    if (arguments.containsKey("isShowBackBtn")) {
      boolean isShowBackBtn = (boolean) arguments.get("isShowBackBtn");
      __result.putBoolean("isShowBackBtn", isShowBackBtn);
    } else {
      // Writing false when the key is absent keeps the saved bundle readable by fromBundle with
      // the same default.
      __result.putBoolean("isShowBackBtn", false);
    }
    return __result;
  }

  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("id")) {
      String id = (String) arguments.get("id");
      __result.set("id", id);
    }
    if (arguments.containsKey("isShowBackBtn")) {
      boolean isShowBackBtn = (boolean) arguments.get("isShowBackBtn");
      __result.set("isShowBackBtn", isShowBackBtn);
    } else {
      __result.set("isShowBackBtn", false);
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
    MinuteFragmentArgs that = (MinuteFragmentArgs) object;
    // Instances differ if one lacks a key the other has or if the values differ. For example, id
    // "a" with the flag true is not equal to id "a" with false.
    if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
      return false;
    }
    if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
      return false;
    }
    if (arguments.containsKey("isShowBackBtn") != that.arguments.containsKey("isShowBackBtn")) {
      return false;
    }
    if (getIsShowBackBtn() != that.getIsShowBackBtn()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The hash combines id then flag. With id null and the flag true, it gives 31*1+0 = 31, then
    // 31*31+1 = 962.
    result = 31 * result + (getId() != null ? getId().hashCode() : 0);
    result = 31 * result + (getIsShowBackBtn() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MinuteFragmentArgs{"
        + "id=" + getId()
        + ", isShowBackBtn=" + getIsShowBackBtn()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull MinuteFragmentArgs original) {
      // Copies the original's map, so edits through this builder leave the original untouched.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts with the flag false, matching the default used when reading from a bundle.
     */
    public Builder(@Nullable String id) {
      this.arguments.put("id", id);
      this.arguments.put("isShowBackBtn", false);
    }

    @NonNull
    public MinuteFragmentArgs build() {
      MinuteFragmentArgs result = new MinuteFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setId(@Nullable String id) {
      this.arguments.put("id", id);
      return this;
    }

    @NonNull
    public Builder setIsShowBackBtn(boolean isShowBackBtn) {
      this.arguments.put("isShowBackBtn", isShowBackBtn);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getId() {
      return (String) arguments.get("id");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsShowBackBtn() {
      return (boolean) arguments.get("isShowBackBtn");
    }
  }
}
