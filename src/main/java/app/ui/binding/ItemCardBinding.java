/*
 * Binds a content card: an image, a play icon, an options icon, a TimeInfoView, category and
 * position labels, an HtmlTextView title and a divider. bind resolves eight children in order from
 * div to tv_title. At the first absent one it breaks out of the labeled block, so the tail throws
 * with that ID's resource name. The constructor only stores the references; every check lives in
 * bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.HtmlTextView;
import com.galledex.ui.custom_view.TimeInfoView;

public final class ItemCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Looked up under R.id.div, not R.id.divider as in the other card and list bindings.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView playIcon;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final AppCompatImageView options;

  @NonNull
  public final TimeInfoView timeInfo;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView position;

  @NonNull
  public final HtmlTextView title;

  public ItemCardBinding(@NonNull ConstraintLayout root, @NonNull View divider,
      @NonNull AppCompatImageView playIcon, @NonNull ShapeableImageView image,
      @NonNull AppCompatImageView options, @NonNull TimeInfoView timeInfo,
      @NonNull TextView category, @NonNull TextView position, @NonNull HtmlTextView title) {
    this.root = root;
    this.divider = divider;
    this.playIcon = playIcon;
    this.image = image;
    this.options = options;
    this.timeInfo = timeInfo;
    this.category = category;
    this.position = position;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Each lookup assigns id before searching, so at a break id names the view just tried. None of
   * the eight views is optional, so a card layout lacking, say, tv_position fails the whole bind
   * even when the image and title are present.
   */
  @NonNull
  public static ItemCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.div;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ic_play;
      AppCompatImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_options;
      AppCompatImageView options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.time_info_view;
      TimeInfoView timeInfo = ViewBindings.findChildViewById(rootView, id);
      if (timeInfo == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.tv_title;
      HtmlTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // playIcon and options share the type AppCompatImageView, so swapping them here would still
      // compile; the argument order must match the constructor's parameters.
      return new ItemCardBinding((ConstraintLayout) rootView, divider, playIcon, image, options,
          timeInfo, category, position, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
