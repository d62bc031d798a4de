/*
 * Builds the navigation actions that lead out of the search box. The results action is created
 * here and carries its keyword, while the topic and section landing actions are handed straight to
 * the shared NavDirections helpers. A NavController reads the action id and the argument bundle
 * from the returned object.
 */
package com.galledex.ui.main.search;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.galledex.content.model.SectionMenu;
import com.sg.mc.android.itoday.R;

/**
 * Directions out of the search box: the search_graph's own action to the results, and the
 * graph-wide topic and section landing actions.
 */
public class SearchFragmentDirections {
  private SearchFragmentDirections() {
  }

  public static OpenSearchResult openSearchResult(@NonNull String keyword) {
    return new OpenSearchResult(keyword);
  }

  public static app.di.NavDirections.OpenTopicLanding openTopicLanding(@NonNull String topicId,
      boolean isVideoProgram, boolean isCategory, boolean isMinute) {
    return app.di.NavDirections.toTopicLanding(topicId, isVideoProgram, isCategory, isMinute);
  }

  public static app.di.NavDirections.OpenSectionLanding openSectionLanding(@NonNull SectionMenu section) {
    return app.di.NavDirections.toSectionLanding(section);
  }

  /**
   * To the results of one keyword; the keyword is required.
   */
  public static class OpenSearchResult implements androidx.navigation.NavDirections {
    private final String keyword;

    private OpenSearchResult(@NonNull String keyword) {
      // @NonNull is only an annotation, so this runtime check is what stops a null keyword at
      // creation, before the results screen is reached.
      if (keyword == null) {
        throw new IllegalArgumentException("Argument \"keyword\" is marked as non-null but was passed a null value.");
      }
      this.keyword = keyword;
    }

    @NonNull
    public String getKeyword() {
      return keyword;
    }

    @Override
    public int getActionId() {
      return R.id.openSearchResult;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The key must stay "keyword", the same name that SearchResultFragmentArgs.fromBundle and
      // toBundle use.
      __outBundle.putString("keyword", keyword);
      return __outBundle;
    }
  }
}
