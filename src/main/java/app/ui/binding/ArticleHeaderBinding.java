/*
 * Resolves every view of an article header under an existing ConstraintLayout root and keeps them
 * in final fields for callers to fill. bind looks the views up one after another in a fixed order
 * and stops at the first required view that is absent, throwing with that view's resource name.
 * Only the top-stories container may be absent, and it is stored as null. The root is stored
 * twice, as rootView and rootContainer, and there is no inflate method, so the layout must already
 * be inflated before bind is called.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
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
import com.galledex.util.ArticleEmbedWebView;

public final class ArticleHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeaderStory;

  @NonNull
  public final ConstraintLayout clHeaderVideo;

  @NonNull
  public final AppCompatImageView icPlay;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final AppCompatImageView ivIndicator;

  @NonNull
  public final AppCompatImageView ivOptions;

  @NonNull
  public final LinearLayout llKeyPoints;

  @NonNull
  public final RecyclerView rvThumbnailStories;

  @NonNull
  public final RecyclerView rvTopStories;

  /**
   * The only nullable view here. A layout without this container still binds, so callers must
   * null-check this field before using it.
   */
  @Nullable
  public final RelativeLayout rvTopStoriesContainer;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvLiveStart;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final HtmlTextView tvTitle;

  @NonNull
  public final View vBackgroundBottom;

  @NonNull
  public final View vLiveStart;

  @NonNull
  public final ArticleEmbedWebView wvContent;

  /**
   * Accepts views that are already resolved and does no checking of its own; bind is the path that
   * enforces the non-null fields.
   */
  public ArticleHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeaderStory, @NonNull ConstraintLayout clHeaderVideo,
      @NonNull AppCompatImageView icPlay, @NonNull ConstraintLayout rootContainer,
      @NonNull ShapeableImageView ivImage, @NonNull AppCompatImageView ivIndicator,
      @NonNull AppCompatImageView ivOptions, @NonNull LinearLayout llKeyPoints,
      @NonNull RecyclerView rvThumbnailStories, @NonNull RecyclerView rvTopStories,
      @Nullable RelativeLayout rvTopStoriesContainer, @NonNull TextView tvCategory,
      @NonNull TextView tvLiveStart, @NonNull TextView tvTime, @NonNull HtmlTextView tvTitle,
      @NonNull View vBackgroundBottom, @NonNull View vLiveStart,
      @NonNull ArticleEmbedWebView wvContent) {
    this.rootView = rootView;
    this.clHeaderStory = clHeaderStory;
    this.clHeaderVideo = clHeaderVideo;
    this.icPlay = icPlay;
    this.rootContainer = rootContainer;
    this.ivImage = ivImage;
    this.ivIndicator = ivIndicator;
    this.ivOptions = ivOptions;
    this.llKeyPoints = llKeyPoints;
    this.rvThumbnailStories = rvThumbnailStories;
    this.rvTopStories = rvTopStories;
    this.rvTopStoriesContainer = rvTopStoriesContainer;
    this.tvCategory = tvCategory;
    this.tvLiveStart = tvLiveStart;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vBackgroundBottom = vBackgroundBottom;
    this.vLiveStart = vLiveStart;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleHeaderBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, after a break, it names the view that failed.
    // The order of the lookups below therefore decides which view is reported when several are
    // absent.
    int id;
    missingId: {
      id = R.id.cl_header_story;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when none matches. The result is cast to the declared type on assignment, so a view of
      // another class under this id throws ClassCastException instead of the missing-view error.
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

      // Taken by cast instead of lookup because the container is the root itself. A root of
      // another type throws ClassCastException before any later view is checked.
      @NonNull ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_indicator;
      AppCompatImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.iv_options;
      AppCompatImageView ivOptions = ViewBindings.findChildViewById(rootView, id);
      if (ivOptions == null) {
        break missingId;
      }

      id = R.id.ll_key_points;
      LinearLayout llKeyPoints = ViewBindings.findChildViewById(rootView, id);
      if (llKeyPoints == null) {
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

      // Optional view; may be null.
      RelativeLayout rvTopStoriesContainer = ViewBindings.findChildViewById(rootView,
          R.id.rv_top_stories_container);

      // No id is recorded for the optional container, so its absence never reaches the error path;
      // checking resumes here with the category text.
      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_live_start;
      TextView tvLiveStart = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStart == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The view with this id must be the custom HtmlTextView class; a plain TextView would fail
      // the cast on assignment.
      HtmlTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_background_bottom;
      View vBackgroundBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBackgroundBottom == null) {
        break missingId;
      }

      id = R.id.v_live_start;
      View vLiveStart = ViewBindings.findChildViewById(rootView, id);
      if (vLiveStart == null) {
        break missingId;
      }

      id = R.id.wv_content;
      // Last required lookup; reaching the return below means every required view was found.
      ArticleEmbedWebView wvContent = ViewBindings.findChildViewById(rootView, id);
      if (wvContent == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so both root fields receive the same
      // instance.
      return new ArticleHeaderBinding((ConstraintLayout) rootView, clHeaderStory, clHeaderVideo,
          icPlay, rootContainer, ivImage, ivIndicator, ivOptions, llKeyPoints, rvThumbnailStories,
          rvTopStories, rvTopStoriesContainer, tvCategory, tvLiveStart, tvTime, tvTitle,
          vBackgroundBottom, vLiveStart, wvContent);
    }
    // Reached only through a break; getResourceName maps the stored id to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
