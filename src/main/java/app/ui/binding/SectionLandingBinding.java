/*
 * Binds a section landing screen whose children include a list, two swipe-refresh layouts, a web
 * view, a loading view and two included sub-layouts. bind looks up each required child in order.
 * For the two included children it first finds the container view and then binds it with that
 * child's own binding class, so a failure inside them comes from the nested bind. The first
 * missing ID ends binding with an exception naming it, and the root must be a LinearLayout, which
 * is also reused as the container field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.NestedWebView;

public final class SectionLandingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding over the font_resizer child rather than a view; that child's own views are
   * reached through it, and its getRoot returns the font_resizer view.
   */
  @NonNull
  public final ScrollContainerBinding fontResizer;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout srContainer;

  @NonNull
  public final View loadingContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutMicroSite;

  /**
   * A nested binding for the top_bar child, built by HomeToolbarBinding.bind.
   */
  @NonNull
  public final HomeToolbarBinding topBar;

  @NonNull
  public final NestedWebView webView;

  public SectionLandingBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollContainerBinding fontResizer, @NonNull LinearLayout container,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout srContainer,
      @NonNull View loadingContainer, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutMicroSite, @NonNull HomeToolbarBinding topBar,
      @NonNull NestedWebView webView) {
    this.rootView = rootView;
    this.fontResizer = fontResizer;
    this.container = container;
    this.recyclerView = recyclerView;
    this.srContainer = srContainer;
    this.loadingContainer = loadingContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.swipeRefreshLayoutMicroSite = swipeRefreshLayoutMicroSite;
    this.topBar = topBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionLandingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.font_resizer;
      View fontResizer = ViewBindings.findChildViewById(rootView, id);
      if (fontResizer == null) {
        break missingId;
      }
      // ScrollContainerBinding.bind may throw with llScroll as the missing ID, and it runs before
      // rv_component and the lookups after it, so that failure is reported even if later children
      // are also missing.
      ScrollContainerBinding binding_fontResizer = ScrollContainerBinding.bind(fontResizer);

      // The container is the root itself, cast rather than looked up; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      // The field is called recyclerView, but the resource ID is rv_component, so error messages
      // use the ID's name.
      id = R.id.rv_component;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.section_landing_sr_container;
      RelativeLayout srContainer = ViewBindings.findChildViewById(rootView, id);
      if (srContainer == null) {
        break missingId;
      }

      id = R.id.section_loading_container;
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout_micro_site_section_landing;
      SwipeRefreshLayout swipeRefreshLayoutMicroSite = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayoutMicroSite == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Runs only after top_bar was found, so the nested bind never receives null.
      HomeToolbarBinding binding_topBar = HomeToolbarBinding.bind(topBar);

      id = R.id.wv_micro_site;
      NestedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new SectionLandingBinding((LinearLayout) rootView, binding_fontResizer, container,
          recyclerView, srContainer, loadingContainer, swipeRefreshLayout,
          swipeRefreshLayoutMicroSite, binding_topBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
