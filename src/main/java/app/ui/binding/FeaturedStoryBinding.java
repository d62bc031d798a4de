/*
 * Binds a featured story item whose root is a FrameLayout rather than a ConstraintLayout. The
 * ConstraintLayout inside it is exposed as itemFeaturedStory. bind looks up seven child ids in
 * order and throws with the resource name of the first one missing. On success it casts the root
 * to FrameLayout and passes all the views to the constructor. The fields just hold those
 * references: a ShapeableImageView, two icons, an HtmlTextView for the long title, and plain
 * TextViews for the number and title.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.HtmlTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FeaturedStoryBinding implements ViewBinding {
  /**
   * getRoot returns this FrameLayout. Code that adds the item to a parent or measures it therefore
   * works with the outer frame, not itemFeaturedStory.
   */
  public final FrameLayout rootView;

  public final ConstraintLayout itemFeaturedStory;

  public final ShapeableImageView ivImage;

  public final AppCompatImageView ivOptions;

  public final AppCompatImageView ivPlay;

  /**
   * tvLongestTitle is cast to HtmlTextView, so the layout must declare that custom class for this
   * id. tvTitle, by contrast, only needs to be a TextView.
   */
  public final HtmlTextView tvLongestTitle;

  public final TextView tvNumber;

  public final TextView tvTitle;

  public FeaturedStoryBinding(FrameLayout rootView,
      ConstraintLayout itemFeaturedStory, ShapeableImageView ivImage,
      AppCompatImageView ivOptions, AppCompatImageView ivPlay,
      HtmlTextView tvLongestTitle, TextView tvNumber, TextView tvTitle) {
    this.rootView = rootView;
    this.itemFeaturedStory = itemFeaturedStory;
    this.ivImage = ivImage;
    this.ivOptions = ivOptions;
    this.ivPlay = ivPlay;
    this.tvLongestTitle = tvLongestTitle;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FeaturedStoryBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The inner ConstraintLayout is found by its own id. It is a descendant of the frame, not
      // the root itself, and the later lookups search beneath the root as a whole.
      id = R.id.item_featured_story;
      ConstraintLayout itemFeaturedStory = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemFeaturedStory == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ShapeableImageView ivImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_options;
      AppCompatImageView ivOptions = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOptions == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_longest_title;
      HtmlTextView tvLongestTitle = (HtmlTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLongestTitle == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The FrameLayout cast comes last, so a root of the wrong type is only detected after every
      // child lookup has succeeded.
      return new FeaturedStoryBinding((FrameLayout) rootView, itemFeaturedStory, ivImage, ivOptions,
          ivPlay, tvLongestTitle, tvNumber, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
