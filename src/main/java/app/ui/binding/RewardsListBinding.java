/*
 * Binds a rewards list screen: a ConstraintLayout root with a RecyclerView, a SwipeRefreshLayout
 * and a title bar whose views are wrapped in a nested TitleBarBinding. bind checks rv_me_rewards,
 * swipe_refresh_layout and toolbar in that order and builds the nested binding last.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class RewardsListBinding implements ViewBinding {
  /** The root view. */
  public final ConstraintLayout rootView;

  public final RecyclerView rvMeRewards;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TitleBarBinding toolbar;

  public RewardsListBinding(ConstraintLayout rootView, RecyclerView rvMeRewards,
      SwipeRefreshLayout swipeRefreshLayout, TitleBarBinding toolbar) {
    this.rootView = rootView;
    this.rvMeRewards = rvMeRewards;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RewardsListBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.rv_me_rewards;
      RecyclerView rvMeRewards = ViewBindings.findChildViewById(view, id);
      if (rvMeRewards == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(view, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(view, id);
      if (toolbarView == null) {
        break missingId;
      }
      // The toolbar view itself is not kept as a field; only what TitleBarBinding.bind returns is
      // stored.
      TitleBarBinding toolbar = TitleBarBinding.bind(toolbarView);

      return new RewardsListBinding((ConstraintLayout) view, rvMeRewards, swipeRefreshLayout,
          toolbar);
    }
    // For a layout with the list and the refresh layout but no toolbar, id is R.id.toolbar here
    // and the message names toolbar.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
