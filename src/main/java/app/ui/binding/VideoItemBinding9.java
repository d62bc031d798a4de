/*
 * Binds a video list item whose ConstraintLayout root holds a play icon, image, options icon,
 * TimeInfoView, caption, indicator and HTML title, plus a brief text that may be absent. bind
 * checks the required ids in order and throws a NullPointerException naming the first one missing.
 * The brief is looked up without a check and stored as null when not found. Code reading tvBrief
 * must therefore handle null, unlike every other field here.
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
import com.galledex.ui.custom_view.HtmlTextView;
import com.galledex.ui.custom_view.TimeInfoView;

public final class VideoItemBinding9 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icPlay;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final AppCompatImageView ivOptions;

  @NonNull
  public final TimeInfoView timeInfoView;

  /**
   * The only nullable field in this binding; null means the bound layout had no tv_brief view
   * below its root.
   */
  @Nullable
  public final HtmlTextView tvBrief;

  @NonNull
  public final TextView tvImageSrcCaption;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final HtmlTextView tvTitle;

  /**
   * tvBrief is the one argument allowed to be null; all the others are expected to be found views.
   */
  public VideoItemBinding9(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView icPlay,
      @NonNull ConstraintLayout container, @NonNull ShapeableImageView ivImage,
      @NonNull AppCompatImageView ivOptions, @NonNull TimeInfoView timeInfoView,
      @Nullable HtmlTextView tvBrief, @NonNull TextView tvImageSrcCaption,
      @NonNull TextView tvIndicator, @NonNull HtmlTextView tvTitle) {
    this.rootView = rootView;
    this.icPlay = icPlay;
    this.container = container;
    this.ivImage = ivImage;
    this.ivOptions = ivOptions;
    this.timeInfoView = timeInfoView;
    this.tvBrief = tvBrief;
    this.tvImageSrcCaption = tvImageSrcCaption;
    this.tvIndicator = tvIndicator;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemBinding9 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up before the root cast. A non-ViewGroup root therefore reports ic_play as missing,
      // while a ViewGroup root of the wrong class can pass this lookup and then fail at the cast.
      id = R.id.ic_play;
      AppCompatImageView icPlay = ViewBindings.findChildViewById(rootView, id);
      if (icPlay == null) {
        break missingId;
      }

      // The container is the root itself, not a child view.
      ConstraintLayout container = (ConstraintLayout) rootView;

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

      // Optional view: may be absent in some layout variants
      HtmlTextView tvBrief = ViewBindings.findChildViewById(rootView, R.id.tv_brief);

      // The optional lookup above leaves id unchanged, which is harmless because it never breaks;
      // id only needs the value of the lookup that fails.
      id = R.id.tv_image_src_caption;
      TextView tvImageSrcCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvImageSrcCaption == null) {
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

      // Example: a layout with every required view but no tv_brief reaches this line and passes
      // null for tvBrief.
      return new VideoItemBinding9((ConstraintLayout) rootView, icPlay, container, ivImage,
          ivOptions, timeInfoView, tvBrief, tvImageSrcCaption, tvIndicator, tvTitle);
    }
    // Example: if tv_indicator is missing, id equals R.id.tv_indicator here, since
    // tv_image_src_caption passed just before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
