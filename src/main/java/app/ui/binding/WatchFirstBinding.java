/*
 * Holds a LinearLayout root, stored as both rootView and container, and a nested LiveItemBinding
 * that the static bind builds from the included view with id cl_watch_first.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class WatchFirstBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  /**
   * Nested binding rather than a view; its root is the view with id cl_watch_first.
   */
  @NonNull
  public final LiveItemBinding watchFirstInclude;

  public WatchFirstBinding(@NonNull LinearLayout rootView,
      @NonNull LiveItemBinding watchFirstInclude, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
    this.watchFirstInclude = watchFirstInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchFirstBinding bind(@NonNull View rootView) {
    int id = R.id.cl_watch_first;
    View watchFirstInclude = ViewBindings.findChildViewById(rootView, id);
    if (watchFirstInclude == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The include's presence is checked and its nested binding built before the root is cast to
    // LinearLayout, so a missing include is reported first.
    LiveItemBinding binding_watchFirstInclude = LiveItemBinding.bind(watchFirstInclude);

    LinearLayout container = (LinearLayout) rootView;

    return new WatchFirstBinding((LinearLayout) rootView, binding_watchFirstInclude, container);
  }
}
