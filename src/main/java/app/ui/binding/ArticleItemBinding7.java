/*
 * Binds an article list item in which every child except the brief text is required. bind walks
 * the required IDs in a fixed order and keeps the current ID, so the first absent view is named in
 * the exception. The optional brief lookup leaves a null field instead of failing. The same root
 * object serves as both rootView and contentLayout, so those two fields always refer to one view.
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

public final class ArticleItemBinding7 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView icPlay;

  /**
   * Same object as rootView, not a separate child, so changes to its layout or visibility affect
   * the whole item.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final AppCompatImageView ivOptions;

  @NonNull
  public final TimeInfoView timeInfoView;

  /**
   * The only nullable field; it is null when the layout has no tv_brief view.
   */
  @Nullable
  public final HtmlTextView tvBrief;

  @NonNull
  public final TextView tvImageSrcCaption;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final HtmlTextView tvTitle;

  public ArticleItemBinding7(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView icPlay, @NonNull ConstraintLayout contentLayout,
      @NonNull ShapeableImageView ivImage, @NonNull AppCompatImageView ivOptions,
      @NonNull TimeInfoView timeInfoView, @Nullable HtmlTextView tvBrief,
      @NonNull TextView tvImageSrcCaption, @NonNull TextView tvIndicator,
      @NonNull HtmlTextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.icPlay = icPlay;
    this.contentLayout = contentLayout;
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
  public static ArticleItemBinding7 bind(@NonNull View rootView) {
    // Set before each required lookup so the error path can name the view that caused the break.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ic_play;
      AppCompatImageView icPlay = ViewBindings.findChildViewById(rootView, id);
      if (icPlay == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than by ID lookup; a root of another type throws
      // ClassCastException here, before iv_image is checked, so this error can hide a later
      // missing child.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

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

      // Has no null check and leaves id unchanged, so a missing brief neither stops binding nor
      // appears in any message.
      HtmlTextView tvBrief = ViewBindings.findChildViewById(rootView, R.id.tv_brief);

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

      // This cast repeats the one made for contentLayout on the same object, which already
      // succeeded, so it cannot fail here.
      return new ArticleItemBinding7((ConstraintLayout) rootView, divider, icPlay, contentLayout,
          ivImage, ivOptions, timeInfoView, tvBrief, tvImageSrcCaption, tvIndicator, tvTitle);
    }
    // If tv_indicator is missing, for example, id was set to R.id.tv_indicator just before the
    // failed lookup, and that resource name is used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
