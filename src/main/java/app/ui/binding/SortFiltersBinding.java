/*
 * Holds typed references to a sort-and-filter panel: a close control, a title, a list inside a
 * swipe-refresh layout, two divider views and an apply button in a bottom bar. The static bind
 * checks each required id in order and throws a NullPointerException naming the first missing one.
 * The root must be a ConstraintLayout; it is stored both as rootView and as containerLayout. The
 * constructor's parameter order differs from the field order, with containerLayout after
 * rvSortFilters, and bind passes its arguments in that constructor order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class SortFiltersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomBtApply;

  @NonNull
  public final Button btApply;

  @NonNull
  public final AppCompatImageView btClose;

  /**
   * Same object as rootView; bind casts the root once for this field and again for rootView.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * Required here: bind throws when no view with R.id.divider exists.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final RecyclerView rvSortFilters;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Assigns fields only; callers constructing directly must put containerLayout in its eighth
   * position, after rvSortFilters, not where it sits among the fields.
   */
  public SortFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomBtApply, @NonNull Button btApply,
      @NonNull AppCompatImageView btClose, @NonNull View divider, @NonNull View dividerBottom,
      @NonNull RecyclerView rvSortFilters, @NonNull ConstraintLayout containerLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.bottomBtApply = bottomBtApply;
    this.btApply = btApply;
    this.btClose = btClose;
    this.containerLayout = containerLayout;
    this.divider = divider;
    this.dividerBottom = dividerBottom;
    this.rvSortFilters = rvSortFilters;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortFiltersBinding bind(@NonNull View rootView) {
    // Holds the current lookup's id; after a break it tells the error which view was missing.
    int id;
    missingId: {
      id = R.id.bottom_bt_apply;
      LinearLayout bottomBtApply = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtApply == null) {
        break missingId;
      }

      id = R.id.bt_apply;
      Button btApply = ViewBindings.findChildViewById(rootView, id);
      if (btApply == null) {
        break missingId;
      }

      id = R.id.bt_close;
      AppCompatImageView btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.rv_sort_filters;
      RecyclerView rvSortFilters = ViewBindings.findChildViewById(rootView, id);
      if (rvSortFilters == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, which can happen only
      // after the six lookups above have succeeded.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new SortFiltersBinding((ConstraintLayout) rootView, bottomBtApply, btApply, btClose,
          divider, dividerBottom, rvSortFilters, containerLayout, swipeRefreshLayout, toolbarTitle
          );
    }
    // Only reached by break; e.g. a missing dividerBottom gives a message ending in
    // "<package>:id/divider_bottom".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
