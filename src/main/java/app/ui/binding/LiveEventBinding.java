/*
 * Exposes the parts of a live event block: a title and last-updated text, sort and expand toggle
 * buttons, a load-more button, a key-point list, an event RecyclerView, two dividers and the
 * constraint helpers that arrange them. bind walks twelve IDs under the ConstraintLayout root in a
 * fixed order and passes each found view to the constructor in that same order. The Barrier and
 * the two Group fields are constraint helpers, not drawn views, yet they are still required, so
 * removing one from the layout makes bind throw.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class LiveEventBinding implements ViewBinding {
    public final ConstraintLayout rootView;

  public final Barrier barrier;

  public final Button btLoadMore;

  public final ToggleButton btSort;

  public final ToggleButton btToggleExpand;

  public final View divider1;

  public final View divider2;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing
   * visibility through this field affects all the key-point views it lists, not just the Group
   * itself.
   */
  public final Group groupKeyPoint;

  public final Group groupLiveEvent;

  public final LinearLayout llKeyPoints;

  public final RecyclerView rvLiveEvent;

  public final TextView tvLastUpdated;

  public final TextView tvTitle;

  public LiveEventBinding(ConstraintLayout rootView, Barrier barrier, Button btLoadMore,
      ToggleButton btSort, ToggleButton btToggleExpand, View divider1, View divider2,
      Group groupKeyPoint, Group groupLiveEvent, LinearLayout llKeyPoints,
      RecyclerView rvLiveEvent, TextView tvLastUpdated, TextView tvTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btLoadMore = btLoadMore;
    this.btSort = btSort;
    this.btToggleExpand = btToggleExpand;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.groupKeyPoint = groupKeyPoint;
    this.groupLiveEvent = groupLiveEvent;
    this.llKeyPoints = llKeyPoints;
    this.rvLiveEvent = rvLiveEvent;
    this.tvLastUpdated = tvLastUpdated;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LiveEventBinding bind(View rootView) {
    int id;
    // id is reassigned before every search, so when the labelled block is left early it still
    // holds the ID that failed. Example: if barrier through divider1 are found but divider2 is
    // not, the message names divider2, and group_key_point and the later IDs are never looked up.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bt_load_more;
      Button btLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (btLoadMore == null) {
        break missingId;
      }

      id = R.id.bt_sort;
      ToggleButton btSort = ViewBindings.findChildViewById(rootView, id);
      if (btSort == null) {
        break missingId;
      }

      id = R.id.bt_toggle_expand;
      ToggleButton btToggleExpand = ViewBindings.findChildViewById(rootView, id);
      if (btToggleExpand == null) {
        break missingId;
      }

      // divider1 and divider2 are plain View fields, so a view of any type carrying these IDs is
      // accepted.
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.group_key_point;
      Group groupKeyPoint = ViewBindings.findChildViewById(rootView, id);
      if (groupKeyPoint == null) {
        break missingId;
      }

      id = R.id.group_live_event;
      Group groupLiveEvent = ViewBindings.findChildViewById(rootView, id);
      if (groupLiveEvent == null) {
        break missingId;
      }

      id = R.id.ll_key_points;
      LinearLayout llKeyPoints = ViewBindings.findChildViewById(rootView, id);
      if (llKeyPoints == null) {
        break missingId;
      }

      id = R.id.rv_live_event;
      RecyclerView rvLiveEvent = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveEvent == null) {
        break missingId;
      }

      id = R.id.tv_last_updated;
      TextView tvLastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdated == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LiveEventBinding((ConstraintLayout) rootView, barrier, btLoadMore, btSort,
          btToggleExpand, divider1, divider2, groupKeyPoint, groupLiveEvent, llKeyPoints,
          rvLiveEvent, tvLastUpdated, tvTitle);
    }
    // Reached only by a break, never after a successful return. Converting the numeric id to its
    // resource name makes the failure message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
