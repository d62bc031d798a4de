/*
 * Holds typed references to the views of an article layout, found by id under a ConstraintLayout
 * root. bind looks each view up once: the divider and the label are mandatory and stop binding
 * with a NullPointerException naming the missing id, while every other view is stored as found,
 * possibly null. The label's view is further passed through ContainerBinding.bind, so tvLabel
 * holds a nested binding rather than a raw view. All fields are final, and getRoot returns the
 * stored root.
 */
package app.ui.binding;

import android.view.View;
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

public final class ArticleBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @Nullable
  public final ConstraintLayout featureLayout;

  @Nullable
  public final ConstraintLayout topLayout;

  @NonNull
  public final View divider;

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
  public final RecyclerView rvCarouselSecondary;

  @Nullable
  public final RecyclerView rvRelatedStory;

  @Nullable
  public final TimeInfoView timeInfoView;

  @Nullable
  public final TextView tvCategory;

  /**
   * Not a view but the binding built from the view with id tv_label; through bind it is never
   * null, because a missing label fails before construction.
   */
  @NonNull
  public final ContainerBinding tvLabel;

  @Nullable
  public final TextView tvTitle;

  /**
   * Arguments are stored as given with no checks; bind is the path that enforces the two non-null
   * views.
   */
  public ArticleBinding2(@NonNull ConstraintLayout rootView,
      @Nullable ConstraintLayout featureLayout, @Nullable ConstraintLayout topLayout,
      @NonNull View divider, @Nullable Guideline guidelineEnd, @Nullable Guideline guidelineStart,
      @Nullable AppCompatImageView icPlay, @Nullable ShapeableImageView ivImage,
      @Nullable AppCompatImageView ivOptions, @Nullable RecyclerView rvCarouselSecondary,
      @Nullable RecyclerView rvRelatedStory, @Nullable TimeInfoView timeInfoView,
      @Nullable TextView tvCategory, @NonNull ContainerBinding tvLabel, @Nullable TextView tvTitle) {
    this.rootView = rootView;
    this.featureLayout = featureLayout;
    this.topLayout = topLayout;
    this.divider = divider;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.icPlay = icPlay;
    this.ivImage = ivImage;
    this.ivOptions = ivOptions;
    this.rvCarouselSecondary = rvCarouselSecondary;
    this.rvRelatedStory = rvRelatedStory;
    this.timeInfoView = timeInfoView;
    this.tvCategory = tvCategory;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is cast to ConstraintLayout only when the binding is built, so a missing divider
   * still yields the NullPointerException, and a root of another type throws ClassCastException
   * only after all lookups succeed.
   */
  @NonNull
  public static ArticleBinding2 bind(@NonNull View rootView) {
    // Only the divider and the label are required; the other views may be absent in some layout variants.
    int id;
    // id is assigned only before the required lookups, so after a break it holds the one that
    // failed: with the divider present and tv_label missing, id is R.id.tv_label.
    missingId: {
      // An optional lookup returns null when no descendant has the id, and that value is kept
      // without a check.
      ConstraintLayout featureLayout = ViewBindings.findChildViewById(rootView, R.id.cl_feature);

      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, R.id.cl_top);

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, R.id.guideline_end);

      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, R.id.guideline_start);

      AppCompatImageView icPlay = ViewBindings.findChildViewById(rootView, R.id.ic_play);

      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, R.id.iv_image);

      AppCompatImageView ivOptions = ViewBindings.findChildViewById(rootView, R.id.iv_options);

      RecyclerView rvCarouselSecondary =
          ViewBindings.findChildViewById(rootView, R.id.rv_carousel_secondary);

      RecyclerView rvRelatedStory = ViewBindings.findChildViewById(rootView, R.id.rv_related_story);

      TimeInfoView timeInfoView = ViewBindings.findChildViewById(rootView, R.id.time_info_view);

      TextView tvCategory = ViewBindings.findChildViewById(rootView, R.id.tv_category);

      id = R.id.tv_label;
      View tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }
      // The nested binding is built only after the null check, so ContainerBinding.bind never
      // receives null.
      ContainerBinding binding_tvLabel = ContainerBinding.bind(tvLabel);

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);

      return new ArticleBinding2((ConstraintLayout) rootView, featureLayout, topLayout, divider,
          guidelineEnd, guidelineStart, icPlay, ivImage, ivOptions, rvCarouselSecondary,
          rvRelatedStory, timeInfoView, tvCategory, binding_tvLabel, tvTitle);
    }
    // Reached only through a break; getResourceName turns the recorded id into a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
