/*
 * Inflates fragment_minutes and binds its views by id. Both inflate overloads end in bind. bind
 * looks up seven required children in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException that names it. The included top_bar is handed to
 * ToolbarBinding2.bind, so the nested binding checks its own children, and only a complete set of
 * views yields a binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

/**
 * Binding for fragment_minutes. top_bar is an included toolbar and gets its own nested binding.
 */
public final class FragmentMinutesBinding implements ViewBinding {
  /**
   * The layout root, cast to ConstraintLayout in bind; the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final FrameLayout errorViewStub;

  @NonNull
  public final FrameLayout pageNotFoundView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout skeletonLoadingView;

  /**
   * A nested binding, not a View; its own root is the view found under R.id.top_bar.
   */
  @NonNull
  public final ToolbarBinding2 topBar;

  public FragmentMinutesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull FrameLayout errorViewStub,
      @NonNull FrameLayout pageNotFoundView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull FrameLayout skeletonLoadingView,
      @NonNull ToolbarBinding2 topBar) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.errorViewStub = errorViewStub;
    this.pageNotFoundView = pageNotFoundView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.skeletonLoadingView = skeletonLoadingView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static FragmentMinutesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMinutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps the
    // root unattached so it can be bound first and added below.
    View root = inflater.inflate(R.layout.fragment_minutes, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMinutesBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the view that was not found, for the message below.
    missingId: {
      // Each lookup searches below rootView. id is set before the lookup so that a failure reports
      // this exact view.
      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.error_view_stub;
      FrameLayout errorViewStub = ViewBindings.findChildViewById(rootView, id);
      if (errorViewStub == null) {
        break missingId;
      }

      id = R.id.page_not_found_view;
      FrameLayout pageNotFoundView = ViewBindings.findChildViewById(rootView, id);
      if (pageNotFoundView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.skeleton_loading_view;
      FrameLayout skeletonLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLoadingView == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // Fetched as a plain View because its type is left to ToolbarBinding2.bind, which can throw
      // for its own missing views.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      ToolbarBinding2 binding_topBar = ToolbarBinding2.bind(topBar);

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new FragmentMinutesBinding((ConstraintLayout) rootView, contentContainer,
          errorViewStub, pageNotFoundView, recyclerView, refreshLayout, skeletonLoadingView,
          binding_topBar);
    }
    // getResourceName gives the full name; for example, if refresh_layout is absent, the message
    // ends with "<package>:id/refresh_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
