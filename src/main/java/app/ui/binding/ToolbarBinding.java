/*
 * Gives typed access to a ConstraintLayout root, a divider View and four AppCompatImageViews found
 * under it by id. bind looks up the five children in order and then exposes the root a second time
 * as contentLayout. It returns only when all five were found, and otherwise throws naming the
 * first absent id.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sg.mc.android.itoday.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding implementation of {@link ViewBinding}.
 */
public final class ToolbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final AppCompatImageView search;

  @NonNull
  public final AppCompatImageView setting;

  /**
   * Toolbar layout container.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * bind passes the same object for root and contentLayout; a direct caller may pass different
   * ones.
   */
  public ToolbarBinding(@NonNull ConstraintLayout root, @NonNull View divider,
      @NonNull AppCompatImageView back, @NonNull AppCompatImageView logo,
      @NonNull AppCompatImageView search, @NonNull AppCompatImageView setting,
      @NonNull ConstraintLayout contentLayout) {
    this.root = root;
    this.divider = divider;
    this.back = back;
    this.logo = logo;
    this.search = search;
    this.setting = setting;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Only the five child lookups can take the break; contentLayout needs no lookup because it is
    // the root itself.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      AppCompatImageView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      // This cast and the one below both need rootView to be a ConstraintLayout and throw
      // ClassCastException otherwise; they run only after all five children were found.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new ToolbarBinding((ConstraintLayout) rootView, divider, back, logo, search, setting,
          contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
