/*
 * Binds the eight child views of an article slider item to final fields, and every one of them is
 * required. bind looks up the IDs in field order and stops at the first one missing, throwing with
 * that view's resource name; views after it are not searched. When all are found, bind casts the
 * root to ConstraintLayout and passes everything to the constructor. No field here is optional, so
 * callers can use each one without a null check.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.TimeInfoView;

public final class ArticleSliderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView icPlay;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final TimeInfoView timeInfoView;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the references exactly as given. The non-null guarantee comes from bind, which never
   * reaches this call while any view is missing.
   */
  public ArticleSliderBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView icPlay, @NonNull ShapeableImageView ivImage,
      @NonNull LinearLayout llIndicator, @NonNull TimeInfoView timeInfoView,
      @NonNull TextView tvCategory, @NonNull TextView tvIndicator, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.icPlay = icPlay;
    this.ivImage = ivImage;
    this.llIndicator = llIndicator;
    this.timeInfoView = timeInfoView;
    this.tvCategory = tvCategory;
    this.tvIndicator = tvIndicator;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleSliderBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. For example, if time_info_view is absent, the break
    // leaves id set to that ID, and divider through llIndicator have already been found.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ic_play;
      AppCompatImageView icPlay = ViewBindings.findChildViewById(rootView, id);
      if (icPlay == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // This ID is camelCase, unlike the snake_case IDs around it, and must match the layout's
      // spelling exactly or bind throws here.
      id = R.id.llIndicator;
      LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.time_info_view;
      TimeInfoView timeInfoView = ViewBindings.findChildViewById(rootView, id);
      if (timeInfoView == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_indicator;
      TextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout. Any other type fails here
      // with ClassCastException.
      return new ArticleSliderBinding((ConstraintLayout) rootView, divider, icPlay, ivImage,
          llIndicator, timeInfoView, tvCategory, tvIndicator, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
