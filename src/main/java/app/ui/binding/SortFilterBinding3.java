/*
 * Binds a screen with a constraint barrier, a manage-feed button, a main content frame, a filter
 * row, a nested toolbar binding, sort/filter and title labels, and two dividers. bind walks these
 * ids in a fixed order and wraps the toolbar view in ToolbarBinding2 as soon as it is found. On
 * any null it jumps to one shared error path. root is the outer layout again, under a second name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class SortFilterBinding3 implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btnManageFeed;

  @NonNull
  public final FrameLayout flContentMain;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final ConstraintLayout root;

  /**
   * A nested binding built from the view under R.id.toolbar, giving access to that view's own
   * children.
   */
  @NonNull
  public final ToolbarBinding2 toolbar;

  @NonNull
  public final TextView tvSortFilter;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDivider2;

  public SortFilterBinding3(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Button btnManageFeed, @NonNull FrameLayout flContentMain,
      @NonNull LinearLayout llFilter, @NonNull ConstraintLayout root,
      @NonNull ToolbarBinding2 toolbar, @NonNull TextView tvSortFilter, @NonNull TextView tvTitle,
      @NonNull View vDivider, @NonNull View vDivider2) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnManageFeed = btnManageFeed;
    this.flContentMain = flContentMain;
    this.llFilter = llFilter;
    this.root = root;
    this.toolbar = toolbar;
    this.tvSortFilter = tvSortFilter;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
    this.vDivider2 = vDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortFilterBinding3 bind(@NonNull View rootView) {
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

      id = R.id.fl_content_main;
      FrameLayout flContentMain = ViewBindings.findChildViewById(rootView, id);
      if (flContentMain == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      // The aliasing happens mid-sequence. If the root is not a ConstraintLayout,
      // ClassCastException is thrown after the four earlier lookups and before the toolbar is
      // searched.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This runs before tv_sort_filter and the later ids are checked. Anything thrown by the
      // nested bind leaves this method directly, without reaching the missing-id message below.
      ToolbarBinding2 binding_toolbar = ToolbarBinding2.bind(toolbar);

      id = R.id.tv_sort_filter;
      TextView tvSortFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvSortFilter == null) {
        break missingId;
      }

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

      id = R.id.v_divider_2;
      View vDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      // rootView and root reach the constructor as one object, so both fields refer to the same
      // layout.
      return new SortFilterBinding3((ConstraintLayout) rootView, barrier, btnManageFeed,
          flContentMain, llFilter, root, binding_toolbar, tvSortFilter, tvTitle, vDivider,
          vDivider2);
    }
    // If v_divider_2 is the only missing id, every other lookup and the toolbar bind have already
    // run, and the message ends with the full name of R.id.v_divider_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
