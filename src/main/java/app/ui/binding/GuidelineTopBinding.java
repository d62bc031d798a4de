/*
 * Binds a card made of an image, a play icon, options icon, indicator layout and text, category,
 * HTML title and time info, positioned against a top guideline. The root is kept as a plain View,
 * so bind never casts it and accepts a root of any view type. bind resolves nine ids, from
 * guideline_top to tv_title, and stops at the first missing one, throwing a NullPointerException
 * with its resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.HtmlTextView;
import com.galledex.ui.custom_view.TimeInfoView;

public final class GuidelineTopBinding implements ViewBinding {
  /**
   * Declared as View, so getRoot returns whatever view was passed to bind, unchanged.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppCompatImageView icPlay;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final AppCompatImageView ivOptions;

  /**
   * Its id is llIndicator in camel case, unlike the snake_case ids around it. The layout must use
   * exactly that spelling for the lookup to succeed.
   */
  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final TimeInfoView timeInfoView;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvIndicator;

  /**
   * An HtmlTextView, while tvCategory and tvIndicator are plain TextViews. Because the lookup
   * result is assigned to this type, a view of another class under tv_title fails with
   * ClassCastException.
   */
  @NonNull
  public final HtmlTextView tvTitle;

  public GuidelineTopBinding(@NonNull View rootView, @NonNull Guideline guidelineTop,
      @NonNull AppCompatImageView icPlay, @NonNull ShapeableImageView ivImage,
      @NonNull AppCompatImageView ivOptions, @NonNull LinearLayout llIndicator,
      @NonNull TimeInfoView timeInfoView, @NonNull TextView tvCategory,
      @NonNull TextView tvIndicator, @NonNull HtmlTextView tvTitle) {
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
  public static GuidelineTopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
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
      HtmlTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed as is with no cast, so once the nine lookups pass, this return cannot
      // fail on the root's type.
      return new GuidelineTopBinding(rootView, guidelineTop, icPlay, ivImage, ivOptions, llIndicator,
          timeInfoView, tvCategory, tvIndicator, tvTitle);
    }
    // Example: if ic_play is missing, guideline_top passes, and the break leaves id as
    // R.id.ic_play. That is the name reported, and the seven later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
