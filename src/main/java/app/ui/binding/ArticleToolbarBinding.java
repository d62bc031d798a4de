/*
 * Wraps the inflated article toolbar layout, holding its root ConstraintLayout and six child views
 * so callers reach them by field instead of repeated lookups. The static bind resolves each child
 * by resource id in a fixed order, stops at the first one it cannot find and throws with that id's
 * resource name. Only when every child is found does it cast the root and build the binding. The
 * constructor just stores the references it is given, and getRoot returns the same root that bind
 * received.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sg.mc.android.itoday.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ArticleToolbarBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View dividerToolbar;

  public final AppCompatImageView ivBack;

  public final AppCompatImageView ivBookmark;

  public final AppCompatImageView ivLogo;

  public final AppCompatImageView ivShare;

  public final AppCompatImageView ivTextResize;

  public ArticleToolbarBinding(ConstraintLayout rootView,
      View dividerToolbar, AppCompatImageView ivBack,
      AppCompatImageView ivBookmark, AppCompatImageView ivLogo,
      AppCompatImageView ivShare, AppCompatImageView ivTextResize) {
    this.rootView = rootView;
    this.dividerToolbar = dividerToolbar;
    this.ivBack = ivBack;
    this.ivBookmark = ivBookmark;
    this.ivLogo = ivLogo;
    this.ivShare = ivShare;
    this.ivTextResize = ivTextResize;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the ConstraintLayout at the top of this toolbar layout. A missing child leads
   * to the NullPointerException below. A root of another type fails with ClassCastException at the
   * cast, once every child has been found.
   */
  public static ArticleToolbarBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The dividerToolbar field is filled from the view whose id is divider. The field name and
      // the layout id differ, so search the layout for divider, not dividerToolbar.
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

      id = R.id.iv_bookmark;
      AppCompatImageView ivBookmark = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBookmark == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_text_resize;
      AppCompatImageView ivTextResize = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTextResize == null) {
        break missingId;
      }

      return new ArticleToolbarBinding((ConstraintLayout) rootView, dividerToolbar, ivBack,
          ivBookmark, ivLogo, ivShare, ivTextResize);
    }
    // Reached only by a break, with id still set to the lookup that failed. For example, a layout
    // without the bookmark icon yields a message ending in that id's resource name, of the form
    // package:id/iv_bookmark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
