/*
 * Binds a LinearLayout root that contains a nested big-picture card and a RecyclerView; the card
 * is wrapped in its own VideoCardBinding4, so its children are reached through discoverBigPicture
 * rather than through this class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class DiscoverListBinding implements ViewBinding {
  /** The root view. */
  public final LinearLayout rootView;

  public final VideoCardBinding4 discoverBigPicture;

  public final RecyclerView rv;

  public DiscoverListBinding(LinearLayout rootView, VideoCardBinding4 discoverBigPicture,
      RecyclerView rv) {
    this.rootView = rootView;
    this.discoverBigPicture = discoverBigPicture;
    this.rv = rv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DiscoverListBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.discover_big_picture;
      View bigPictureView = ViewBindings.findChildViewById(view, id);
      if (bigPictureView == null) {
        break missingId;
      }
      // The nested bind runs before rv is checked, so any exception it raises surfaces before a
      // missing rv would be reported.
      VideoCardBinding4 discoverBigPicture = VideoCardBinding4.bind(bigPictureView);

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(view, id);
      if (rv == null) {
        break missingId;
      }

      return new DiscoverListBinding((LinearLayout) view, discoverBigPicture, rv);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
