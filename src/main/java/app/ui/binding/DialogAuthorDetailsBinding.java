/*
 * Builds the author-details dialog's view tree and binds its six required children: close button,
 * profile container, avatar, name, short description and description. inflate creates the layout
 * and delegates to bind, so both entry points share the same checks. bind walks the IDs in a fixed
 * order and, at the first missing view, breaks to a tail that throws with that view's resource
 * name. All found views end up in the final fields of a single binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sg.mc.android.itoday.R;

public final class DialogAuthorDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final ConstraintLayout profileLayout;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView shortDescription;

  public DialogAuthorDetailsBinding(@NonNull LinearLayout root,
      @NonNull AppCompatImageView closeButton, @NonNull ConstraintLayout profileLayout,
      @NonNull ShapeableImageView avatar, @NonNull TextView description, @NonNull TextView name,
      @NonNull TextView shortDescription) {
    this.root = root;
    this.closeButton = closeButton;
    this.profileLayout = profileLayout;
    this.avatar = avatar;
    this.description = description;
    this.name = name;
    this.shortDescription = shortDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with attachToRoot false, so parent only supplies layout parameters, then adds the
   * view itself when attachToParent is true. Either way the result comes from bind, so a layout
   * lacking a required ID throws here.
   */
  @NonNull
  public static DialogAuthorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_author_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as its root is a LinearLayout and it contains
   * all six IDs.
   */
  @NonNull
  public static DialogAuthorDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.bt_close;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.clProfile;
      ConstraintLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_short_description;
      TextView shortDescription = ViewBindings.findChildViewById(rootView, id);
      if (shortDescription == null) {
        break missingId;
      }

      return new DialogAuthorDetailsBinding((LinearLayout) rootView, closeButton, profileLayout,
          avatar, description, name, shortDescription);
    }
    // With bt_close and clProfile found but iv_avatar absent, id is R.id.iv_avatar at this point
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
