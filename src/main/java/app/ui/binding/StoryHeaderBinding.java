/*
 * Binds a story header made of a category label, an HTML title, time info, a shaped image with a
 * play icon and an options icon, and two RecyclerViews for top and thumbnail stories. bind finds
 * each required child by id in field order and passes them to the constructor, which stores them
 * unchanged. The first missing id ends the bind with a NullPointerException naming it. The root
 * must be a ConstraintLayout and is stored both as root and as contentLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.HtmlTextView;
import com.galledex.ui.custom_view.TimeInfoView;

public final class StoryHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * A separate child found by id cl_header_story, unlike contentLayout, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout clHeaderStory;

  @NonNull
  public final AppCompatImageView icPlay;

  /**
   * Same object as root; bind performs no lookup for it.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final AppCompatImageView ivOptions;

  @NonNull
  public final RecyclerView rvThumbnailStories;

  @NonNull
  public final RecyclerView rvTopStories;

  @NonNull
  public final TimeInfoView timeInfoView;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final HtmlTextView tvTitle;

  /**
   * Assigns every argument as given and checks none of them for null, so create instances through
   * bind unless all views are already resolved.
   */
  public StoryHeaderBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clHeaderStory, @NonNull AppCompatImageView icPlay,
      @NonNull ConstraintLayout contentLayout, @NonNull ShapeableImageView ivImage,
      @NonNull AppCompatImageView ivOptions, @NonNull RecyclerView rvThumbnailStories,
      @NonNull RecyclerView rvTopStories, @NonNull TimeInfoView timeInfoView,
      @NonNull TextView tvCategory, @NonNull HtmlTextView tvTitle) {
    this.root = root;
    this.clHeaderStory = clHeaderStory;
    this.icPlay = icPlay;
    this.contentLayout = contentLayout;
    this.ivImage = ivImage;
    this.ivOptions = ivOptions;
    this.rvThumbnailStories = rvThumbnailStories;
    this.rvTopStories = rvTopStories;
    this.timeInfoView = timeInfoView;
    this.tvCategory = tvCategory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static StoryHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each null result breaks out to the throw below and skips the constructor.
    // Reaching the return means all nine required lookups succeeded.
    missingId: {
      id = R.id.cl_header_story;
      ConstraintLayout clHeaderStory = ViewBindings.findChildViewById(rootView, id);
      if (clHeaderStory == null) {
        break missingId;
      }

      id = R.id.ic_play;
      AppCompatImageView icPlay = ViewBindings.findChildViewById(rootView, id);
      if (icPlay == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after
      // cl_header_story and ic_play were found but before the rest are searched.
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
      HtmlTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new StoryHeaderBinding((ConstraintLayout) rootView, clHeaderStory, icPlay, contentLayout,
          ivImage, ivOptions, rvThumbnailStories, rvTopStories, timeInfoView, tvCategory, tvTitle);
    }
    // id holds the last id tried. For example, it is R.id.tv_category when the time info view was
    // found but the category label was not. getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
