/*
 * Binds the watch list screen: a nested ScrollContainerBinding for the font resizer, a watch
 * RecyclerView, a SwipeRefreshLayout, a nested ArticleToolbarBinding and a loading container view.
 * bind resolves these in order, building each nested binding right after its view is found, and
 * throws on the first missing id. root and rootView end up as the same ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class WatchListBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A binding rather than a view, created by ScrollContainerBinding.bind on the view found under
   * R.id.font_resizer.
   */
  @NonNull
  public final ScrollContainerBinding fontResizer;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvWatch;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ArticleToolbarBinding toolbar;

  @NonNull
  public final View watchProgramLoadingContainer;

  public WatchListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollContainerBinding fontResizer, @NonNull ConstraintLayout root,
      @NonNull RecyclerView rvWatch, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ArticleToolbarBinding toolbar, @NonNull View watchProgramLoadingContainer) {
    this.rootView = rootView;
    this.fontResizer = fontResizer;
    this.root = root;
    this.rvWatch = rvWatch;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.watchProgramLoadingContainer = watchProgramLoadingContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.font_resizer;
      View fontResizer = ViewBindings.findChildViewById(rootView, id);
      if (fontResizer == null) {
        break missingId;
      }
      // This nested bind runs first, before rv_watch or any later id is looked up. Anything it
      // throws leaves this method ahead of those checks.
      ScrollContainerBinding binding_fontResizer = ScrollContainerBinding.bind(fontResizer);

      // The root cast happens here, second in the sequence. A root that is not a ConstraintLayout
      // throws ClassCastException before rv_watch is searched.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rv_watch;
      RecyclerView rvWatch = ViewBindings.findChildViewById(rootView, id);
      if (rvWatch == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ArticleToolbarBinding binding_toolbar = ArticleToolbarBinding.bind(toolbar);

      id = R.id.watch_program_loading_container;
      View watchProgramLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (watchProgramLoadingContainer == null) {
        break missingId;
      }

      return new WatchListBinding((ConstraintLayout) rootView, binding_fontResizer, root, rvWatch,
          swipeRefresh, binding_toolbar, watchProgramLoadingContainer);
    }
    // If both swipe_refresh and watch_program_loading_container are missing, the method stops at
    // swipe_refresh, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
