/*
 * Holds references into a LinearLayout-rooted layout that contains a nested video story section
 * and a RecyclerView. bind finds the nested section's view and wraps it in its own
 * VideoStoryBinding, then finds the list. It throws with the missing id's name if either is
 * absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class DiscoverBigPictureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final VideoStoryBinding discoverBigPicture;

  @NonNull
  public final RecyclerView rv;

  public DiscoverBigPictureBinding(@NonNull LinearLayout rootView,
      @NonNull VideoStoryBinding discoverBigPicture, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.discoverBigPicture = discoverBigPicture;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverBigPictureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.discover_big_picture;
      View discoverBigPicture = ViewBindings.findChildViewById(rootView, id);
      if (discoverBigPicture == null) {
        break missingId;
      }
      // The nested binding is built from the found child rather than from the root, so its lookups
      // search only that sub-tree, and they run before rv is looked up.
      VideoStoryBinding binding_discoverBigPicture = VideoStoryBinding.bind(discoverBigPicture);

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new DiscoverBigPictureBinding((LinearLayout) rootView, binding_discoverBigPicture, rv);
    }
    // getResourceName turns the last assigned id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
