/*
 * Binds a search layout whose root FrameLayout also serves as the search page container. bind
 * requires seven child views and treats cl_search_result, fl_content, iv_search and
 * v_input_background as optional, leaving each null when a layout variant lacks it. Two of the
 * required entries, font_resizer and top_bar, are included layouts wrapped in their own bindings.
 * Lookups run in field order, and the first missing required ID ends bind with an exception that
 * names it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class SearchBinding3 implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clLabel;

  @Nullable
  public final ConstraintLayout clSearchResult;

  @NonNull
  public final EditText etSearch;

  @Nullable
  public final FrameLayout flContent;

  /**
   * A nested binding for the included font_resizer layout, built from the view found under that
   * ID.
   */
  @NonNull
  public final ScrollContainerBinding fontResizer;

  @NonNull
  public final AppCompatImageView ivClear;

  @Nullable
  public final AppCompatImageView ivSearch;

  @NonNull
  public final RecyclerView rvResult;

  /**
   * Not a separate child. This is the root itself, so it and rootView refer to the same object.
   */
  @NonNull
  public final FrameLayout searchPageContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TitleBarBinding topBar;

  @Nullable
  public final View vInputBackground;

  public SearchBinding3(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clLabel,
      @Nullable ConstraintLayout clSearchResult, @NonNull EditText etSearch,
      @Nullable FrameLayout flContent, @NonNull ScrollContainerBinding fontResizer,
      @NonNull AppCompatImageView ivClear, @Nullable AppCompatImageView ivSearch,
      @NonNull RecyclerView rvResult, @NonNull FrameLayout searchPageContainer,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TitleBarBinding topBar,
      @Nullable View vInputBackground) {
    this.rootView = rootView;
    this.clLabel = clLabel;
    this.clSearchResult = clSearchResult;
    this.etSearch = etSearch;
    this.flContent = flContent;
    this.fontResizer = fontResizer;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.rvResult = rvResult;
    this.searchPageContainer = searchPageContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topBar = topBar;
    this.vInputBackground = vInputBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBinding3 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_label;
      ConstraintLayout clLabel = ViewBindings.findChildViewById(rootView, id);
      if (clLabel == null) {
        break missingId;
      }

      // An optional lookup that leaves id unchanged. A missing cl_search_result gives a null field
      // rather than an exception.
      ConstraintLayout clSearchResult =
          ViewBindings.findChildViewById(rootView, R.id.cl_search_result);

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      FrameLayout flContent = ViewBindings.findChildViewById(rootView, R.id.fl_content);

      id = R.id.font_resizer;
      View fontResizer = ViewBindings.findChildViewById(rootView, id);
      if (fontResizer == null) {
        break missingId;
      }
      // Runs only after font_resizer is confirmed present, so ScrollContainerBinding.bind never
      // gets a null root.
      ScrollContainerBinding binding_fontResizer = ScrollContainerBinding.bind(fontResizer);

      id = R.id.iv_clear;
      AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, R.id.iv_search);

      id = R.id.rv_result;
      RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
      if (rvResult == null) {
        break missingId;
      }

      // Taken from the root instead of looked up by ID, so it cannot be missing. The cast fails
      // with ClassCastException if the root is not a FrameLayout.
      FrameLayout searchPageContainer = (FrameLayout) rootView;

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // The top bar is an included layout. It is found as a plain View and bound by
      // TitleBarBinding.
      TitleBarBinding binding_topBar = TitleBarBinding.bind(topBar);

      // The last optional lookup. Whatever it returns, possibly null, is passed on without a
      // check.
      View vInputBackground = ViewBindings.findChildViewById(rootView, R.id.v_input_background);

      return new SearchBinding3((FrameLayout) rootView, clLabel, clSearchResult, etSearch, flContent,
          binding_fontResizer, ivClear, ivSearch, rvResult, searchPageContainer, swipeRefreshLayout,
          binding_topBar, vInputBackground);
    }
    // For example, if swipe_refresh_layout is absent, id still holds that ID when the block is
    // left, and top_bar and v_input_background were never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
