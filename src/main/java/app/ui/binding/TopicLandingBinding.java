/*
 * Binds a topic landing screen: a ConstraintLayout root with a RecyclerView, a SwipeRefreshLayout,
 * an optional FrameLayout and two included sub-layouts, each wrapped in its own binding. bind
 * looks up the optional view without checking it, then resolves the required ones in order. It
 * hands the font_resizer and toolbar views to ScrollContainerBinding.bind and
 * HomeToolbarBinding.bind as soon as each is found. A missing required view throws, naming its id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class TopicLandingBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * May be null when the layout has no fl_content, so callers must check before use.
   */
  public final FrameLayout flContent;

  /**
   * Holds the nested binding built from the font_resizer view rather than the view itself.
   */
  public final ScrollContainerBinding fontResizer;

  public final ConstraintLayout layoutContent;

  public final RecyclerView rvTopicLanding;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final HomeToolbarBinding toolbar;

  public TopicLandingBinding(ConstraintLayout rootView, FrameLayout flContent,
      ScrollContainerBinding fontResizer, ConstraintLayout layoutContent,
      RecyclerView rvTopicLanding, SwipeRefreshLayout swipeRefreshLayout,
      HomeToolbarBinding toolbar) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.fontResizer = fontResizer;
    this.layoutContent = layoutContent;
    this.rvTopicLanding = rvTopicLanding;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TopicLandingBinding bind(View rootView) {
    int id;
    missingId: {
      // fl_content is optional, so a missing view is not an error.
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, R.id.fl_content);

      id = R.id.font_resizer;
      View fontResizer = ViewBindings.findChildViewById(rootView, id);
      if (fontResizer == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception thrown by the nested bind surfaces
      // ahead of a missing rv_topic_landing or toolbar.
      ScrollContainerBinding fontResizerBinding = ScrollContainerBinding.bind(fontResizer);

      // Same object as rootView; a root of another type throws ClassCastException here.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.rv_topic_landing;
      RecyclerView rvTopicLanding = ViewBindings.findChildViewById(rootView, id);
      if (rvTopicLanding == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only the nested binding is kept; the raw toolbar view is reachable through it, not through
      // a field of this class.
      HomeToolbarBinding toolbarBinding = HomeToolbarBinding.bind(toolbar);

      return new TopicLandingBinding((ConstraintLayout) rootView, flContent, fontResizerBinding,
          layoutContent, rvTopicLanding, swipeRefreshLayout, toolbarBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
