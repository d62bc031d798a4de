/*
 * Binds a video card: an image, a play icon, an options icon, a TimeInfoView, a category and a
 * title, an indicator TextView with an indicator LinearLayout, a top Guideline and a divider. bind
 * checks ten children in order from divider to tv_title, while contentLayout is taken straight
 * from the root. At the first missing child it breaks to a tail that throws a NullPointerException
 * naming that ID. Unlike the guidelines in the sign-up binding, topGuideline is required here, so
 * a layout without guideline_top fails to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.HtmlTextView;
import com.galledex.ui.custom_view.TimeInfoView;

public final class VideoCardBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View divider;

  /**
   * Non-null by contract, because bind breaks out when guideline_top is absent.
   */
  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final AppCompatImageView playIcon;

  /**
   * The same object as root.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final AppCompatImageView options;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final TimeInfoView timeInfo;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView indicator;

  @NonNull
  public final HtmlTextView title;

  public VideoCardBinding2(@NonNull ConstraintLayout root, @NonNull View divider,
      @NonNull Guideline topGuideline, @NonNull AppCompatImageView playIcon,
      @NonNull ConstraintLayout contentLayout, @NonNull ShapeableImageView image,
      @NonNull AppCompatImageView options, @NonNull LinearLayout indicatorLayout,
      @NonNull TimeInfoView timeInfo, @NonNull TextView category, @NonNull TextView indicator,
      @NonNull HtmlTextView title) {
    this.root = root;
    this.divider = divider;
    this.topGuideline = topGuideline;
    this.playIcon = playIcon;
    this.contentLayout = contentLayout;
    this.image = image;
    this.options = options;
    this.indicatorLayout = indicatorLayout;
    this.timeInfo = timeInfo;
    this.category = category;
    this.indicator = indicator;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * The order of checks decides which error appears; with ic_play and iv_image both missing,
   * ic_play is named because it is checked first.
   */
  @NonNull
  public static VideoCardBinding2 bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.ic_play;
      AppCompatImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      // Sits between lookups, so a root of the wrong type throws ClassCastException only after
      // divider, guideline_top and ic_play have all been found. If one of those is missing, the
      // missing-ID error comes first.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.iv_image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_options;
      AppCompatImageView options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.llIndicator;
      LinearLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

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

      id = R.id.tv_indicator;
      TextView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tv_title;
      HtmlTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // playIcon and options share AppCompatImageView, and category and indicator share TextView,
      // so swapping either pair here would still compile.
      return new VideoCardBinding2((ConstraintLayout) rootView, divider, topGuideline, playIcon,
          contentLayout, image, options, indicatorLayout, timeInfo, category, indicator, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
