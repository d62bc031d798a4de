/*
 * Binds an edition-selection layout whose LinearLayout root holds a radio group, a
 * swipe-to-refresh container and an included toolbar. The toolbar is found as a plain View and
 * handed to TitleBarBinding.bind, so this binding exposes a nested binding instead of the raw
 * view. The three lookups run in a fixed order, and the first missing id is reported.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class EditionOptionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioGroup rgEditionOptions;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Nested binding for the included title bar, built in bind from the view found under
   * R.id.toolbar.
   */
  @NonNull
  public final TitleBarBinding toolbar;

  public EditionOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup rgEditionOptions, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TitleBarBinding toolbar) {
    this.rootView = rootView;
    this.rgEditionOptions = rgEditionOptions;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditionOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rg_edition_options;
      RadioGroup rgEditionOptions = ViewBindings.findChildViewById(rootView, id);
      if (rgEditionOptions == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed only as View because it is handed on to the nested binding, which resolves the
      // toolbar's own children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view is known to exist. An exception thrown by the nested bind
      // propagates as is and does not pass through the missing-id path below.
      TitleBarBinding binding_toolbar = TitleBarBinding.bind(toolbar);

      return new EditionOptionsBinding((LinearLayout) rootView, rgEditionOptions,
          swipeRefreshLayout, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
