/*
 * Binds the views of an article hero block under a ConstraintLayout root: a hero image container,
 * a ZoomImageView, a second ImageView, a web view container with an ArticleEmbedWebView, an
 * HtmlTextView caption and three plain text views. bind resolves the nine children by id in a
 * fixed order, and the constructor stores them unchanged. Every child is required: the first one
 * that cannot be found ends the lookup and is named in a NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.HtmlTextView;
import com.galledex.ui.custom_view.ZoomImageView;
import com.galledex.util.ArticleEmbedWebView;

public final class ArticleHeroBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout clHeroImage;

  public final ZoomImageView ivContent;

  public final ImageView ivContent123;

  public final ConstraintLayout llWebview;

  public final HtmlTextView tvCaption;

  public final TextView tvDuration;

  public final TextView tvImageSrcCaption;

  public final TextView tvPage;

  public final ArticleEmbedWebView wvContent;

  public ArticleHeroBinding(ConstraintLayout rootView,
      ConstraintLayout clHeroImage, ZoomImageView ivContent,
      ImageView ivContent123, ConstraintLayout llWebview,
      HtmlTextView tvCaption, TextView tvDuration,
      TextView tvImageSrcCaption, TextView tvPage,
      ArticleEmbedWebView wvContent) {
    this.rootView = rootView;
    this.clHeroImage = clHeroImage;
    this.ivContent = ivContent;
    this.ivContent123 = ivContent123;
    this.llWebview = llWebview;
    this.tvCaption = tvCaption;
    this.tvDuration = tvDuration;
    this.tvImageSrcCaption = tvImageSrcCaption;
    this.tvPage = tvPage;
    this.wvContent = wvContent;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ArticleHeroBinding bind(View rootView) {
    int id;
    // The labelled block is a single exit for all nine lookups. Any null breaks out with id still
    // holding the failing id; for example, if both tv_caption and tv_page are missing, only
    // tv_caption is reported because it is checked first.
    missingId: {
      id = R.id.cl_hero_image;
      ConstraintLayout clHeroImage = ViewBindings.findChildViewById(rootView, id);
      if (clHeroImage == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ZoomImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_content123;
      ImageView ivContent123 = ViewBindings.findChildViewById(rootView, id);
      if (ivContent123 == null) {
        break missingId;
      }

      id = R.id.ll_webview;
      ConstraintLayout llWebview = ViewBindings.findChildViewById(rootView, id);
      if (llWebview == null) {
        break missingId;
      }

      id = R.id.tv_caption;
      HtmlTextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_image_src_caption;
      TextView tvImageSrcCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvImageSrcCaption == null) {
        break missingId;
      }

      id = R.id.tv_page;
      TextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.wv_content;
      ArticleEmbedWebView wvContent = ViewBindings.findChildViewById(rootView, id);
      if (wvContent == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new ArticleHeroBinding((ConstraintLayout) rootView, clHeroImage, ivContent, ivContent123,
          llWebview, tvCaption, tvDuration, tvImageSrcCaption, tvPage, wvContent);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
