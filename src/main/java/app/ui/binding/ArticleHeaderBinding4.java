/*
 * Gives typed access to the views of an article header layout. The static bind method takes an
 * inflated root, finds each required child by id in a fixed order, and passes them to the
 * constructor. getRoot hands the root back through the ViewBinding interface. The root must be a
 * ConstraintLayout, and root and contentLayout end up as the same object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.HtmlTextView;
import com.galledex.ui.custom_view.TimeInfoView;

public final class ArticleHeaderBinding4 implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * Not a child lookup: bind casts the root view itself into this field, so it is the same object
   * as root.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final TimeInfoView timeInfoView;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final HtmlTextView tvTitle;

  public ArticleHeaderBinding4(@NonNull ConstraintLayout root, @NonNull View divider,
      @NonNull Guideline guidelineTop, @NonNull ConstraintLayout contentLayout,
      @NonNull LinearLayout llIndicator, @NonNull TimeInfoView timeInfoView,
      @NonNull TextView tvCategory, @NonNull TextView tvIndicator, @NonNull HtmlTextView tvTitle) {
    this.root = root;
    this.divider = divider;
    this.guidelineTop = guidelineTop;
    this.contentLayout = contentLayout;
    this.llIndicator = llIndicator;
    this.timeInfoView = timeInfoView;
    this.tvCategory = tvCategory;
    this.tvIndicator = tvIndicator;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ArticleHeaderBinding4 bind(@NonNull View rootView) {
    // Holds the id of the view being looked up. Each step sets it before the lookup, so that when
    // a lookup fails and control leaves the labelled block, the message below names that exact
    // view.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.llIndicator;
      LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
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

      return new ArticleHeaderBinding4((ConstraintLayout) rootView, divider, guidelineTop,
          contentLayout, llIndicator, timeInfoView, tvCategory, tvIndicator, tvTitle);
    }
    // Reached only by a break. It turns the last id tried into its resource name and reports it.
    // For example, a missing tv_title yields a message ending in id/tv_title. Lookups run in
    // order, so if several views are missing only the first one is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
