/*
 * Gives typed access to the nine views of the item_story_grid cell: a ConstraintLayout root with
 * the same eight child ids the item_story row uses, under different field names. inflate creates
 * the layout and passes its root to bind. bind can also wrap a cell view inflated elsewhere. It
 * checks the children one by one, starting with tv_category, and throws on the first that is
 * absent, so every field of a built binding is set.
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

import com.galledex.ui.custom_view.HtmlTextView;
import com.galledex.ui.custom_view.TimeInfoView;
import com.google.android.material.imageview.ShapeableImageView;
import com.sg.mc.android.itoday.R;

/**
 * Binding for item_story_grid, the grid cell of a secondary story. All eight children are required.
 */
public final class ItemStoryGridBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under R.id.tv_category.
   */
  @NonNull
  public final TextView categoryText;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Found under R.id.llIndicator.
   */
  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final ShapeableImageView ivImage;

  /**
   * Found under R.id.iv_options.
   */
  @NonNull
  public final AppCompatImageView optionsIcon;

  @NonNull
  public final TimeInfoView timeInfoView;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final HtmlTextView tvTitle;

  public ItemStoryGridBinding(@NonNull ConstraintLayout rootView, @NonNull TextView categoryText,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout indicatorLayout,
      @NonNull ShapeableImageView ivImage, @NonNull AppCompatImageView optionsIcon,
      @NonNull TimeInfoView timeInfoView, @NonNull TextView tvIndicator,
      @NonNull HtmlTextView tvTitle) {
    this.rootView = rootView;
    this.categoryText = categoryText;
    this.contentLayout = contentLayout;
    this.indicatorLayout = indicatorLayout;
    this.ivImage = ivImage;
    this.optionsIcon = optionsIcon;
    this.timeInfoView = timeInfoView;
    this.tvIndicator = tvIndicator;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the cell root itself rather than parent; parent,
    // when given, still supplies the layout params.
    View root = inflater.inflate(R.layout.item_story_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryGridBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the view that was not found, for the message below.
    missingId: {
      // tv_category is looked up first here, unlike in ItemStoryBinding, so with tv_category and
      // content_layout both missing the message names tv_category.
      id = R.id.tv_category;
      TextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.llIndicator;
      LinearLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_options;
      AppCompatImageView optionsIcon = ViewBindings.findChildViewById(rootView, id);
      if (optionsIcon == null) {
        break missingId;
      }

      id = R.id.time_info_view;
      TimeInfoView timeInfoView = ViewBindings.findChildViewById(rootView, id);
      if (timeInfoView == null) {
        break missingId;
      }

      id = R.id.tv_indicator;
      TextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // Assigning to HtmlTextView throws ClassCastException if the view under tv_title is a plain
      // TextView.
      HtmlTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; another type throws ClassCastException.
      return new ItemStoryGridBinding((ConstraintLayout) rootView, categoryText, contentLayout,
          indicatorLayout, ivImage, optionsIcon, timeInfoView, tvIndicator, tvTitle);
    }
    // id still holds the lookup that failed, since each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
