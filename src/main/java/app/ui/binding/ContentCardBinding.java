/*
 * Binds a content card layout: a ConstraintLayout root holding an image, a play icon, an options
 * icon, an indicator row with its text, a TimeInfoView, category and title texts, a divider and a
 * top guideline. bind finds each required child by id and reuses the root as layoutContent. It
 * builds the binding only when all ten lookups succeed; otherwise it throws, naming the first
 * missing id. Callers read the public final fields directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.HtmlTextView;

public final class ContentCardBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods from it.
   */
  public final View divider;

  public final Guideline guidelineTop;

  public final AppCompatImageView icPlay;

  /**
   * Same object as rootView; bind casts the root rather than looking this up.
   */
  public final ConstraintLayout layoutContent;

  public final ShapeableImageView ivImage;

  public final AppCompatImageView ivOptions;

  public final LinearLayout llIndicator;

  public final com.galledex.ui.custom_view.TimeInfoView timeInfoView;

  public final TextView tvCategory;

  public final TextView tvIndicator;

  public final HtmlTextView tvTitle;

  public ContentCardBinding(ConstraintLayout rootView, View divider,
      Guideline guidelineTop, AppCompatImageView icPlay,
      ConstraintLayout layoutContent, ShapeableImageView ivImage,
      AppCompatImageView ivOptions, LinearLayout llIndicator,
      com.galledex.ui.custom_view.TimeInfoView timeInfoView,
      TextView tvCategory, TextView tvIndicator, HtmlTextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.guidelineTop = guidelineTop;
    this.icPlay = icPlay;
    this.layoutContent = layoutContent;
    this.ivImage = ivImage;
    this.ivOptions = ivOptions;
    this.llIndicator = llIndicator;
    this.timeInfoView = timeInfoView;
    this.tvCategory = tvCategory;
    this.tvIndicator = tvIndicator;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ContentCardBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      // A Guideline is found by id like any other child, so the layout must give it guideline_top
      // or bind throws.
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.ic_play;
      AppCompatImageView icPlay = ViewBindings.findChildViewById(rootView, id);
      if (icPlay == null) {
        break missingId;
      }

      // layoutContent is not looked up: the root itself is cast, so a root of another type throws
      // ClassCastException here, after the first three lookups have passed.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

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

      // This id is camel-case, unlike the others, so the layout must declare it exactly as
      // llIndicator.
      id = R.id.llIndicator;
      LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.time_info_view;
      com.galledex.ui.custom_view.TimeInfoView timeInfoView = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only after all ten children were found; the root is passed both as rootView and,
      // through layoutContent, a second time.
      return new ContentCardBinding((ConstraintLayout) rootView, divider, guidelineTop, icPlay,
          layoutContent, ivImage, ivOptions, llIndicator, timeInfoView, tvCategory, tvIndicator,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
