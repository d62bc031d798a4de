/*
 * Binds a video category row: a ConstraintLayout root with a play icon, a content image, an
 * options icon, a TimeInfoView and two text labels. bind checks all six ids in declaration order
 * and returns a binding with every field set. Otherwise it throws a NullPointerException naming
 * the first id it could not find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.TimeInfoView;

public final class VideoCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under R.id.ic_play, not the iv_play used by the video card binding, so layouts for the
   * two bindings are not interchangeable.
   */
  @NonNull
  public final AppCompatImageView icPlay;

  @NonNull
  public final ShapeableImageView ivContent;

  @NonNull
  public final AppCompatImageView ivOptions;

  /**
   * Must be a TimeInfoView; a view of another class under time_info_view makes the lookup throw
   * ClassCastException at assignment.
   */
  @NonNull
  public final TimeInfoView timeInfoView;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvTitle;

  public VideoCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icPlay, @NonNull ShapeableImageView ivContent,
      @NonNull AppCompatImageView ivOptions, @NonNull TimeInfoView timeInfoView,
      @NonNull TextView tvCategory, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.icPlay = icPlay;
    this.ivContent = ivContent;
    this.ivOptions = ivOptions;
    this.timeInfoView = timeInfoView;
    this.tvCategory = tvCategory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the first lookup, so a root that is not a ViewGroup makes it return null and the
      // error names ic_play, whatever the layout contains.
      id = R.id.ic_play;
      AppCompatImageView icPlay = ViewBindings.findChildViewById(rootView, id);
      if (icPlay == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ShapeableImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_options;
      AppCompatImageView ivOptions = ViewBindings.findChildViewById(rootView, id);
      if (ivOptions == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all six children are found.
      return new VideoCategoryBinding((ConstraintLayout) rootView, icPlay, ivContent, ivOptions,
          timeInfoView, tvCategory, tvTitle);
    }
    // Example: a row missing only tv_category reports that id after the first four lookups
    // succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
