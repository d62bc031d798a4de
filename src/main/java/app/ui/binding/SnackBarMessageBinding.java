/*
 * Binds and inflates a snack-bar message layout holding a close icon, an icon, a countdown
 * ProgressBar with its text, and a message text. inflate loads R.layout.snack_bar_message and
 * passes the root straight to bind. bind looks up those five children in order and throws a
 * NullPointerException naming the first missing id. Otherwise it casts the root to
 * ConstraintLayout and builds the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class SnackBarMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ProgressBar countDownBar;

  @NonNull
  public final TextView countDownText;

  @NonNull
  public final TextView message;

  public SnackBarMessageBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView closeIcon, @NonNull AppCompatImageView icon,
      @NonNull ProgressBar countDownBar, @NonNull TextView countDownText,
      @NonNull TextView message) {
    this.root = root;
    this.closeIcon = closeIcon;
    this.icon = icon;
    this.countDownBar = countDownBar;
    this.countDownText = countDownText;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SnackBarMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // DialogContentBinding uses the same id name iv_close, but each bind searches only under its
      // own rootView, so the two layouts do not interfere.
      id = R.id.iv_close;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.pb_count_down;
      ProgressBar countDownBar = ViewBindings.findChildViewById(rootView, id);
      if (countDownBar == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView countDownText = ViewBindings.findChildViewById(rootView, id);
      if (countDownText == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new SnackBarMessageBinding((ConstraintLayout) rootView, closeIcon, icon, countDownBar,
          countDownText, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SnackBarMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no parent layout params, so its layout_
    // attributes are ignored until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackBarMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent without attaching, so parent-specific layout params can
    // be built; it is added by hand only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.snack_bar_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
