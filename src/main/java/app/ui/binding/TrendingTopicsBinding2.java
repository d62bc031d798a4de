/*
 * Binds a layout with a ConstraintLayout root that holds a label container, a divider and a
 * RecyclerView of trending topics. bind checks each child by id in that order and builds the
 * binding only when all three exist. The first missing id ends the search with a
 * NullPointerException that names it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sg.mc.android.itoday.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for a layout.
 */
public final class TrendingTopicsBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLabel;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView rvTrendingTopics;

  public TrendingTopicsBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLabel, @NonNull View divider,
      @NonNull RecyclerView rvTrendingTopics) {
    this.rootView = rootView;
    this.clLabel = clLabel;
    this.divider = divider;
    this.rvTrendingTopics = rvTrendingTopics;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up cl_label, divider and rv_trending_topics under rootView, and fails on the first one
   * it cannot find.
   */
  @NonNull
  public static TrendingTopicsBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_label;
      ConstraintLayout clLabel = ViewBindings.findChildViewById(rootView, R.id.cl_label);
      if (clLabel == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rv_trending_topics;
      RecyclerView rvTrendingTopics = ViewBindings.findChildViewById(rootView, R.id.rv_trending_topics);
      if (rvTrendingTopics == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children are found; another root
      // type throws ClassCastException here.
      return new TrendingTopicsBinding2((ConstraintLayout) rootView, clLabel, divider,
          rvTrendingTopics);
    }
    // For example, a missing divider gives a message ending in "<package>:id/divider".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
