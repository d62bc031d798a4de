/*
 * Binds the trending topics section: a ConstraintLayout root holding a title container and a
 * RecyclerView. bind looks up cl_title and then rv_trending_topics, throws naming the first one
 * absent, and otherwise builds the binding around the cast root.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sg.mc.android.itoday.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TrendingTopicsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout clTitle;

  /**
   * bind sets no adapter or layout manager on this RecyclerView. It shows no items until the
   * caller provides them.
   */
  public final RecyclerView rvTrendingTopics;

  public TrendingTopicsBinding(ConstraintLayout rootView,
      ConstraintLayout clTitle, RecyclerView rvTrendingTopics) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.rvTrendingTopics = rvTrendingTopics;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TrendingTopicsBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.rv_trending_topics;
      RecyclerView rvTrendingTopics = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTrendingTopics == null) {
        break missingId;
      }

      return new TrendingTopicsBinding((ConstraintLayout) rootView, clTitle, rvTrendingTopics);
    }
    // If cl_title is missing, the second lookup never runs, so the message names cl_title even
    // when both views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
