/*
 * Holds typed references to the views of an article story layout rooted at a ConstraintLayout.
 * These include story and video header containers, the main image and its caption, two
 * RecyclerViews, HTML title and brief views, a time-info view and an embedded web view for
 * content. bind walks the ids in a fixed order and records each required id just before its
 * lookup, so the thrown message names the first one absent. Three views are looked up without a
 * check and may be null, so layouts lacking them still bind. rootView and constraintLayout refer
 * to the same root object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.HtmlTextView;
import com.galledex.ui.custom_view.TimeInfoView;
import com.galledex.util.ArticleEmbedWebView;

public final class ArticleStoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeaderStory;

  @NonNull
  public final ConstraintLayout clHeaderVideo;

  @NonNull
  public final AppCompatImageView icPlay;

  /**
   * Not a child lookup: bind stores the root itself here, so this is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final AppCompatImageView ivOptions;

  @NonNull
  public final RecyclerView rvThumbnailStories;

  @NonNull
  public final RecyclerView rvTopStories;

  /**
   * May be null because bind does not require it; callers must check before use.
   */
  @Nullable
  public final RelativeLayout rvTopStoriesContainer;

  @NonNull
  public final TimeInfoView timeInfoView;

  /**
   * Optional like rvTopStoriesContainer; null when the bound layout has no tv_brief view.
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
   * Optional; null when the layout has no webview_spacer view.
   */
  @Nullable
  public final View webviewSpacer;

  @NonNull
  public final ArticleEmbedWebView wvContent;

  public ArticleStoryBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clHeaderStory,
      @NonNull ConstraintLayout clHeaderVideo, @NonNull AppCompatImageView icPlay,
      @NonNull ConstraintLayout constraintLayout, @NonNull ShapeableImageView ivImage,
      @NonNull AppCompatImageView ivOptions, @NonNull RecyclerView rvThumbnailStories,
      @NonNull RecyclerView rvTopStories, @Nullable RelativeLayout rvTopStoriesContainer,
      @NonNull TimeInfoView timeInfoView, @Nullable HtmlTextView tvBrief,
      @NonNull TextView tvImageSrcCaption, @NonNull TextView tvIndicator,
      @NonNull HtmlTextView tvTitle, @Nullable View webviewSpacer,
      @NonNull ArticleEmbedWebView wvContent) {
    this.rootView = rootView;
    this.clHeaderStory = clHeaderStory;
    this.clHeaderVideo = clHeaderVideo;
    this.icPlay = icPlay;
    this.constraintLayout = constraintLayout;
    this.ivImage = ivImage;
    this.ivOptions = ivOptions;
    this.rvThumbnailStories = rvThumbnailStories;
    this.rvTopStories = rvTopStories;
    this.rvTopStoriesContainer = rvTopStoriesContainer;
    this.timeInfoView = timeInfoView;
    this.tvBrief = tvBrief;
    this.tvImageSrcCaption = tvImageSrcCaption;
    this.tvIndicator = tvIndicator;
    this.tvTitle = tvTitle;
    this.webviewSpacer = webviewSpacer;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Succeeds only when all twelve required children are found under rootView; each lookup result
   * goes into a typed local, so a view whose class does not match its field type fails with
   * ClassCastException rather than being reported as missing.
   */
  @NonNull
  public static ArticleStoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.cl_header_story;
      ConstraintLayout clHeaderStory = ViewBindings.findChildViewById(rootView, id);
      if (clHeaderStory == null) {
        break missingId;
      }

      id = R.id.cl_header_video;
      ConstraintLayout clHeaderVideo = ViewBindings.findChildViewById(rootView, id);
      if (clHeaderVideo == null) {
        break missingId;
      }

      id = R.id.ic_play;
      AppCompatImageView icPlay = ViewBindings.findChildViewById(rootView, id);
      if (icPlay == null) {
        break missingId;
      }

      // The root is cast here, between the icPlay and ivImage checks, so a root of another type
      // throws ClassCastException before the later children are looked up.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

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

      id = R.id.rv_thumbnail_stories;
      RecyclerView rvThumbnailStories = ViewBindings.findChildViewById(rootView, id);
      if (rvThumbnailStories == null) {
        break missingId;
      }

      id = R.id.rv_top_stories;
      RecyclerView rvTopStories = ViewBindings.findChildViewById(rootView, id);
      if (rvTopStories == null) {
        break missingId;
      }

      // The id is passed directly rather than through id, and the result is never checked, so a
      // missing container just stores null and cannot change which id the exception reports.
      RelativeLayout rvTopStoriesContainer = ViewBindings.findChildViewById(rootView,
          R.id.rv_top_stories_container);

      id = R.id.time_info_view;
      TimeInfoView timeInfoView = ViewBindings.findChildViewById(rootView, id);
      if (timeInfoView == null) {
        break missingId;
      }

      // Same optional pattern: a null brief is passed through to the constructor unchanged.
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

      // Optional as well; a missing spacer does not stop the wv_content check that follows.
      View webviewSpacer = ViewBindings.findChildViewById(rootView, R.id.webview_spacer);

      id = R.id.wv_content;
      ArticleEmbedWebView wvContent = ViewBindings.findChildViewById(rootView, id);
      if (wvContent == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as constraintLayout. The arguments are
      // positional, so adding or reordering a field means changing the constructor and this call
      // together.
      return new ArticleStoryBinding((ConstraintLayout) rootView, clHeaderStory, clHeaderVideo,
          icPlay, constraintLayout, ivImage, ivOptions, rvThumbnailStories, rvTopStories,
          rvTopStoriesContainer, timeInfoView, tvBrief, tvImageSrcCaption, tvIndicator, tvTitle,
          webviewSpacer, wvContent);
    }
    // Reached only through break. Example: if everything but wv_content exists, id was last set to
    // R.id.wv_content and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
