/*
 * Holds typed references to the views of a feature card, so callers can reach them without
 * repeated id lookups. The static bind method looks up each child id under a given root and checks
 * the required ones in a fixed order. It then either builds the binding from everything it found
 * or throws, naming the first required id that was absent. The constructor only stores what bind
 * collected. All fields are final, so replaced views need a new binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.TimeInfoView;

public final class FeatureCardBinding implements ViewBinding {
  /**
   * The card's root view, also returned by getRoot. bind fills it by casting the passed view to
   * ConstraintLayout.
   */
  public final ConstraintLayout rootView;

  /**
   * May be null, because bind stores it without a null check. The same holds for divider,
   * contentFrame, carousel and carouselSecondary.
   */
  public final ConstraintLayout featureLayout;

  public final ConstraintLayout topLayout;

  public final View divider;

  public final FrameLayout contentFrame;

  public final Guideline endGuideline;

  public final Guideline startGuideline;

  public final AppCompatImageView playIcon;

  public final ShapeableImageView image;

  public final AppCompatImageView optionsIcon;

  public final RecyclerView carousel;

  public final RecyclerView carouselSecondary;

  public final TimeInfoView timeInfo;

  public final TextView category;

  public final TextView description;

  public final TextView title;

  /**
   * Stores each argument as given, with no checks. bind passes null only for the optional views,
   * but a direct caller could pass null for any of them.
   */
  public FeatureCardBinding(ConstraintLayout rootView, ConstraintLayout featureLayout,
      ConstraintLayout topLayout, View divider, FrameLayout contentFrame, Guideline endGuideline,
      Guideline startGuideline, AppCompatImageView playIcon, ShapeableImageView image,
      AppCompatImageView optionsIcon, RecyclerView carousel, RecyclerView carouselSecondary,
      TimeInfoView timeInfo, TextView category, TextView description, TextView title) {
    this.rootView = rootView;
    this.featureLayout = featureLayout;
    this.topLayout = topLayout;
    this.divider = divider;
    this.contentFrame = contentFrame;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
    this.playIcon = playIcon;
    this.image = image;
    this.optionsIcon = optionsIcon;
    this.carousel = carousel;
    this.carouselSecondary = carouselSecondary;
    this.timeInfo = timeInfo;
    this.category = category;
    this.description = description;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Works on an already inflated card. The cast of rootView to ConstraintLayout sits in the final
   * constructor call, so a root of another type fails with ClassCastException only after every
   * required child was found.
   */
  public static FeatureCardBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing;
    // views without a null check are optional and may be null.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id that failed.
    // For example, with cl_top present but guideline_end absent, the message names guideline_end,
    // and the lookups after it never run.
    missingId: {
      id = R.id.cl_feature;
      ConstraintLayout featureLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.cl_top;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);

      id = R.id.fl_content;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);

      id = R.id.guideline_end;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.ic_play;
      AppCompatImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_options;
      AppCompatImageView optionsIcon = ViewBindings.findChildViewById(rootView, id);
      if (optionsIcon == null) {
        break missingId;
      }

      // Both carousels are optional, so the method carries on past them even when neither is
      // present.
      id = R.id.rv_carousel;
      RecyclerView carousel = ViewBindings.findChildViewById(rootView, id);

      id = R.id.rv_carousel_secondary;
      RecyclerView carouselSecondary = ViewBindings.findChildViewById(rootView, id);

      id = R.id.time_info_view;
      TimeInfoView timeInfo = ViewBindings.findChildViewById(rootView, id);
      if (timeInfo == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FeatureCardBinding((ConstraintLayout) rootView, featureLayout, topLayout, divider,
          contentFrame, endGuideline, startGuideline, playIcon, image, optionsIcon, carousel,
          carouselSecondary, timeInfo, category, description, title);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name rather than the raw number, so the failing view can be
    // read straight from a crash log.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
