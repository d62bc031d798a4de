/*
 * Holds typed references to a video card's play icon, content image, options icon and title under
 * a ConstraintLayout root. The static bind finds the four ids in order and throws a
 * NullPointerException naming the first one it cannot find. The root is cast only after all four
 * lookups succeed, so a root of the wrong type surfaces as a ClassCastException at that point.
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

public final class VideoCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icPlay;

  @NonNull
  public final ShapeableImageView ivContent;

  @NonNull
  public final AppCompatImageView ivOptions;

  @NonNull
  public final TextView tvTitle;

  public VideoCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icPlay, @NonNull ShapeableImageView ivContent,
      @NonNull AppCompatImageView ivOptions, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.icPlay = icPlay;
    this.ivContent = ivContent;
    this.ivOptions = ivOptions;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCardBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.ic_play;
      AppCompatImageView icPlay = ViewBindings.findChildViewById(rootView, id);
      if (icPlay == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ShapeableImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_options;
      AppCompatImageView ivOptions = ViewBindings.findChildViewById(rootView, id);
      if (ivOptions == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new VideoCardBinding((ConstraintLayout) rootView, icPlay, ivContent, ivOptions,
          tvTitle);
    }
    // Reached only via break; e.g. if iv_content is absent the message ends with
    // "<package>:id/iv_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
