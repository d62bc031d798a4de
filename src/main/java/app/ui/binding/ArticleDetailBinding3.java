/*
 * Wraps the views of an article detail layout whose contents differ between variants: only the
 * divider is required, and the other fourteen child views are optional and may be null. bind looks
 * up each optional ID once and keeps whatever it finds, so a layout without rv_carousel_secondary
 * still binds, with that field left null. The root must be a ConstraintLayout because bind casts
 * it before calling the constructor. Code that reads any @Nullable field must check it for null
 * first.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.TimeInfoView;

public final class ArticleDetailBinding3 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @Nullable
  public final ConstraintLayout clFeature;

  @Nullable
  public final ConstraintLayout clTop;

  /**
   * The one child reference that is non-null whenever bind returns, because a missing divider
   * makes bind throw.
   */
  @NonNull
  public final View divider;

  @Nullable
  public final FrameLayout flContent;

  @Nullable
  public final Guideline guidelineEnd;

  @Nullable
  public final Guideline guidelineStart;

  @Nullable
  public final AppCompatImageView icPlay;

  @Nullable
  public final ShapeableImageView ivImage;

  @Nullable
  public final AppCompatImageView ivOptions;

  @Nullable
  public final RecyclerView rvCarousel;

  @Nullable
  public final RecyclerView rvCarouselSecondary;

  @Nullable
  public final TimeInfoView timeInfoView;

  @Nullable
  public final TextView tvCategory;

  @Nullable
  public final TextView tvDescription;

  @Nullable
  public final TextView tvTitle;

  public ArticleDetailBinding3(@NonNull ConstraintLayout rootView,
      @Nullable ConstraintLayout clFeature, @Nullable ConstraintLayout clTop, @NonNull View divider,
      @Nullable FrameLayout flContent, @Nullable Guideline guidelineEnd,
      @Nullable Guideline guidelineStart, @Nullable AppCompatImageView icPlay,
      @Nullable ShapeableImageView ivImage, @Nullable AppCompatImageView ivOptions,
      @Nullable RecyclerView rvCarousel, @Nullable RecyclerView rvCarouselSecondary,
      @Nullable TimeInfoView timeInfoView, @Nullable TextView tvCategory,
      @Nullable TextView tvDescription, @Nullable TextView tvTitle) {
    this.rootView = rootView;
    this.clFeature = clFeature;
    this.clTop = clTop;
    this.divider = divider;
    this.flContent = flContent;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.icPlay = icPlay;
    this.ivImage = ivImage;
    this.ivOptions = ivOptions;
    this.rvCarousel = rvCarousel;
    this.rvCarouselSecondary = rvCarouselSecondary;
    this.timeInfoView = timeInfoView;
    this.tvCategory = tvCategory;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleDetailBinding3 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Optional lookups pass the ID directly and leave id untouched. A missing optional view
      // never changes which ID an error would report, and it never reaches the throw.
      ConstraintLayout clFeature = ViewBindings.findChildViewById(rootView, R.id.cl_feature);

      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, R.id.cl_top);

      // Only the divider is present in every layout variant
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      FrameLayout flContent = ViewBindings.findChildViewById(rootView, R.id.fl_content);

      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, R.id.guideline_end);

      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, R.id.guideline_start);

      AppCompatImageView icPlay = ViewBindings.findChildViewById(rootView, R.id.ic_play);

      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, R.id.iv_image);

      AppCompatImageView ivOptions = ViewBindings.findChildViewById(rootView, R.id.iv_options);

      RecyclerView rvCarousel = ViewBindings.findChildViewById(rootView, R.id.rv_carousel);

      RecyclerView rvCarouselSecondary =
          ViewBindings.findChildViewById(rootView, R.id.rv_carousel_secondary);

      TimeInfoView timeInfoView = ViewBindings.findChildViewById(rootView, R.id.time_info_view);

      TextView tvCategory = ViewBindings.findChildViewById(rootView, R.id.tv_category);

      TextView tvDescription = ViewBindings.findChildViewById(rootView, R.id.tv_description);

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);

      // The root is cast to ConstraintLayout here. A layout whose top view is another type fails
      // with ClassCastException, not with the missing-ID error.
      return new ArticleDetailBinding3((ConstraintLayout) rootView, clFeature, clTop, divider,
          flContent, guidelineEnd, guidelineStart, icPlay, ivImage, ivOptions, rvCarousel,
          rvCarouselSecondary, timeInfoView, tvCategory, tvDescription, tvTitle);
    }
    // The divider is the only lookup that can break out of the block, so this message always names
    // the divider ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
