/*
 * Gives typed access to the item_watch_related_article card: a ConstraintLayout root with a
 * category text, a play icon, an image, an options icon, a TimeInfoView and an HtmlTextView title.
 * inflate creates the layout and passes its root to bind. bind can also wrap a card view made
 * elsewhere. It looks up the six children in order and throws on the first that is absent, so a
 * built binding has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galledex.ui.custom_view.HtmlTextView;
import com.galledex.ui.custom_view.TimeInfoView;
import com.google.android.material.imageview.ShapeableImageView;
import com.sg.mc.android.itoday.R;

/**
 * Binding for item_watch_related_article, one card of the watch related-article carousel.
 */
public final class RelatedArticleItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under R.id.tv_category.
   */
  @NonNull
  public final TextView category;

  /**
   * Found under R.id.ic_play, the one id here without an iv_ or tv_ prefix.
   */
  @NonNull
  public final AppCompatImageView icPlay;

  @NonNull
  public final ShapeableImageView ivImage;

  /**
   * Found under R.id.iv_options.
   */
  @NonNull
  public final AppCompatImageView options;

  @NonNull
  public final TimeInfoView timeInfoView;

  @NonNull
  public final HtmlTextView tvTitle;

  public RelatedArticleItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView category,
      @NonNull AppCompatImageView icPlay, @NonNull ShapeableImageView ivImage,
      @NonNull AppCompatImageView options, @NonNull TimeInfoView timeInfoView,
      @NonNull HtmlTextView tvTitle) {
    this.rootView = rootView;
    this.category = category;
    this.icPlay = icPlay;
    this.ivImage = ivImage;
    this.options = options;
    this.timeInfoView = timeInfoView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatedArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatedArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the card root is what bind receives; attaching happens afterwards
    // through addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_watch_related_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatedArticleItemBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the view that was not found, for the message below.
    missingId: {
      id = R.id.tv_category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      // icPlay and options are both AppCompatImageView, so their ids are the only thing telling
      // them apart; swapping ic_play and iv_options in the layout would still bind without error.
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
      AppCompatImageView options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.time_info_view;
      TimeInfoView timeInfoView = ViewBindings.findChildViewById(rootView, id);
      if (timeInfoView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      HtmlTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast fails with ClassCastException if the card root has another type.
      return new RelatedArticleItemBinding((ConstraintLayout) rootView, category, icPlay, ivImage,
          options, timeInfoView, tvTitle);
    }
    // Reports the id of the first missing child in lookup order, tv_category first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
