/*
 * Binds a video list item: a ConstraintLayout root with a play icon, a ShapeableImageView, an
 * options icon, a TimeInfoView and an HtmlTextView title. bind resolves these five children in
 * declaration order and throws a NullPointerException naming the first id it cannot find.
 * Otherwise it casts the root and stores the views through the constructor, so callers can reach
 * them by field.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.HtmlTextView;
import com.galledex.ui.custom_view.TimeInfoView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoItemBinding3 implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * icPlay comes from R.id.ic_play, not from an id with the iv_ prefix like the other icons, so
   * search the layout for ic_play.
   */
  public final AppCompatImageView icPlay;

  public final ShapeableImageView ivImage;

  public final AppCompatImageView ivOptions;

  /**
   * timeInfoView and tvTitle are cast to the custom TimeInfoView and HtmlTextView classes. The
   * layout must declare those classes, or subclasses of them, for these ids.
   */
  public final TimeInfoView timeInfoView;

  public final HtmlTextView tvTitle;

  public VideoItemBinding3(ConstraintLayout rootView, AppCompatImageView icPlay,
      ShapeableImageView ivImage, AppCompatImageView ivOptions,
      TimeInfoView timeInfoView, HtmlTextView tvTitle) {
    this.rootView = rootView;
    this.icPlay = icPlay;
    this.ivImage = ivImage;
    this.ivOptions = ivOptions;
    this.timeInfoView = timeInfoView;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static VideoItemBinding3 bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.ic_play;
      AppCompatImageView icPlay = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icPlay == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ShapeableImageView ivImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_options;
      AppCompatImageView ivOptions = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOptions == null) {
        break missingId;
      }

      id = R.id.time_info_view;
      TimeInfoView timeInfoView = (TimeInfoView) ViewBindings.findChildViewById(rootView, id);
      if (timeInfoView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      HtmlTextView tvTitle = (HtmlTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new VideoItemBinding3((ConstraintLayout) rootView, icPlay, ivImage, ivOptions,
          timeInfoView, tvTitle);
    }
    // Example: with every view but time_info_view present, the fourth lookup breaks out and the
    // message ends with the time_info_view resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
