/*
 * Carries the single string argument "id" for a minutes screen between a Bundle and a typed
 * object. fromBundle reads it, toBundle writes it back, and Builder copies or sets it before
 * build() snapshots the map into a new instance. Equality and hashing depend only on the id value.
 */
package com.galledex.ui.main.tab.minute;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MinutesFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private MinutesFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private MinutesFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static MinutesFragmentArgs fromBundle(Bundle bundle) {
    MinutesFragmentArgs __result = new MinutesFragmentArgs();
    // Sets the class loader before any read so that values unpacked from the bundle resolve
    // against this app's classes.
    bundle.setClassLoader(MinutesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("id")) {
      String id;
      // Only the presence of the key is required. A key mapped to null passes the check and stores
      // a null id.
      id = bundle.getString("id");
      __result.arguments.put("id", id);
    } else {
      throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getId() {
    return (String) arguments.get("id");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes id only when the key is present, so a round trip from fromBundle keeps the key even
    // when its value is null.
    if (arguments.containsKey("id")) {
      String id = (String) arguments.get("id");
      __result.putString("id", id);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true; }
    if (object == null || getClass() != object.getClass()) {
        return false; }

    MinutesFragmentArgs that = (MinutesFragmentArgs) object;
    if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
      return false; }
    // Compares by value, with null equal only to null. For example, two args built with null ids
    // are equal.
    if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
      return false; }
    return true;

  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getId() != null ? getId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MinutesFragmentArgs{"
        + "id=" + getId()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(MinutesFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(String id) {
      this.arguments.put("id", id);
    }

    @SuppressWarnings("unchecked")
    public MinutesFragmentArgs build() {
      MinutesFragmentArgs result = new MinutesFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setId(String id) {
      this.arguments.put("id", id);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getId() {
      return (String) arguments.get("id");
    }
  }
}
