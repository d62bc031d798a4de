/*
 * Gives typed access to a published-time block under a ConstraintLayout root: a title, a time text
 * and an updated-time text, grouped in three LinearLayouts. bind searches six IDs in a fixed order
 * and returns a binding only when every one of them is found. The first missing ID ends the search
 * and is reported in a NullPointerException. The fields are final, so each object describes one
 * view tree for its whole life.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class PublishedTimeBinding implements ViewBinding {
    public final ConstraintLayout rootView;

  /**
   * The three layout fields are assigned from the generic lookup result as LinearLayout. A view of
   * a different type under these IDs therefore fails with a ClassCastException at assignment
   * instead of yielding null.
   */
  public final LinearLayout publishedTimeView;

  public final LinearLayout timeView;

  public final TextView tvTime;

  public final TextView tvTitle;

  public final TextView tvUpdatedTime;

  public final LinearLayout updateTimeView;

  public PublishedTimeBinding(ConstraintLayout rootView, LinearLayout publishedTimeView,
      LinearLayout timeView, TextView tvTime, TextView tvTitle, TextView tvUpdatedTime,
      LinearLayout updateTimeView) {
    this.rootView = rootView;
    this.publishedTimeView = publishedTimeView;
    this.timeView = timeView;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUpdatedTime = tvUpdatedTime;
    this.updateTimeView = updateTimeView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PublishedTimeBinding bind(View rootView) {
    int id;
    // Order matters only for reporting: if both tv_time and update_time_view are missing, the
    // message names tv_time.
    missingId: {
      id = R.id.published_time_view;
      LinearLayout publishedTimeView = ViewBindings.findChildViewById(rootView, id);
      if (publishedTimeView == null) {
        break missingId;
      }

      id = R.id.time_view;
      LinearLayout timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_updated_time;
      TextView tvUpdatedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatedTime == null) {
        break missingId;
      }

      id = R.id.update_time_view;
      LinearLayout updateTimeView = ViewBindings.findChildViewById(rootView, id);
      if (updateTimeView == null) {
        break missingId;
      }

      return new PublishedTimeBinding((ConstraintLayout) rootView, publishedTimeView, timeView,
          tvTime, tvTitle, tvUpdatedTime, updateTimeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
