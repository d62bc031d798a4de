/*
 * Holds the three child views of a bottom menu item. The holder is either inflated fresh through
 * inflate or found in an existing tree through bind, and both inflate overloads end in bind, which
 * fills every field or throws naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.sg.mc.android.itoday.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomMenuItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView ivBadge;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvName;

  public BottomMenuItemBinding(@NonNull View rootView, @NonNull AppCompatImageView ivBadge,
      @NonNull AppCompatImageView ivIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBadge = ivBadge;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflated root comes back detached and gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, so the returned
    // view is the inflated root itself while parent still supplies its layout parameters.
    // Attaching is done by hand below, which requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws after the root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static BottomMenuItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_badge;
      AppCompatImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new BottomMenuItemBinding(rootView, ivBadge, ivIcon, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
