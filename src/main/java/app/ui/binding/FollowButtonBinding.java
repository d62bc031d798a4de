/*
 * Pairs a follow button and a title text with their ConstraintLayout root. bind looks up
 * btn_follow and then tv_title, and the constructor keeps both as final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class FollowButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnFollow;

  @NonNull
  public final TextView tvTitle;

  public FollowButtonBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnFollow,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowButtonBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookup order decides which id is reported. If both views are absent, only btn_follow is
    // named, because the block is left before tv_title is searched.
    missingId: {
      id = R.id.btn_follow;
      Button btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new FollowButtonBinding((ConstraintLayout) rootView, btnFollow, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
