/*
 * Binds an indicator-style item whose root may be any View, with an optional top guideline and
 * eight required children. The guideline is looked up first and may be null. The required views
 * are then looked up in a fixed order, and the first missing one ends binding with an exception
 * naming its resource. The root is stored without a cast, so no type check applies to it, unlike
 * the bindings that cast their root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.TimeInfoView;

public final class GuidelineIndicatorBinding implements ViewBinding {
  /**
   * Kept as a plain View and returned as that type by getRoot, so callers that need a ViewGroup
   * must cast it.
   */
  @NonNull
  public final View rootView;

  /**
   * Null when the layout has no guideline_top; unlike in GuidelineIndicatorCardBinding, its
   * absence does not stop binding.
   */
  @Nullable
  public final Guideline guidelineTop;

  @NonNull
  public final AppCompatImageView icPlay;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final AppCompatImageView ivOptions;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final TimeInfoView timeInfoView;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvTitle;

  public GuidelineIndicatorBinding(@NonNull View rootView, @Nullable Guideline guidelineTop,
      @NonNull AppCompatImageView icPlay, @NonNull ShapeableImageView ivImage,
      @NonNull AppCompatImageView ivOptions, @NonNull LinearLayout llIndicator,
      @NonNull TimeInfoView timeInfoView, @NonNull TextView tvCategory,
      @NonNull TextView tvIndicator, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.guidelineTop = guidelineTop;
    this.icPlay = icPlay;
    this.ivImage = ivImage;
    this.ivOptions = ivOptions;
    this.llIndicator = llIndicator;
    this.timeInfoView = timeInfoView;
    this.tvCategory = tvCategory;
    this.tvIndicator = tvIndicator;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidelineIndicatorBinding bind(@NonNull View rootView) {
    // Outside the labeled block and without a check; it does not set id either, so it never
    // appears in the error message.
    Guideline guidelineTop = ViewBindings.findChildViewById(rootView, R.id.guideline_top);
    // Holds the ID of the required lookup in progress; a break leaves it on the failed one, for
    // example llIndicator when that container is absent but the three image views before it were
    // found.
    int id;
    missingId: {
      id = R.id.ic_play;
      AppCompatImageView icPlay = ViewBindings.findChildViewById(rootView, id);
      if (icPlay == null) {
        break missingId;
      }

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
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // No cast is needed because the constructor takes a View; only the required children are
      // certain to be non-null here.
      return new GuidelineIndicatorBinding(rootView, guidelineTop, icPlay, ivImage, ivOptions,
          llIndicator, timeInfoView, tvCategory, tvIndicator, tvTitle);
    }
    // Reached only through a break; resolves the recorded id to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
