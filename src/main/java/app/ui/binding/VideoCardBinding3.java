/*
 * Holds a video card's ConstraintLayout root, play icon, thumbnail image and HtmlTextView title.
 * bind finds the three children below the root and throws naming the first one that is absent.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.HtmlTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoCardBinding3 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icPlay;

  @NonNull
  public final ShapeableImageView ivThumbnail;

  @NonNull
  public final HtmlTextView tvTitle;

  public VideoCardBinding3(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView icPlay,
      @NonNull ShapeableImageView ivThumbnail, @NonNull HtmlTextView tvTitle) {
    this.rootView = rootView;
    this.icPlay = icPlay;
    this.ivThumbnail = ivThumbnail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCardBinding3 bind(@NonNull View rootView) {
    int id;
    // Lookups run ic_play, then iv_thumbnail, then tv_title. If ic_play and tv_title are both
    // missing, the break after ic_play leaves id at ic_play and only that one is named.
    missingId: {
      id = R.id.ic_play;
      AppCompatImageView icPlay = ViewBindings.findChildViewById(rootView, id);
      if (icPlay == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      ShapeableImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      HtmlTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All three children are non-null here, but the root cast can still fail with
      // ClassCastException if the root is not a ConstraintLayout.
      return new VideoCardBinding3((ConstraintLayout) rootView, icPlay, ivThumbnail, tvTitle);
    }
    // getResourceName turns the numeric id into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
