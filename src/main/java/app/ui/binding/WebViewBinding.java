/*
 * Gives typed access to a NestedScrollView root, a SwipeRefreshLayout, a NestedWebView, a
 * ProgressBar and a nested TitleBarBinding for the top bar. bind finds each child by id in order.
 * For top_bar it finds the view and then wraps it with TitleBarBinding.bind before moving on. Any
 * null lookup ends the block and raises an exception naming that id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.NestedWebView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding implementation of {@link ViewBinding}.
 */
public final class WebViewBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Holds the binding built from the top_bar view, not the view itself.
   */
  @NonNull
  public final TitleBarBinding topBar;

  @NonNull
  public final NestedWebView webView;

  @NonNull
  public final ProgressBar progressBar;

  public WebViewBinding(@NonNull NestedScrollView root,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TitleBarBinding topBar,
      @NonNull NestedWebView webView, @NonNull ProgressBar progressBar) {
    this.root = root;
    this.refreshLayout = refreshLayout;
    this.topBar = topBar;
    this.webView = webView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static WebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Runs only after top_bar was found, so TitleBarBinding.bind never receives null from here;
      // if a later id is absent, this nested binding is dropped along with the rest.
      TitleBarBinding binding_topBar = TitleBarBinding.bind(topBar);

      id = R.id.web_view;
      NestedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.web_view_progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Requires the layout's root to be a NestedScrollView or the cast throws.
      return new WebViewBinding((NestedScrollView) rootView, refreshLayout, binding_topBar, webView,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
