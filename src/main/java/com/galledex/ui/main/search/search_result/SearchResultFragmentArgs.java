/*
 * Reads and writes the results screen's keyword argument. fromBundle is the only way to build it,
 * and it fails fast when the keyword is absent or null.
 */
package com.galledex.ui.main.search.search_result;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * Arguments of the results screen: the required keyword searched for.
 */
public class SearchResultFragmentArgs implements NavArgs {
  private final String keyword;

  private SearchResultFragmentArgs(@NonNull String keyword) {
    this.keyword = keyword;
  }

  @NonNull
  public static SearchResultFragmentArgs fromBundle(@NonNull Bundle bundle) {
    bundle.setClassLoader(SearchResultFragmentArgs.class.getClassLoader());
    // A missing key and a key that holds null fail with different messages, so the two cases can
    // be told apart.
    if (!bundle.containsKey("keyword")) {
      throw new IllegalArgumentException("Required argument \"keyword\" is missing and does not have an android:defaultValue");
    }
    String keyword = bundle.getString("keyword");
    if (keyword == null) {
      throw new IllegalArgumentException("Argument \"keyword\" is marked as non-null but was passed a null value.");
    }
    return new SearchResultFragmentArgs(keyword);
  }

  @NonNull
  public String getKeyword() {
    return keyword;
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // This uses the same key that fromBundle reads, so passing the result of toBundle to
    // fromBundle gives back the same keyword.
    __result.putString("keyword", keyword);
    return __result;
  }
}
