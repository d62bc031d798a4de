/*
 * Holds typed references to the views of one article item layout whose root is a ConstraintLayout,
 * so callers can reach each child without repeated lookups. The static bind method is the entry
 * point: it looks up twelve child IDs under the given root in a fixed order, then passes the found
 * views and the root to the constructor. Every field is final and set once, and getRoot returns
 * the same root that bind received. A caller supplies an already built item view to bind; a layout
 * lacking any listed ID makes bind throw instead of returning a partly filled object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.HtmlTextView;
import com.galledex.ui.custom_view.TimeInfoView;

public final class ArticleItemBinding4 implements ViewBinding {
    public final ConstraintLayout rootView;

  public final Barrier barrierDivider;

  public final Guideline guidelineTop;

  public final AppCompatImageView icPlay;

  /**
   * Not looked up by ID: bind sets it to the root view itself, so when built by bind,
   * contentLayout and rootView refer to the same ConstraintLayout.
   */
  public final ConstraintLayout contentLayout;

  public final ShapeableImageView ivImage;

  public final AppCompatImageView ivOptions;

  public final LinearLayout indicatorLayout;

  public final RecyclerView rvFollowing;

  public final TimeInfoView timeInfoView;

  public final TextView tvCategory;

  public final TextView tvIndicator;

  public final HtmlTextView tvTitle;

  public final View divider;

  /**
   * Stores the arguments without null checks; bind only calls it after every lookup has returned a
   * view, so code calling the constructor directly must supply non-null views itself.
   */
  public ArticleItemBinding4(ConstraintLayout rootView, Barrier barrierDivider,
      Guideline guidelineTop, AppCompatImageView icPlay, ConstraintLayout contentLayout,
      ShapeableImageView ivImage, AppCompatImageView ivOptions, LinearLayout indicatorLayout,
      RecyclerView rvFollowing, TimeInfoView timeInfoView, TextView tvCategory,
      TextView tvIndicator, HtmlTextView tvTitle, View divider) {
    this.rootView = rootView;
    this.barrierDivider = barrierDivider;
    this.guidelineTop = guidelineTop;
    this.icPlay = icPlay;
    this.contentLayout = contentLayout;
    this.ivImage = ivImage;
    this.ivOptions = ivOptions;
    this.indicatorLayout = indicatorLayout;
    this.rvFollowing = rvFollowing;
    this.timeInfoView = timeInfoView;
    this.tvCategory = tvCategory;
    this.tvIndicator = tvIndicator;
    this.tvTitle = tvTitle;
    this.divider = divider;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is cast to ConstraintLayout only after the first three lookups, so a missing
   * barrierDivider is reported as a missing view before a wrong root type would surface as a
   * ClassCastException.
   */
  public static ArticleItemBinding4 bind(View rootView) {
    int id;
    // Each step writes the ID it is about to search into id before the lookup, and the first null
    // result leaves this block with id still naming that view; skipping that assignment would make
    // the error name the previous view. Example: if barrierDivider, guideline_top and ic_play are
    // found but iv_image is not, the block exits with id equal to R.id.iv_image and the later
    // lookups never run.
    missingId: {
      id = R.id.barrierDivider;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when none of them carries the ID.
      Barrier barrierDivider = ViewBindings.findChildViewById(rootView, id);
      if (barrierDivider == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.ic_play;
      AppCompatImageView icPlay = ViewBindings.findChildViewById(rootView, id);
      if (icPlay == null) {
        break missingId;
      }

      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_options;
      AppCompatImageView ivOptions = ViewBindings.findChildViewById(rootView, id);
      if (ivOptions == null) {
        break missingId;
      }

      id = R.id.llIndicator;
      LinearLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.rv_following;
      RecyclerView rvFollowing = ViewBindings.findChildViewById(rootView, id);
      if (rvFollowing == null) {
        break missingId;
      }

      id = R.id.time_info_view;
      TimeInfoView timeInfoView = ViewBindings.findChildViewById(rootView, id);
      if (timeInfoView == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_indicator;
      TextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.tv_title;
      HtmlTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new ArticleItemBinding4((ConstraintLayout) rootView, barrierDivider, guidelineTop,
          icPlay, contentLayout, ivImage, ivOptions, indicatorLayout, rvFollowing, timeInfoView,
          tvCategory, tvIndicator, tvTitle, divider);
    }
    // Reached only through a break, never after the return above. It turns the ID of the first
    // missing view into its resource name and throws, so when several views are absent, only the
    // earliest one in lookup order appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
