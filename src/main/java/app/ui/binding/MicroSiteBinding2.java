/*
 * Holds typed references to a CoordinatorLayout screen built from an app bar, two swipe-refresh
 * containers, article detail containers, a page-not-found container, story RecyclerViews and a
 * WebView. Two entries are themselves bindings: the included views with ids font_resizer and
 * toolbar are wrapped by ScrollContainerBinding and ArticleToolbarBinding, whose bind calls run
 * inside this one. bind checks required ids in a fixed order and throws naming the first one
 * missing. The nested scroll view and the second story list are optional and may be null.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.sg.mc.android.itoday.R;

public final class MicroSiteBinding2 implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Set from the root itself rather than found by id, so it is the same object as rootView.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout articleDetailsContainer;

  @NonNull
  public final FrameLayout articleDetailsContainerMicro;

  /**
   * A nested binding over the view with id font_resizer; its fields come from
   * ScrollContainerBinding.bind, not from this class.
   */
  @NonNull
  public final ScrollContainerBinding fontResizer;

  /**
   * Null when the bound layout has no nestedScrollView; callers must check.
   */
  @Nullable
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final FrameLayout pageNotFoundContainer;

  @NonNull
  public final RecyclerView storyDetails;

  /**
   * Optional companion to storyDetails; null when the layout lacks rv_story_details2.
   */
  @Nullable
  public final RecyclerView storyDetails2;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutMicro;

  /**
   * Nested binding over the included toolbar view, built by ArticleToolbarBinding.bind.
   */
  @NonNull
  public final ArticleToolbarBinding toolbar;

  @NonNull
  public final WebView wvMicroSite;

  public MicroSiteBinding2(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CoordinatorLayout coordinator, @NonNull FrameLayout articleDetailsContainer,
      @NonNull FrameLayout articleDetailsContainerMicro, @NonNull ScrollContainerBinding fontResizer,
      @Nullable NestedScrollView nestedScrollView, @NonNull FrameLayout pageNotFoundContainer,
      @NonNull RecyclerView storyDetails, @Nullable RecyclerView storyDetails2,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutMicro, @NonNull ArticleToolbarBinding toolbar,
      @NonNull WebView wvMicroSite) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.articleDetailsContainer = articleDetailsContainer;
    this.articleDetailsContainerMicro = articleDetailsContainerMicro;
    this.fontResizer = fontResizer;
    this.nestedScrollView = nestedScrollView;
    this.pageNotFoundContainer = pageNotFoundContainer;
    this.storyDetails = storyDetails;
    this.storyDetails2 = storyDetails2;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.swipeRefreshLayoutMicro = swipeRefreshLayoutMicro;
    this.toolbar = toolbar;
    this.wvMicroSite = wvMicroSite;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Besides its own lookups, this method can also fail inside the two nested bind calls, with
   * whatever those methods raise for their own children.
   */
  @NonNull
  public static MicroSiteBinding2 bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The cast happens right after the app bar check, so a root that is not a CoordinatorLayout
      // throws ClassCastException before any container is looked up.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.article_details_container;
      FrameLayout articleDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailsContainer == null) {
        break missingId;
      }

      id = R.id.article_details_container_micro;
      FrameLayout articleDetailsContainerMicro = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailsContainerMicro == null) {
        break missingId;
      }

      id = R.id.font_resizer;
      View fontResizer = ViewBindings.findChildViewById(rootView, id);
      if (fontResizer == null) {
        break missingId;
      }
      // Only the included view is checked here; the children it must contain are checked by
      // ScrollContainerBinding.bind.
      ScrollContainerBinding binding_fontResizer = ScrollContainerBinding.bind(fontResizer);

      // Optional lookup, and id is not updated: a layout without this scroll view binds with null.
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView,
          R.id.nestedScrollView);

      id = R.id.page_not_found_container;
      FrameLayout pageNotFoundContainer = ViewBindings.findChildViewById(rootView, id);
      if (pageNotFoundContainer == null) {
        break missingId;
      }

      id = R.id.rv_story_details;
      RecyclerView storyDetails = ViewBindings.findChildViewById(rootView, id);
      if (storyDetails == null) {
        break missingId;
      }

      // Optional like nestedScrollView; storyDetails is the required list and this one may be
      // null.
      RecyclerView storyDetails2 = ViewBindings.findChildViewById(rootView, R.id.rv_story_details2);

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout_micro;
      SwipeRefreshLayout swipeRefreshLayoutMicro = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayoutMicro == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's own children are handled by ArticleToolbarBinding.bind, so any failure there
      // surfaces before wvMicroSite is checked.
      ArticleToolbarBinding binding_toolbar = ArticleToolbarBinding.bind(toolbar);

      id = R.id.wv_micro_site;
      WebView wvMicroSite = ViewBindings.findChildViewById(rootView, id);
      if (wvMicroSite == null) {
        break missingId;
      }

      // coordinator is passed for both rootView and coordinator, so the two fields hold the same
      // object; the nested bindings are passed, not their root views.
      return new MicroSiteBinding2(coordinator, appBar, coordinator,
          articleDetailsContainer, articleDetailsContainerMicro, binding_fontResizer, nestedScrollView,
          pageNotFoundContainer, storyDetails, storyDetails2, swipeRefreshLayout,
          swipeRefreshLayoutMicro, binding_toolbar, wvMicroSite);
    }
    // Reached only through break, with id holding the last required id assigned. Example:
    // R.id.wv_micro_site when only the web view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
