/*
 * Binds the views of one article list item layout, which has a ConstraintLayout root: a divider, a
 * content image, an options icon, a TimeInfoView and a title. bind looks up the five children in
 * order and builds the binding only when all are present; otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.TimeInfoView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for a layout.
 */
public final class ArticleItemBinding8 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, since bind only needs it to exist.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ShapeableImageView ivContent;

  @NonNull
  public final AppCompatImageView ivOptions;

  @NonNull
  public final TimeInfoView timeInfoView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the references unchecked; bind supplies values it has already checked.
   */
  public ArticleItemBinding8(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ShapeableImageView ivContent, @NonNull AppCompatImageView ivOptions,
      @NonNull TimeInfoView timeInfoView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivContent = ivContent;
    this.ivOptions = ivOptions;
    this.timeInfoView = timeInfoView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the inflated item root; the lookups search its descendants.
   */
  @NonNull
  public static ArticleItemBinding8 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id always holds the id under lookup, so the throw after the block reports the view that
      // stopped the search.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ShapeableImageView ivContent = ViewBindings.findChildViewById(rootView, R.id.iv_content);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_options;
      AppCompatImageView ivOptions = ViewBindings.findChildViewById(rootView, R.id.iv_options);
      if (ivOptions == null) {
        break missingId;
      }

      id = R.id.time_info_view;
      TimeInfoView timeInfoView = ViewBindings.findChildViewById(rootView, R.id.time_info_view);
      if (timeInfoView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes after every lookup succeeds and throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ArticleItemBinding8((ConstraintLayout) rootView, divider, ivContent, ivOptions,
          timeInfoView, tvTitle);
    }
    // For example, a missing iv_options gives a message ending in "<package>:id/iv_options".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
