/*
 * Gives typed access to a following-list screen: a title, a manage-feed button, a swipe-to-refresh
 * list, a divider, a barrier and a nested toolbar binding. bind looks up each view by id in field
 * order and wraps the toolbar subtree in ToolbarBinding2. It throws with the first required id it
 * cannot find in the message. The root must be a ConstraintLayout, contentLayout is that same
 * root, and flContent is the only view allowed to be absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class FollowingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btnManageFeed;

  /**
   * May be null: bind fetches fl_content without a check, so layouts that lack it still bind.
   */
  @Nullable
  public final FrameLayout flContent;

  /**
   * Alias of root rather than a separate child; bind casts rootView into it.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView rvFollowing;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * A nested binding built by ToolbarBinding2.bind over the view with id toolbar, not that view
   * itself.
   */
  @NonNull
  public final ToolbarBinding2 toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  public FollowingBinding(@NonNull ConstraintLayout root, @NonNull Barrier barrier,
      @NonNull Button btnManageFeed, @Nullable FrameLayout flContent,
      @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView rvFollowing,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ToolbarBinding2 toolbar,
      @NonNull TextView tvTitle, @NonNull View vDivider) {
    this.root = root;
    this.barrier = barrier;
    this.btnManageFeed = btnManageFeed;
    this.flContent = flContent;
    this.contentLayout = contentLayout;
    this.rvFollowing = rvFollowing;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FollowingBinding bind(@NonNull View rootView) {
    // Each required lookup writes its id here first, so the exception after the block reports the
    // lookup that failed.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_manage_feed;
      Button btnManageFeed = ViewBindings.findChildViewById(rootView, id);
      if (btnManageFeed == null) {
        break missingId;
      }

      // Unlike the other lookups, this one leaves id unchanged and never breaks, which is what
      // makes flContent optional.
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, R.id.fl_content);

      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.rv_following;
      RecyclerView rvFollowing = ViewBindings.findChildViewById(rootView, id);
      if (rvFollowing == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only when the toolbar view was found, so the nested bind never receives null.
      ToolbarBinding2 toolbarBinding = ToolbarBinding2.bind(toolbar);

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new FollowingBinding((ConstraintLayout) rootView, barrier, btnManageFeed, flContent,
          contentLayout, rvFollowing, swipeRefreshLayout, toolbarBinding, tvTitle, vDivider);
    }
    // Reached only through a break. For example, if v_divider alone is missing, every earlier
    // check has passed and the message names the v_divider id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
