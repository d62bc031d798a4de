/*
 * Binds a layout with a ConstraintLayout root that holds a divider, a label, a RecyclerView of
 * pages and a CyclicIndicator. bind checks that each of these four children exists, in order, and
 * then builds the binding. The first missing id is reported through a NullPointerException that
 * carries its resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sg.mc.android.itoday.R;
import com.galledex.ui.main.tab.home.CyclicIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for a layout.
 */
public final class CyclicPagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * A CyclicIndicator taken from the view with id pager_indicator; bind fails if that view is
   * absent.
   */
  @NonNull
  public final CyclicIndicator pagerIndicator;

  @NonNull
  public final RecyclerView rvPages;

  @NonNull
  public final TextView tvLabel;

  public CyclicPagerBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull CyclicIndicator pagerIndicator, @NonNull RecyclerView rvPages,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.divider = divider;
    this.pagerIndicator = pagerIndicator;
    this.rvPages = rvPages;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up divider, pager_indicator, rv_pages and tv_label under rootView, in that order.
   */
  @NonNull
  public static CyclicPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.pager_indicator;
      CyclicIndicator pagerIndicator = ViewBindings.findChildViewById(rootView, R.id.pager_indicator);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = R.id.rv_pages;
      RecyclerView rvPages = ViewBindings.findChildViewById(rootView, R.id.rv_pages);
      if (rvPages == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, R.id.tv_label);
      if (tvLabel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups succeed.
      return new CyclicPagerBinding((ConstraintLayout) rootView, divider, pagerIndicator, rvPages,
          tvLabel);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
