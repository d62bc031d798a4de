/*
 * Binds a title bar: a back icon, a title TextView and a divider, with the root ConstraintLayout
 * also exposed as rootContent. bind looks up divider, iv_back and tv_name in order and throws with
 * the first missing ID's resource name. rootContent comes from the root directly and needs no
 * lookup.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class TitleBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView backButton;

  /**
   * Refers to the same view as root.
   */
  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final TextView titleText;

  public TitleBarBinding(@NonNull ConstraintLayout root, @NonNull View divider,
      @NonNull AppCompatImageView backButton, @NonNull ConstraintLayout rootContent,
      @NonNull TextView titleText) {
    this.root = root;
    this.divider = divider;
    this.backButton = backButton;
    this.rootContent = rootContent;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Cast rather than looked up, since it is the root itself. It can never be the view reported
      // missing; id still holds iv_back here and is reassigned on the next lookup.
      ConstraintLayout rootContent = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new TitleBarBinding((ConstraintLayout) rootView, divider, backButton, rootContent,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
