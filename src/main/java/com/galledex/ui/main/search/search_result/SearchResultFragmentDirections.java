package com.galledex.ui.main.search.search_result;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.galledex.ui.PendingAction;
import com.sg.mc.android.itoday.R;

/**
 * Directions out of the results screen: the search_graph's own action to the facet filter, and
 * the graph-wide sign-in action.
 */
public class SearchResultFragmentDirections {
  private SearchResultFragmentDirections() {
  }

  public static OpenSortFilterAlgolia openSortFilterAlgolia(@NonNull PendingAction pendingAction) {
    return new OpenSortFilterAlgolia(pendingAction);
  }

  public static app.di.NavDirections.OpenAuthentication openAuthentication(PendingAction pendingAction) {
    return app.di.NavDirections.toAuthentication(pendingAction);
  }

  /**
   * To the facet filter, with the pending action that carries the current sort and filter.
   */
  public static class OpenSortFilterAlgolia implements androidx.navigation.NavDirections {
    private final PendingAction pendingAction;

    private OpenSortFilterAlgolia(@NonNull PendingAction pendingAction) {
      if (pendingAction == null) {
        throw new IllegalArgumentException("Argument \"pendingAction\" is marked as non-null but was passed a null value.");
      }
      this.pendingAction = pendingAction;
    }

    @NonNull
    public PendingAction getPendingAction() {
      return pendingAction;
    }

    @Override
    public int getActionId() {
      return R.id.openSortFilterAlgolia;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      __outBundle.putParcelable("pendingAction", pendingAction);
      return __outBundle;
    }
  }
}
