/*
 * Carries the watch landing's one required string argument, the id, through a navigation Bundle.
 * fromBundle reads and checks it, getId hands it out, and toBundle writes it back under the same
 * "id" key. equals, hashCode and toString all look at the id alone.
 */
package com.galledex.ui.main.tab.watch;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

/** The watch landing's arguments: its landing id ("id"). */
public class WatchFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private WatchFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static WatchFragmentArgs fromBundle(Bundle bundle) {
    WatchFragmentArgs __result = new WatchFragmentArgs();
    bundle.setClassLoader(WatchFragmentArgs.class.getClassLoader());
    // A missing key throws, and so does a null value. Any object fromBundle returns therefore
    // holds a non-null id.
    if (bundle.containsKey("id")) {
      String id;
      id = bundle.getString("id");
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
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
    // The id is written only when the map holds it, which is always the case after fromBundle.
    if (arguments.containsKey("id")) {
      __result.putString("id", (String) arguments.get("id"));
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
    WatchFragmentArgs that = (WatchFragmentArgs) object;
    return getId() != null ? getId().equals(that.getId()) : that.getId() == null;
  }

  @Override
  public int hashCode() {
    // A null id gives 31. Equal ids give equal hashes, which matches equals.
    return 31 + (getId() != null ? getId().hashCode() : 0);
  }

  @Override
  public String toString() {
    return "WatchFragmentArgs{id=" + getId() + "}";
  }
}
