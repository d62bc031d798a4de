/*
 * Binds a follow control: a ConstraintLayout root holding an icon, a progress bar and a text
 * label. bind checks the three children in order and throws a NullPointerException naming the
 * first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class FollowingBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not a separate child view: bind assigns the root itself here, so container and rootView are
   * the same object.
   */
  @SuppressWarnings("unused")
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView followingIcon;

  @NonNull
  public final ProgressBar followingProgressBar;

  @NonNull
  public final TextView followingText;

  public FollowingBinding2(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView followingIcon, @NonNull ProgressBar followingProgressBar,
      @NonNull TextView followingText) {
    this.rootView = rootView;
    this.container = container;
    this.followingIcon = followingIcon;
    this.followingProgressBar = followingProgressBar;
    this.followingText = followingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowingBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any id is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.following_icon;
      AppCompatImageView followingIcon = ViewBindings.findChildViewById(rootView, id);
      if (followingIcon == null) {
        break missingId;
      }

      id = R.id.following_progress_bar;
      ProgressBar followingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (followingProgressBar == null) {
        break missingId;
      }

      id = R.id.following_text;
      TextView followingText = ViewBindings.findChildViewById(rootView, id);
      if (followingText == null) {
        break missingId;
      }

      return new FollowingBinding2((ConstraintLayout) rootView, container, followingIcon,
          followingProgressBar, followingText);
    }
    // Example: with following_icon and following_progress_bar present but following_text absent,
    // id holds R.id.following_text here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
