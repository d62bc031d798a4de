/*
 * Binds the views of an article card in which two containers, the divider and the brief text are
 * optional and the other children are required. The optional children are looked up without
 * checks, so each may end up null. The required children are looked up in order inside a labeled
 * block, and the first one absent stops binding with an exception naming its resource. The root
 * must be a ConstraintLayout and is returned by getRoot.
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

public final class ArticleCardBinding6 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Null when the bound layout has no cl_top view; the same holds for contentParent, divider and
   * tvBrief, so callers must null-check these before use.
   */
  @Nullable
  public final ConstraintLayout clTop;

  @Nullable
  public final ConstraintLayout contentParent;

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

  @Nullable
  public final HtmlTextView tvBrief;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvTitle;

  public ArticleCardBinding6(@NonNull ConstraintLayout rootView,
      @Nullable ConstraintLayout clTop, @Nullable ConstraintLayout contentParent,
      @Nullable View divider, @NonNull AppCompatImageView icPlay,
      @NonNull ShapeableImageView ivImage, @NonNull AppCompatImageView ivOptions,
      @NonNull TimeInfoView timeInfoView, @Nullable HtmlTextView tvBrief,
      @NonNull TextView tvCategory, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.contentParent = contentParent;
    this.divider = divider;
    this.icPlay = icPlay;
    this.ivImage = ivImage;
    this.ivOptions = ivOptions;
    this.timeInfoView = timeInfoView;
    this.tvBrief = tvBrief;
    this.tvCategory = tvCategory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleCardBinding6 bind(@NonNull View rootView) {
    // These three lookups sit outside the labeled block and ignore a null result, so a layout
    // without them still binds.
    ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, R.id.cl_top);
    ConstraintLayout contentParent = ViewBindings.findChildViewById(rootView, R.id.content_parent);
    View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
    // Holds the ID of the required view being looked up; after a break it still names the missing
    // one.
    int id;
    missingId: {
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

      // Placed among the required lookups but never breaks, and it leaves id unchanged, so a later
      // failure reports a required ID and never tv_brief.
      HtmlTextView tvBrief = ViewBindings.findChildViewById(rootView, R.id.tv_brief);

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

      // Optional views are passed on as found, possibly null; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ArticleCardBinding6((ConstraintLayout) rootView, clTop, contentParent, divider,
          icPlay, ivImage, ivOptions, timeInfoView, tvBrief, tvCategory, tvTitle);
    }
    // Reached only through a break, with id set to the first required view that was absent:
    // tv_category, for instance, when every required view checked before it was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
