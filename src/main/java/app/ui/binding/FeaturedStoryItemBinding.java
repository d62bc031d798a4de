/*
 * Binds a featured story item under a FrameLayout root: an inner ConstraintLayout, an image, an
 * options icon and two title views, one of them an HtmlTextView. bind requires all five, tries
 * them in declaration order and throws a NullPointerException naming the first id missing. The
 * root itself is cast to FrameLayout only once every view is found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.HtmlTextView;

public final class FeaturedStoryItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Found under the id item_featured_story; it is a descendant of the root, not the root.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final AppCompatImageView ivOptions;

  /**
   * A plain TextView, unlike tvTitle, which is an HtmlTextView; the two come from different ids.
   */
  @NonNull
  public final TextView tvLongestTitle;

  @NonNull
  public final HtmlTextView tvTitle;

  public FeaturedStoryItemBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout itemLayout, @NonNull ShapeableImageView ivImage,
      @NonNull AppCompatImageView ivOptions, @NonNull TextView tvLongestTitle,
      @NonNull HtmlTextView tvTitle) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.ivImage = ivImage;
    this.ivOptions = ivOptions;
    this.tvLongestTitle = tvLongestTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturedStoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the root's descendants, so an id placed on the root FrameLayout
      // itself would not be found here and binding would fail.
      id = R.id.item_featured_story;
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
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

      id = R.id.tv_longest_title;
      TextView tvLongestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLongestTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      HtmlTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FeaturedStoryItemBinding((FrameLayout) rootView, itemLayout, ivImage, ivOptions,
          tvLongestTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
