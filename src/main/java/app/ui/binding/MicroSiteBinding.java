/*
 * Collects the views of a micro-site screen: a NestedWebView, two SwipeRefreshLayouts, a
 * RecyclerView with its container and loading view, and two sub-layouts exposed as their own
 * bindings. bind checks eight IDs under the ConstraintLayout root in order. The font_resizer and
 * toolbar children are each found first and then passed to ScrollContainerBinding.bind and
 * ToolbarBinding2.bind, and the results of those calls are stored instead of the raw views. A
 * missing ID ends the lookup at once, and the exception names it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.NestedWebView;

public final class MicroSiteBinding implements ViewBinding {
    public final ConstraintLayout rootView;

  /**
   * Holds a binding for the child found under R.id.font_resizer, not a view; that child's inner
   * views are reached through this object.
   */
  public final ScrollContainerBinding fontResizer;

  public final RecyclerView rvWatch;

  public final SwipeRefreshLayout swipeRefresh;

  public final SwipeRefreshLayout swipeRefreshLayoutMicroSite;

  public final ToolbarBinding2 toolbar;

  public final View watchLoadingContainer;

  public final RelativeLayout watchSrContainer;

  public final NestedWebView wvMicroSite;

  public MicroSiteBinding(ConstraintLayout rootView, ScrollContainerBinding fontResizer,
      RecyclerView rvWatch, SwipeRefreshLayout swipeRefresh,
      SwipeRefreshLayout swipeRefreshLayoutMicroSite, ToolbarBinding2 toolbar,
      View watchLoadingContainer, RelativeLayout watchSrContainer, NestedWebView wvMicroSite) {
    this.rootView = rootView;
    this.fontResizer = fontResizer;
    this.rvWatch = rvWatch;
    this.swipeRefresh = swipeRefresh;
    this.swipeRefreshLayoutMicroSite = swipeRefreshLayoutMicroSite;
    this.toolbar = toolbar;
    this.watchLoadingContainer = watchLoadingContainer;
    this.watchSrContainer = watchSrContainer;
    this.wvMicroSite = wvMicroSite;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MicroSiteBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.font_resizer;
      View fontResizer = ViewBindings.findChildViewById(rootView, id);
      if (fontResizer == null) {
        break missingId;
      }
      // This nested bind runs in the middle of the sequence, so any failure it raises is hit
      // before rv_watch and the later IDs are checked.
      ScrollContainerBinding binding_fontResizer = ScrollContainerBinding.bind(fontResizer);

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

      id = R.id.swipe_refresh_layout_micro_site;
      // Kept apart from swipeRefresh; each has its own ID, and both must be present for bind to
      // succeed.
      SwipeRefreshLayout swipeRefreshLayoutMicroSite = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayoutMicroSite == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding2 binding_toolbar = ToolbarBinding2.bind(toolbar);

      id = R.id.watch_loading_container;
      // Typed as a plain View, so the loading container may be of any view type in the layout.
      View watchLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (watchLoadingContainer == null) {
        break missingId;
      }

      id = R.id.watch_sr_container;
      RelativeLayout watchSrContainer = ViewBindings.findChildViewById(rootView, id);
      if (watchSrContainer == null) {
        break missingId;
      }

      id = R.id.wv_micro_site;
      NestedWebView wvMicroSite = ViewBindings.findChildViewById(rootView, id);
      if (wvMicroSite == null) {
        break missingId;
      }

      // The fontResizer and toolbar fields receive the nested binding objects built above, in
      // constructor argument order.
      return new MicroSiteBinding((ConstraintLayout) rootView, binding_fontResizer, rvWatch,
          swipeRefresh, swipeRefreshLayoutMicroSite, binding_toolbar, watchLoadingContainer,
          watchSrContainer, wvMicroSite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
