/*
 * Binds the author landing screen, whose ConstraintLayout root holds an optional content frame, a
 * refreshable list, a list view and two nested layouts, the font resizer and the toolbar. bind
 * looks up each required view, wraps the font resizer and toolbar views through their own bind
 * methods, and throws a NullPointerException naming the first missing id. flContent is the one
 * field that may be null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class AuthorLandingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @Nullable
  public final FrameLayout flContent;

  @NonNull
  public final ScrollContainerBinding fontResizer;

  /**
   * When created by bind this is the root itself, not a child, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout nestedScrollView;

  @NonNull
  public final RecyclerView rvAuthorLanding;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final HomeToolbarBinding toolbar;

  public AuthorLandingBinding(@NonNull ConstraintLayout rootView, @Nullable FrameLayout flContent,
      @NonNull ScrollContainerBinding fontResizer, @NonNull ConstraintLayout nestedScrollView,
      @NonNull RecyclerView rvAuthorLanding, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull HomeToolbarBinding toolbar) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.fontResizer = fontResizer;
    this.nestedScrollView = nestedScrollView;
    this.rvAuthorLanding = rvAuthorLanding;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthorLandingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The content frame is optional and may be absent.
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, R.id.fl_content);

      // The font resizer's view is checked for null before ScrollContainerBinding.bind sees it; a
      // missing one leaves id at R.id.font_resizer for the message.
      id = R.id.font_resizer;
      View fontResizer = ViewBindings.findChildViewById(rootView, id);
      if (fontResizer == null) {
        break missingId;
      }
      ScrollContainerBinding binding_fontResizer = ScrollContainerBinding.bind(fontResizer);

      // Casting the root here throws ClassCastException before any later lookup if the root is not
      // a ConstraintLayout.
      ConstraintLayout nestedScrollView = (ConstraintLayout) rootView;

      id = R.id.rv_author_landing;
      RecyclerView rvAuthorLanding = ViewBindings.findChildViewById(rootView, id);
      if (rvAuthorLanding == null) {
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
      // Same order as for the font resizer: the null check comes first, and only then is the
      // nested binding built.
      HomeToolbarBinding binding_toolbar = HomeToolbarBinding.bind(toolbar);

      return new AuthorLandingBinding((ConstraintLayout) rootView, flContent, binding_fontResizer,
          nestedScrollView, rvAuthorLanding, swipeRefreshLayout, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
