/*
 * Binds a story card layout with a ConstraintLayout root. It holds story and video headers, a play
 * icon, images, two RecyclerViews with a container, a TimeInfoView, HTML-capable text views and an
 * ArticleEmbedWebView. bind looks up each child in order, except contentRoot, which is the root
 * itself, and tv_brief, which may be absent and stays null. Any other missing id is reported
 * through a NullPointerException.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.HtmlTextView;
import com.galledex.ui.custom_view.TimeInfoView;
import com.galledex.util.ArticleEmbedWebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for a layout.
 */
public final class StoryCardBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeaderStory;

  @NonNull
  public final ConstraintLayout clHeaderVideo;

  @NonNull
  public final AppCompatImageView icPlay;

  /**
   * The same object as rootView; bind fills it by casting the root rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final AppCompatImageView ivOptions;

  /**
   * Filled from rv_thumbnail_stories, a separate RecyclerView from rv_top_stories.
   */
  @NonNull
  public final RecyclerView rvThumbnailStories;

  @NonNull
  public final RecyclerView rvTopStories;

  /**
   * Despite its rv prefix, this is a RelativeLayout found under id rv_top_stories_container.
   */
  @NonNull
  public final RelativeLayout rvTopStoriesContainer;

  @NonNull
  public final TimeInfoView timeInfoView;

  /**
   * Nullable: bind stores null when tv_brief is absent, so callers must check before use.
   */
  @Nullable
  public final HtmlTextView tvBrief;

  @NonNull
  public final TextView tvImageSrcCaption;

  @NonNull
  public final TextView tvIndicator;

  /**
   * An HtmlTextView from id tv_title, unlike tvImageSrcCaption and tvIndicator, which are plain
   * TextViews.
   */
  @NonNull
  public final HtmlTextView tvTitle;

  @NonNull
  public final ArticleEmbedWebView wvContent;

  public StoryCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeaderStory, @NonNull ConstraintLayout clHeaderVideo,
      @NonNull AppCompatImageView icPlay, @NonNull ConstraintLayout contentRoot,
      @NonNull ShapeableImageView ivImage, @NonNull AppCompatImageView ivOptions,
      @NonNull RecyclerView rvThumbnailStories, @NonNull RecyclerView rvTopStories,
      @NonNull RelativeLayout rvTopStoriesContainer, @NonNull TimeInfoView timeInfoView,
      @Nullable HtmlTextView tvBrief, @NonNull TextView tvImageSrcCaption,
      @NonNull TextView tvIndicator, @NonNull HtmlTextView tvTitle,
      @NonNull ArticleEmbedWebView wvContent) {
    this.rootView = rootView;
    this.clHeaderStory = clHeaderStory;
    this.clHeaderVideo = clHeaderVideo;
    this.icPlay = icPlay;
    this.contentRoot = contentRoot;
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
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Requires rootView to be a ConstraintLayout that contains every required id below.
   */
  @NonNull
  public static StoryCardBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; the throw after the block reads it to name the
    // missing view.
    int id;
    missingId: {
      id = R.id.cl_header_story;
      ConstraintLayout clHeaderStory = ViewBindings.findChildViewById(rootView, R.id.cl_header_story);
      if (clHeaderStory == null) {
        break missingId;
      }

      id = R.id.cl_header_video;
      ConstraintLayout clHeaderVideo = ViewBindings.findChildViewById(rootView, R.id.cl_header_video);
      if (clHeaderVideo == null) {
        break missingId;
      }

      id = R.id.ic_play;
      AppCompatImageView icPlay = ViewBindings.findChildViewById(rootView, R.id.ic_play);
      if (icPlay == null) {
        break missingId;
      }

      // No lookup or null check is needed here. The cast runs before the remaining lookups, so a
      // root of the wrong type throws ClassCastException at this point, after cl_header_story,
      // cl_header_video and ic_play have been checked.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      id = R.id.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_options;
      AppCompatImageView ivOptions = ViewBindings.findChildViewById(rootView, R.id.iv_options);
      if (ivOptions == null) {
        break missingId;
      }

      id = R.id.rv_thumbnail_stories;
      RecyclerView rvThumbnailStories = ViewBindings.findChildViewById(rootView, R.id.rv_thumbnail_stories);
      if (rvThumbnailStories == null) {
        break missingId;
      }

      id = R.id.rv_top_stories;
      RecyclerView rvTopStories = ViewBindings.findChildViewById(rootView, R.id.rv_top_stories);
      if (rvTopStories == null) {
        break missingId;
      }

      id = R.id.rv_top_stories_container;
      RelativeLayout rvTopStoriesContainer = ViewBindings.findChildViewById(rootView, R.id.rv_top_stories_container);
      if (rvTopStoriesContainer == null) {
        break missingId;
      }

      id = R.id.time_info_view;
      // time_info_view is the last required lookup before the optional tv_brief, which leaves id
      // unchanged.
      TimeInfoView timeInfoView = ViewBindings.findChildViewById(rootView, R.id.time_info_view);
      if (timeInfoView == null) {
        break missingId;
      }

      // Optional view: may be absent from some layout variants.
      HtmlTextView tvBrief = ViewBindings.findChildViewById(rootView, R.id.tv_brief);

      // id moves on from time_info_view here, since the tv_brief lookup above never breaks.
      id = R.id.tv_image_src_caption;
      TextView tvImageSrcCaption = ViewBindings.findChildViewById(rootView, R.id.tv_image_src_caption);
      if (tvImageSrcCaption == null) {
        break missingId;
      }

      id = R.id.tv_indicator;
      TextView tvIndicator = ViewBindings.findChildViewById(rootView, R.id.tv_indicator);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // Fetched as an HtmlTextView, which matches the type of the tvTitle field.
      HtmlTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wv_content;
      ArticleEmbedWebView wvContent = ViewBindings.findChildViewById(rootView, R.id.wv_content);
      if (wvContent == null) {
        break missingId;
      }

      // The root is cast again here even though contentRoot already holds it, so both fields point
      // to one object.
      return new StoryCardBinding((ConstraintLayout) rootView, clHeaderStory, clHeaderVideo, icPlay,
          contentRoot, ivImage, ivOptions, rvThumbnailStories, rvTopStories, rvTopStoriesContainer,
          timeInfoView, tvBrief, tvImageSrcCaption, tvIndicator, tvTitle, wvContent);
    }
    // For example, a missing tv_indicator gives a message ending in "<package>:id/tv_indicator".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
