/*
 * Binds a ConstraintLayout holding a TabLayout and a ViewPager2. bind casts the root first, then
 * finds both children by id, throwing with the missing id's resource name if either is absent.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sg.mc.android.itoday.R;

public final class TabPagerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout contentLayout;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  public TabPagerBinding(ConstraintLayout rootView,
      ConstraintLayout contentLayout, TabLayout tabLayout,
      ViewPager2 viewPager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TabPagerBinding bind(View rootView) {
    // The cast runs before any lookup, so a wrong root type fails with ClassCastException even
    // when the tab layout and pager are missing. contentLayout and rootView are the same object.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Both children were found; the same root is passed twice, as rootView and as contentLayout.
      return new TabPagerBinding((ConstraintLayout) rootView, contentLayout, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
