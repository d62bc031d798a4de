/*
 * Binds a story list item whose ConstraintLayout root holds an image with play and options icons,
 * plus category, title, description, time and watch-duration texts between start and end
 * guidelines. bind casts the root first, then looks up nine required views in a fixed order and
 * throws with the resource name of the first one missing. The root is passed twice, so
 * contentLayout and rootView are the same ConstraintLayout instance.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sg.mc.android.itoday.R;

public final class StoryItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not a separate child view: bind passes the root itself, so changes made through contentLayout
   * also affect rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Guidelines are looked up like any other view, so a layout without them fails to bind even
   * though they draw nothing.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final AppCompatImageView ivOptions;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatchDuration;

  public StoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ShapeableImageView ivImage,
      @NonNull AppCompatImageView ivOptions, @NonNull AppCompatImageView ivPlay,
      @NonNull TextView tvCategory, @NonNull TextView tvDescription, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvWatchDuration) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivImage = ivImage;
    this.ivOptions = ivOptions;
    this.ivPlay = ivPlay;
    this.tvCategory = tvCategory;
    this.tvDescription = tvDescription;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWatchDuration = tvWatchDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of the wrong type throws ClassCastException
      // at once, before any missing view can be reported. The error path after the label is
      // reached only through the break statements below.
      @NonNull ConstraintLayout view = (ConstraintLayout) rootView;

      id = R.id.guideline_end;
      // Searches only below the root and returns null when no descendant has this id. That sends
      // control to the error path with id still set to guideline_end.
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      // Uses the same iv_image id as the article header. Each binding searches only its own root,
      // so the shared id does not clash.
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

      id = R.id.iv_play;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_watch_duration;
      // Last lookup; when only this view is missing, the message names tv_watch_duration after the
      // other eight lookups have passed.
      TextView tvWatchDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchDuration == null) {
        break missingId;
      }

      // view and the cast root are one object, so contentLayout and rootView receive the same
      // instance.
      return new StoryItemBinding((ConstraintLayout) rootView, view, guidelineEnd, guidelineStart,
          ivImage, ivOptions, ivPlay, tvCategory, tvDescription, tvTime, tvTitle, tvWatchDuration);
    }
    // Reached only by a break; getResourceName turns the id left by the failed lookup into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
