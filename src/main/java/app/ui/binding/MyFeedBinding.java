/*
 * Binds a feed section laid out under a ConstraintLayout: a more button, a RecyclerView for the
 * feed items and a label text view. bind requires all three and checks them in order, throwing a
 * NullPointerException with the resource name of the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class MyFeedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btMore;

  @NonNull
  public final RecyclerView rvMyFeed;

  /**
   * Looked up by R.id.tv_home_lable; the field and id names must stay in step with the layout as
   * spelled.
   */
  @NonNull
  public final TextView tvHomeLable;

  public MyFeedBinding(@NonNull ConstraintLayout rootView, @NonNull Button btMore,
      @NonNull RecyclerView rvMyFeed, @NonNull TextView tvHomeLable) {
    this.rootView = rootView;
    this.btMore = btMore;
    this.rvMyFeed = rvMyFeed;
    this.tvHomeLable = tvHomeLable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The three required views are checked as button, list, then label, so a layout lacking both the
   * list and the label reports rv_my_feed, the earlier one.
   */
  @NonNull
  public static MyFeedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.bt_more;
      Button btMore = ViewBindings.findChildViewById(rootView, id);
      if (btMore == null) {
        break missingId;
      }

      id = R.id.rv_my_feed;
      RecyclerView rvMyFeed = ViewBindings.findChildViewById(rootView, id);
      if (rvMyFeed == null) {
        break missingId;
      }

      id = R.id.tv_home_lable;
      TextView tvHomeLable = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeLable == null) {
        break missingId;
      }

      // The root is cast unchecked after the children are found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new MyFeedBinding((ConstraintLayout) rootView, btMore, rvMyFeed, tvHomeLable);
    }
    // id holds whichever required id failed last, and getResourceName turns it into a name of the
    // form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
