/*
 * Holds a thumbnail item's ConstraintLayout root with its options icon, thumbnail image,
 * TimeInfoView and title, filled by bind from an existing tree. bind searches the four ids below
 * the root in order. It either returns a holder with every field set or throws naming the first
 * missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.TimeInfoView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ThumbnailItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivOptions;

  @NonNull
  public final ShapeableImageView ivThumbnail;

  @NonNull
  public final TimeInfoView timeInfoView;

  @NonNull
  public final TextView tvTitle;

  public ThumbnailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivOptions, @NonNull ShapeableImageView ivThumbnail,
      @NonNull TimeInfoView timeInfoView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivOptions = ivOptions;
    this.ivThumbnail = ivThumbnail;
    this.timeInfoView = timeInfoView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThumbnailItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every search so that a break leaves it at the failing id. For instance, if
    // iv_thumbnail is missing, time_info_view and tv_title are never searched and iv_thumbnail is
    // reported.
    missingId: {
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

      // The root cast runs only after all four children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ThumbnailItemBinding((ConstraintLayout) rootView, ivOptions, ivThumbnail,
          timeInfoView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
