/*
 * Holds typed references to the views of an article banner layout, so callers can reach each child
 * without repeated id lookups. The static bind method takes a root that is already inflated and
 * looks up sixteen required children by resource id in a fixed order. It then passes them, with
 * the root, to the constructor. The first child that cannot be found stops the lookup and raises a
 * NullPointerException naming its id. Every field is final, so a binding keeps pointing at the
 * views that existed when bind ran.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.HtmlTextView;
import com.galledex.ui.custom_view.SelectableHtmlTextView;
import com.galledex.ui.custom_view.TodayWebView;

public final class ArticleBannerBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; unlike the other bindings here, this field is
   * named root rather than rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout authorSponsor;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView ivIndicator;

  @NonNull
  public final ShapeableImageView ivThumbnail;

  @NonNull
  public final ConstraintLayout llThumbnail;

  @NonNull
  public final TodayWebView staticBannerWebview;

  @NonNull
  public final HtmlTextView tvBrief;

  @NonNull
  public final TextView tvCategory;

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
  public final TodayWebView wvContent;

  public ArticleBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout authorSponsor, @NonNull Barrier barrier,
      @NonNull TextView ivIndicator, @NonNull ShapeableImageView ivThumbnail,
      @NonNull ConstraintLayout llThumbnail, @NonNull TodayWebView staticBannerWebview,
      @NonNull HtmlTextView tvBrief, @NonNull TextView tvCategory,
      @NonNull SelectableHtmlTextView tvDescription, @NonNull TextView tvDuration,
      @NonNull TextView tvGallery, @NonNull TextView tvImageSrcCaption,
      @NonNull TextView tvLiveStart, @NonNull SelectableHtmlTextView tvTitle,
      @NonNull View vLiveStart, @NonNull TodayWebView wvContent) {
    this.root = rootView;
    this.authorSponsor = authorSponsor;
    this.barrier = barrier;
    this.ivIndicator = ivIndicator;
    this.ivThumbnail = ivThumbnail;
    this.llThumbnail = llThumbnail;
    this.staticBannerWebview = staticBannerWebview;
    this.tvBrief = tvBrief;
    this.tvCategory = tvCategory;
    this.tvDescription = tvDescription;
    this.tvDuration = tvDuration;
    this.tvGallery = tvGallery;
    this.tvImageSrcCaption = tvImageSrcCaption;
    this.tvLiveStart = tvLiveStart;
    this.tvTitle = tvTitle;
    this.vLiveStart = vLiveStart;
    this.wvContent = wvContent;
  }

  /**
   * Satisfies ViewBinding by handing back the same ConstraintLayout that was passed to the
   * constructor.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Binds to a root that is already inflated and does not inflate anything itself.
   * ViewBindings.findChildViewById searches the root's children and their descendants but not the
   * root itself. It returns null for a root that is not a ViewGroup, so such a root fails on the
   * first id.
   */
  @NonNull
  public static ArticleBannerBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Each missing view leaves this block through break, and success returns from inside it, so
    // falling out of the block always means a required child was absent.
    missingId: {
      // The id is written before each lookup, never after, which keeps the error message pointing
      // at the right view. Swapping the two lines would report the previous lookup's id.
      id = R.id.author_sponsor;
      // The view's class comes from the generic return type, so a view with this id but an
      // incompatible class fails with ClassCastException at this assignment rather than producing
      // null.
      ConstraintLayout authorSponsor = ViewBindings.findChildViewById(rootView, id);
      if (authorSponsor == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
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
      ConstraintLayout llThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (llThumbnail == null) {
        break missingId;
      }

      // Both staticBannerWebview and wvContent are TodayWebView instances found under separate
      // ids, so both must be present in the layout.
      id = R.id.static_banner_webview;
      TodayWebView staticBannerWebview = ViewBindings.findChildViewById(rootView, id);
      if (staticBannerWebview == null) {
        break missingId;
      }

      id = R.id.tv_brief;
      HtmlTextView tvBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvBrief == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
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
      TodayWebView wvContent = ViewBindings.findChildViewById(rootView, id);
      if (wvContent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all sixteen lookups pass. A root of
      // another ViewGroup type that has all the children throws ClassCastException here.
      return new ArticleBannerBinding((ConstraintLayout) rootView, authorSponsor, barrier,
          ivIndicator, ivThumbnail, llThumbnail, staticBannerWebview, tvBrief, tvCategory,
          tvDescription, tvDuration, tvGallery, tvImageSrcCaption, tvLiveStart, tvTitle,
          vLiveStart, wvContent);
    }
    // Example: if tv_category is absent, the lookups up to tv_brief succeed and id equals
    // R.id.tv_category at the break. getResourceName then yields that id's full name in
    // package:id/tv_category form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
