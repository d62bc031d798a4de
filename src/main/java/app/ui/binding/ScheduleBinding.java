/*
 * Binds a screen with a LinearLayout root: a top bar, a title, a label indicator, a date list, a
 * program list inside a swipe-refresh layout, a divider and a watch label. bind looks up eight ids
 * in alphabetical order. For top_bar it binds the found view through HomeToolbarBinding instead of
 * storing it directly. Any missing id stops the process with a NullPointerException naming it;
 * otherwise one constructor call stores every reference.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class ScheduleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivLabelIndicator;

  @NonNull
  public final RecyclerView rvDates;

  @NonNull
  public final RecyclerView rvScheduleProgram;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Holds a nested binding object rather than a view; its own fields give access to the toolbar's
   * children.
   */
  @NonNull
  public final HomeToolbarBinding topBar;

  @NonNull
  public final TextView tvScheduleWatch;

  @NonNull
  public final TextView tvTitle;

  public ScheduleBinding(@NonNull LinearLayout root, @NonNull View divider,
      @NonNull AppCompatImageView ivLabelIndicator, @NonNull RecyclerView rvDates,
      @NonNull RecyclerView rvScheduleProgram, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull HomeToolbarBinding topBar, @NonNull TextView tvScheduleWatch,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.divider = divider;
    this.ivLabelIndicator = ivLabelIndicator;
    this.rvDates = rvDates;
    this.rvScheduleProgram = rvScheduleProgram;
    this.swipeRefresh = swipeRefresh;
    this.topBar = topBar;
    this.tvScheduleWatch = tvScheduleWatch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ScheduleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_label_indicator;
      AppCompatImageView ivLabelIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelIndicator == null) {
        break missingId;
      }

      id = R.id.rv_dates;
      // rv_dates and rv_schedule_program are both RecyclerViews. Each lookup is tied to its own
      // id, so the two lists cannot be confused here.
      RecyclerView rvDates = ViewBindings.findChildViewById(rootView, id);
      if (rvDates == null) {
        break missingId;
      }

      id = R.id.rv_schedule_program;
      RecyclerView rvScheduleProgram = ViewBindings.findChildViewById(rootView, id);
      if (rvScheduleProgram == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The view is found here as a plain View because it is only an input to the nested binding
      // below.
      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Runs on the found top_bar view before tv_schedule_watch and tv_title are checked. Anything
      // HomeToolbarBinding.bind throws leaves this method uncaught, so a problem inside the
      // toolbar is raised ahead of those two checks.
      HomeToolbarBinding binding_topBar = HomeToolbarBinding.bind(topBar);

      id = R.id.tv_schedule_watch;
      TextView tvScheduleWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleWatch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Receives the nested binding, not the raw top_bar view, so topBar never refers to the view
      // itself.
      return new ScheduleBinding((LinearLayout) rootView, divider, ivLabelIndicator, rvDates,
          rvScheduleProgram, swipeRefresh, binding_topBar, tvScheduleWatch, tvTitle);
    }
    // Reports only ids checked in this method. Example: a missing tv_title yields a message ending
    // in "id/tv_title" after the toolbar has already been bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
