/*
 * Binds a thumbnail-with-description block: a ConstraintLayout root holding a ShapeableImageView,
 * a selectable HTML description, a caption and a second HTML text view for the longest
 * description. bind looks up the four children in a fixed order and reports the first one that is
 * absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.HtmlTextView;
import com.galledex.ui.custom_view.SelectableHtmlTextView;

public final class ThumbnailDescriptionBinding implements ViewBinding {
  /** The root view. */
  public final ConstraintLayout rootView;

  public final ShapeableImageView ivThumbnail;

  public final SelectableHtmlTextView tvDescription;

  public final TextView tvImageSrcCaption;

  public final HtmlTextView tvLongestDescription;

  public ThumbnailDescriptionBinding(ConstraintLayout rootView, ShapeableImageView ivThumbnail,
      SelectableHtmlTextView tvDescription, TextView tvImageSrcCaption,
      HtmlTextView tvLongestDescription) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.tvDescription = tvDescription;
    this.tvImageSrcCaption = tvImageSrcCaption;
    this.tvLongestDescription = tvLongestDescription;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ThumbnailDescriptionBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.iv_thumbnail;
      ShapeableImageView ivThumbnail = ViewBindings.findChildViewById(view, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_description;
      // The local's type is SelectableHtmlTextView, so a view with this id of any other class
      // fails the implicit cast with ClassCastException, not with the missing-id exception.
      SelectableHtmlTextView tvDescription = ViewBindings.findChildViewById(view, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_image_src_caption;
      TextView tvImageSrcCaption = ViewBindings.findChildViewById(view, id);
      if (tvImageSrcCaption == null) {
        break missingId;
      }

      id = R.id.tv_longest_description;
      HtmlTextView tvLongestDescription = ViewBindings.findChildViewById(view, id);
      if (tvLongestDescription == null) {
        break missingId;
      }

      // All four children were found before the root is cast, so a missing child is always
      // reported ahead of a wrong root type.
      return new ThumbnailDescriptionBinding((ConstraintLayout) view, ivThumbnail, tvDescription,
          tvImageSrcCaption, tvLongestDescription);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
