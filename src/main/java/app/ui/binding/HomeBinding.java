/*
 * Binds the home screen: a CoordinatorLayout root with an app bar, tab layout and view pager, plus
 * two included layouts exposed as nested bindings, ScrollContainerBinding and ToolbarBinding2.
 * bind checks the five ids in a fixed order and binds each included layout as soon as its root is
 * found. It reports the first missing id by resource name. The tab layout and pager are only
 * exposed here and are not connected to each other by this code.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.sg.mc.android.itoday.R;

public final class HomeBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Nested binding built from the view with id font_resizer.
   */
  @NonNull
  public final ScrollContainerBinding fontResizer;

  @NonNull
  public final TabLayout homeTabLayout;

  @NonNull
  public final ViewPager homeViewPager;

  /**
   * Nested binding built from the view with id toolbar; widgets inside the toolbar are reached
   * through it.
   */
  @NonNull
  public final ToolbarBinding2 toolbar;

  public HomeBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ScrollContainerBinding fontResizer, @NonNull TabLayout homeTabLayout,
      @NonNull ViewPager homeViewPager, @NonNull ToolbarBinding2 toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.fontResizer = fontResizer;
    this.homeTabLayout = homeTabLayout;
    this.homeViewPager = homeViewPager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.font_resizer;
      // Typed as plain View because only the nested binding needs its concrete children.
      View fontResizer = ViewBindings.findChildViewById(rootView, id);
      if (fontResizer == null) {
        break missingId;
      }
      // Bound immediately, so a failure inside the nested binding happens before the tab layout
      // and pager are checked.
      ScrollContainerBinding binding_fontResizer = ScrollContainerBinding.bind(fontResizer);

      id = R.id.home_tab_layout;
      TabLayout homeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTabLayout == null) {
        break missingId;
      }

      id = R.id.home_view_pager;
      ViewPager homeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (homeViewPager == null) {
        break missingId;
      }

      // Checked last; the app bar, tabs and pager have all been confirmed present before the
      // toolbar lookup.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding2 binding_toolbar = ToolbarBinding2.bind(toolbar);

      // The cast requires the root to be a CoordinatorLayout; every other argument is already
      // non-null here.
      return new HomeBinding((CoordinatorLayout) rootView, appBar, binding_fontResizer,
          homeTabLayout, homeViewPager, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
