/*
 * Binds the home toolbar layout: a ConstraintLayout root with a divider and six icon views,
 * including a separate image for the inbox red circle. bind resolves the children by id one after
 * another. At the first one not found, it throws a NullPointerException with that id's resource
 * name. When all are present, it uses the root as both rootView and container and hands everything
 * to the constructor, whose fields callers then use directly.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sg.mc.android.itoday.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeToolbarBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with id divider, the same id the article toolbar uses for its
   * dividerToolbar field.
   */
  public final View dividerToolbar;

  public final AppCompatImageView ivBack;

  public final AppCompatImageView ivInbox;

  public final AppCompatImageView ivInboxRedCircle;

  public final AppCompatImageView ivLogo;

  public final AppCompatImageView ivSearch;

  public final AppCompatImageView ivSetting;

  /**
   * container is not looked up by id. bind passes the root view itself, so container and rootView
   * refer to the same object, and changes made through either one affect the whole toolbar.
   */
  public final ConstraintLayout container;

  public HomeToolbarBinding(ConstraintLayout rootView, View dividerToolbar,
      AppCompatImageView ivBack, AppCompatImageView ivInbox,
      AppCompatImageView ivInboxRedCircle, AppCompatImageView ivLogo,
      AppCompatImageView ivSearch, AppCompatImageView ivSetting,
      ConstraintLayout container) {
    this.rootView = rootView;
    this.dividerToolbar = dividerToolbar;
    this.ivBack = ivBack;
    this.ivInbox = ivInbox;
    this.ivInboxRedCircle = ivInboxRedCircle;
    this.ivLogo = ivLogo;
    this.ivSearch = ivSearch;
    this.ivSetting = ivSetting;
    this.container = container;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static HomeToolbarBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.divider;
      View dividerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dividerToolbar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_inbox;
      AppCompatImageView ivInbox = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInbox == null) {
        break missingId;
      }

      // The red circle is its own required view. A layout that has the inbox icon without it still
      // fails to bind.
      id = R.id.iv_inbox_red_circle;
      AppCompatImageView ivInboxRedCircle = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInboxRedCircle == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      AppCompatImageView ivSetting = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      // This cast comes after the last lookup. A root that is not a ConstraintLayout is therefore
      // reported by ClassCastException here, instead of by the missing-id message.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new HomeToolbarBinding((ConstraintLayout) rootView, dividerToolbar, ivBack,
          ivInbox, ivInboxRedCircle, ivLogo, ivSearch, ivSetting, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
