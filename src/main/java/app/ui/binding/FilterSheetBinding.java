/*
 * Binds a filter sheet: apply and close buttons, a bottom apply container, two dividers, a
 * RecyclerView of sort filters, a SwipeRefreshLayout, a toolbar title and a clear text button.
 * bind resolves all nine children in one fixed sequence. Each lookup is guarded by a null check
 * that breaks to a shared error path. The constructor only stores the results, and getRoot returns
 * the outer ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

/**
 * The public constructor performs no checks of its own; bind is the path in this code that
 * verifies every field was actually found.
 */
public final class FilterSheetBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomBtApply;

  @NonNull
  public final AppCompatButton btApply;

  @NonNull
  public final AppCompatImageView btClose;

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

  @NonNull
  public final TextView tvClearBtn;

  public FilterSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomBtApply, @NonNull AppCompatButton btApply,
      @NonNull AppCompatImageView btClose, @NonNull View divider, @NonNull View dividerBottom,
      @NonNull RecyclerView rvSortFilters, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView toolbarTitle, @NonNull TextView tvClearBtn) {
    this.rootView = rootView;
    this.bottomBtApply = bottomBtApply;
    this.btApply = btApply;
    this.btClose = btClose;
    this.divider = divider;
    this.dividerBottom = dividerBottom;
    this.rvSortFilters = rvSortFilters;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarTitle = toolbarTitle;
    this.tvClearBtn = tvClearBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSheetBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for reporting. When several ids are missing, the message names the
    // earliest one in this sequence, for example bt_apply rather than divider if both are absent.
    missingId: {
      id = R.id.bottom_bt_apply;
      LinearLayout bottomBtApply = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtApply == null) {
        break missingId;
      }

      id = R.id.bt_apply;
      AppCompatButton btApply = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_clear_btn;
      TextView tvClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvClearBtn == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type is only noticed after all nine children
      // were found.
      return new FilterSheetBinding((ConstraintLayout) rootView, bottomBtApply, btApply, btClose,
          divider, dividerBottom, rvSortFilters, swipeRefreshLayout, toolbarTitle, tvClearBtn);
    }
    // The failure is raised as an unchecked NullPointerException, so callers need no throws
    // clause. Its text is the fixed prefix followed by the full resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
