/*
 * Gives typed access to the views of an article sponsor layout, a smaller set than the banner
 * binding: it has no barrier, brief, category or static banner web view. bind looks up twelve
 * required children by id in declaration order and hands them, with the root, to the constructor.
 * The first missing child ends the search with a NullPointerException naming its id. The thumbnail
 * holder here is a LinearLayout and the content view a WebView, so only layouts whose views have
 * those classes fit.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.SelectableHtmlTextView;

public final class ArticleSponsorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout authorSponsor;

  @NonNull
  public final TextView ivIndicator;

  @NonNull
  public final ShapeableImageView ivThumbnail;

  /**
   * Typed as LinearLayout, so a layout with another container class under ll_thumbnail makes bind
   * throw ClassCastException at that lookup.
   */
  @NonNull
  public final LinearLayout llThumbnail;

  @NonNull
  public final SelectableHtmlTextView tvDescription;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvGallery;

  @NonNull
  public final TextView tvImageSrcCaption;

  @NonNull
  public final TextView tvLiveStart;

  @NonNull
  public final SelectableHtmlTextView tvTitle;

  @NonNull
  public final View vLiveStart;

  @NonNull
  public final WebView wvContent;

  /**
   * Assigns the references without checks; code that builds this directly instead of through bind
   * must supply real views itself.
   */
  public ArticleSponsorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout authorSponsor, @NonNull TextView ivIndicator,
      @NonNull ShapeableImageView ivThumbnail, @NonNull LinearLayout llThumbnail,
      @NonNull SelectableHtmlTextView tvDescription, @NonNull TextView tvDuration,
      @NonNull TextView tvGallery, @NonNull TextView tvImageSrcCaption,
      @NonNull TextView tvLiveStart, @NonNull SelectableHtmlTextView tvTitle,
      @NonNull View vLiveStart, @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.authorSponsor = authorSponsor;
    this.ivIndicator = ivIndicator;
    this.ivThumbnail = ivThumbnail;
    this.llThumbnail = llThumbnail;
    this.tvDescription = tvDescription;
    this.tvDuration = tvDuration;
    this.tvGallery = tvGallery;
    this.tvImageSrcCaption = tvImageSrcCaption;
    this.tvLiveStart = tvLiveStart;
    this.tvTitle = tvTitle;
    this.vLiveStart = vLiveStart;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Sets id before each lookup so that the failing id survives the break out of the labeled block.
   */
  @NonNull
  public static ArticleSponsorBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break is the only way to reach the error path below it.
    missingId: {
      id = R.id.author_sponsor;
      ConstraintLayout authorSponsor = ViewBindings.findChildViewById(rootView, id);
      if (authorSponsor == null) {
        break missingId;
      }

      id = R.id.iv_indicator;
      TextView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      ShapeableImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.ll_thumbnail;
      LinearLayout llThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (llThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_description;
      SelectableHtmlTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_gallery;
      TextView tvGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvGallery == null) {
        break missingId;
      }

      id = R.id.tv_image_src_caption;
      TextView tvImageSrcCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvImageSrcCaption == null) {
        break missingId;
      }

      id = R.id.tv_live_start;
      TextView tvLiveStart = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      SelectableHtmlTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_live_start;
      View vLiveStart = ViewBindings.findChildViewById(rootView, id);
      if (vLiveStart == null) {
        break missingId;
      }

      id = R.id.wv_content;
      // Declared as WebView, so any WebView subclass found under wv_content satisfies the lookup.
      WebView wvContent = ViewBindings.findChildViewById(rootView, id);
      if (wvContent == null) {
        break missingId;
      }

      // The root cast happens last, so a missing child is reported before a wrong root type.
      return new ArticleSponsorBinding((ConstraintLayout) rootView, authorSponsor, ivIndicator,
          ivThumbnail, llThumbnail, tvDescription, tvDuration, tvGallery, tvImageSrcCaption,
          tvLiveStart, tvTitle, vLiveStart, wvContent);
    }
    // Example: a layout lacking tv_gallery passes the first six lookups, so this line resolves the
    // full resource name of tv_gallery.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
