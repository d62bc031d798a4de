/*
 * Binds one video item: a ConstraintLayout root with a shaped image, an options icon, a
 * TimeInfoView and a title. MediaSectionBinding uses it for its nested item layout, so a failure
 * here surfaces while binding that section.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.TimeInfoView;

public final class VideoItemBinding5 implements ViewBinding {
  /** The root view. */
  public final ConstraintLayout rootView;

  public final ShapeableImageView ivImage;

  public final AppCompatImageView ivOptions;

  public final TimeInfoView timeInfoView;

  public final TextView tvTitle;

  public VideoItemBinding5(ConstraintLayout rootView, ShapeableImageView ivImage,
      AppCompatImageView ivOptions, TimeInfoView timeInfoView, TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivOptions = ivOptions;
    this.timeInfoView = timeInfoView;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The view passed in must be the item's own root, because the search covers only its descendants
   * and the root is then cast to ConstraintLayout.
   */
  public static VideoItemBinding5 bind(View view) {
    int id;
    missingId: {
      id = R.id.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(view, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_options;
      AppCompatImageView ivOptions = ViewBindings.findChildViewById(view, id);
      if (ivOptions == null) {
        break missingId;
      }

      id = R.id.time_info_view;
      TimeInfoView timeInfoView = ViewBindings.findChildViewById(view, id);
      if (timeInfoView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(view, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new VideoItemBinding5((ConstraintLayout) view, ivImage, ivOptions, timeInfoView,
          tvTitle);
    }
    // Reports the first id that failed, in the order iv_image, iv_options, time_info_view,
    // tv_title.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
