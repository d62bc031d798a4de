/*
 * Binds the article pager screen: a toast layout, a view pager, a nested toolbar binding and the
 * plain view under view_full_view. bind resolves these in a fixed order and wraps the toolbar view
 * in its own ArticleToolbarBinding before going on. It throws on the first required id it cannot
 * find, and getRoot returns the outer ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.ArticleToastLayout;

public final class ArticleDetailPagerBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ArticleToastLayout articleToastLayout;

  @NonNull
  public final ViewPager detailsViewPager;

  /**
   * Holds a binding object rather than a view, so callers reach the toolbar's children through it;
   * its root is the view found under R.id.toolbar.
   */
  @NonNull
  public final ArticleToolbarBinding toolbar;

  @NonNull
  public final View viewFullView;

  public ArticleDetailPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArticleToastLayout articleToastLayout, @NonNull ViewPager detailsViewPager,
      @NonNull ArticleToolbarBinding toolbar, @NonNull View viewFullView) {
    this.rootView = rootView;
    this.articleToastLayout = articleToastLayout;
    this.detailsViewPager = detailsViewPager;
    this.toolbar = toolbar;
    this.viewFullView = viewFullView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleDetailPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.articleToastLayout;
      ArticleToastLayout articleToastLayout = ViewBindings.findChildViewById(rootView, id);
      if (articleToastLayout == null) {
        break missingId;
      }

      id = R.id.details_view_pager;
      ViewPager detailsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (detailsViewPager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs on the toolbar's subtree right after that view is found and before
      // view_full_view is looked up. Anything it throws leaves this method before the later check.
      ArticleToolbarBinding binding_toolbar = ArticleToolbarBinding.bind(toolbar);

      id = R.id.view_full_view;
      View viewFullView = ViewBindings.findChildViewById(rootView, id);
      if (viewFullView == null) {
        break missingId;
      }

      return new ArticleDetailPagerBinding((ConstraintLayout) rootView, articleToastLayout,
          detailsViewPager, binding_toolbar, viewFullView);
    }
    // Only reached by a break; id then names whichever lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
