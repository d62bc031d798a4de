/*
 * Binds a caption layout under a ConstraintLayout root: a thumbnail, two HTML text views, an image
 * source caption and a caption view. bind checks the five views in turn and stops at the first one
 * missing, throwing a NullPointerException that names its id; only when all are found is the
 * binding built, so after bind every field is non-null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.HtmlTextView;
import com.galledex.ui.custom_view.SelectableHtmlTextView;

public final class ArticleCaptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View captionView;

  @NonNull
  public final ShapeableImageView thumbnail;

  @NonNull
  public final SelectableHtmlTextView tvDescription;

  @NonNull
  public final TextView tvImageSrcCaption;

  @NonNull
  public final HtmlTextView tvLongestDescription;

  /**
   * captionView comes last here although its field is declared second; bind passes arguments in
   * this parameter order, and any new call must follow it too.
   */
  public ArticleCaptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView thumbnail, @NonNull SelectableHtmlTextView tvDescription,
      @NonNull TextView tvImageSrcCaption, @NonNull HtmlTextView tvLongestDescription,
      @NonNull View captionView) {
    this.rootView = rootView;
    this.captionView = captionView;
    this.thumbnail = thumbnail;
    this.tvDescription = tvDescription;
    this.tvImageSrcCaption = tvImageSrcCaption;
    this.tvLongestDescription = tvLongestDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleCaptionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and id is updated before each, so when several views are
    // missing the message reports only the first, e.g. iv_thumbnail ahead of tv_description.
    missingId: {
      id = R.id.iv_thumbnail;
      ShapeableImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.tv_description;
      SelectableHtmlTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_image_src_caption;
      TextView tvImageSrcCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvImageSrcCaption == null) {
        break missingId;
      }

      id = R.id.tv_longest_description;
      HtmlTextView tvLongestDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLongestDescription == null) {
        break missingId;
      }

      id = R.id.v_image_src_caption;
      View captionView = ViewBindings.findChildViewById(rootView, id);
      if (captionView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another type passes all
      // lookups and then fails with ClassCastException.
      return new ArticleCaptionBinding((ConstraintLayout) rootView, thumbnail, tvDescription,
          tvImageSrcCaption, tvLongestDescription, captionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
