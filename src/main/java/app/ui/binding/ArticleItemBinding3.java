/*
 * Holds typed references to the views of one article-item layout, found once by the static bind
 * method so callers avoid repeated lookups. bind looks up each child id under the given root and
 * stops at the first required view it cannot find, throwing a NullPointerException that names that
 * id; the divider is looked up without any check. The root must be a ConstraintLayout, and it is
 * stored twice, as rootView and as llContent. The constructor only assigns fields and validates
 * nothing, so callers who build an instance directly must supply correct views themselves.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.HtmlTextView;
import com.galledex.ui.custom_view.TimeInfoView;

public final class ArticleItemBinding3 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Null when the bound layout has no view with R.id.divider; bind never fails over it, so callers
   * must null-check before use.
   */
  @Nullable
  public final View divider;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppCompatImageView icPlay;

  /**
   * Same object as rootView: bind passes the cast root for both parameters.
   */
  @NonNull
  public final ConstraintLayout llContent;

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
  public final HtmlTextView tvTitle;

  public ArticleItemBinding3(@NonNull ConstraintLayout rootView, @Nullable View divider,
      @NonNull Guideline guidelineTop, @NonNull AppCompatImageView icPlay,
      @NonNull ConstraintLayout llContent, @NonNull ShapeableImageView ivImage,
      @NonNull AppCompatImageView ivOptions, @NonNull LinearLayout llIndicator,
      @NonNull TimeInfoView timeInfoView, @NonNull TextView tvCategory,
      @NonNull TextView tvIndicator, @NonNull HtmlTextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.guidelineTop = guidelineTop;
    this.icPlay = icPlay;
    this.llContent = llContent;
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleItemBinding3 bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break out of the labeled block it names the
    // missing view for the error message.
    int id;
    missingId: {
      // Optional lookup: it neither sets id nor breaks, so a missing divider just leaves the field
      // null.
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);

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

      // The root itself serves as llContent; the cast throws ClassCastException if the root is not
      // a ConstraintLayout, but only after the guideline_top and ic_play checks have passed.
      ConstraintLayout llContent = (ConstraintLayout) rootView;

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

      return new ArticleItemBinding3(llContent, divider, guidelineTop, icPlay,
          llContent, ivImage, ivOptions, llIndicator, timeInfoView, tvCategory, tvIndicator,
          tvTitle);
    }
    // Reached only via break; turns the numeric id into its full resource name, e.g. a missing
    // ivOptions gives a message ending in "<package>:id/iv_options".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
