/*
 * Collects the eleven views of a card laid out in a ConstraintLayout: a barrier and two
 * guidelines, a content frame, a divider, options and thumbnail images, a time info view, a title
 * and one more plain view. bind checks ten child ids in alphabetical order, from barrier to
 * v_feature_story. It keeps the id of the current check in one local, so the error after the
 * labelled block names whichever lookup failed. On success it builds the binding in one
 * constructor call, and no field changes afterwards since all are final.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.TimeInfoView;

public final class FeatureStoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Barrier and Guideline are ConstraintLayout layout helpers rather than visible content, yet
   * bind still requires them to be present.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Typed as plain View, so any view class under inner_divider is accepted; the same holds for
   * vFeatureStory.
   */
  @NonNull
  public final View innerDivider;

  @NonNull
  public final AppCompatImageView ivOptions;

  @NonNull
  public final ShapeableImageView ivThumbnail;

  @NonNull
  public final TimeInfoView timeInfoView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vFeatureStory;

  public FeatureStoryBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull FrameLayout flContent, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull View innerDivider,
      @NonNull AppCompatImageView ivOptions, @NonNull ShapeableImageView ivThumbnail,
      @NonNull TimeInfoView timeInfoView, @NonNull TextView tvTitle, @NonNull View vFeatureStory) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.flContent = flContent;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.innerDivider = innerDivider;
    this.ivOptions = ivOptions;
    this.ivThumbnail = ivThumbnail;
    this.timeInfoView = timeInfoView;
    this.tvTitle = tvTitle;
    this.vFeatureStory = vFeatureStory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureStoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Each block below overwrites id before its lookup. So at any break, id holds exactly the id
      // that was not found.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.inner_divider;
      View innerDivider = ViewBindings.findChildViewById(rootView, id);
      if (innerDivider == null) {
        break missingId;
      }

      id = R.id.iv_options;
      AppCompatImageView ivOptions = ViewBindings.findChildViewById(rootView, id);
      if (ivOptions == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      ShapeableImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.time_info_view;
      TimeInfoView timeInfoView = ViewBindings.findChildViewById(rootView, id);
      if (timeInfoView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_feature_story;
      View vFeatureStory = ViewBindings.findChildViewById(rootView, id);
      if (vFeatureStory == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share a type (two
      // Guidelines, two plain Views), so swapping them would still compile but would store the
      // wrong views.
      return new FeatureStoryBinding((ConstraintLayout) rootView, barrier, flContent, guidelineEnd,
          guidelineStart, innerDivider, ivOptions, ivThumbnail, timeInfoView, tvTitle,
          vFeatureStory);
    }
    // Example: a layout without time_info_view passes the first seven checks and breaks with id
    // equal to R.id.time_info_view, which is the name thrown. tv_title and v_feature_story are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
