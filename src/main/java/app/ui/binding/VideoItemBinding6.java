/*
 * Binds a video list item: a play icon, a shaped image, an options icon, a TimeInfoView, category
 * and title labels, and an optional divider. bind checks the six required children in order and
 * throws on the first missing one. The divider is taken as found, possibly null. getRoot returns
 * the outer ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.TimeInfoView;

public final class VideoItemBinding6 implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Unlike every other field, this one can be null: it is null whenever no view with R.id.divider
   * exists under the root, so callers must check it before use.
   */
  @Nullable
  public final View divider;

  @NonNull
  public final AppCompatImageView icPlay;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final AppCompatImageView ivOptions;

  @NonNull
  public final TimeInfoView timeInfoView;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvTitle;

  public VideoItemBinding6(@NonNull ConstraintLayout rootView, @Nullable View divider,
      @NonNull AppCompatImageView icPlay, @NonNull ShapeableImageView ivImage,
      @NonNull AppCompatImageView ivOptions, @NonNull TimeInfoView timeInfoView,
      @NonNull TextView tvCategory, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.icPlay = icPlay;
    this.ivImage = ivImage;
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
  public static VideoItemBinding6 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The divider is optional in this layout, so it is not checked
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);

      // The divider lookup above does not assign id, so this is the first value id holds. An error
      // message from this method can therefore never name the divider.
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

      // divider may be null here, which the constructor accepts because that parameter is marked
      // Nullable.
      return new VideoItemBinding6((ConstraintLayout) rootView, divider, icPlay, ivImage, ivOptions,
          timeInfoView, tvCategory, tvTitle);
    }
    // For example, if time_info_view is missing, id is R.id.time_info_view and the message ends
    // with that resource name, whether or not a divider was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
