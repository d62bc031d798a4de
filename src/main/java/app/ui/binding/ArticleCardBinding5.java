/*
 * Holds direct references to the eight views of an article card so callers can reach them without
 * repeated ID lookups. The static bind method searches under a given root for seven required IDs
 * in a fixed order, and calls the constructor only when every one is found; otherwise it throws.
 * The root stays a plain View and is never cast, so the card's outer container may be any view
 * type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.TimeInfoView;

public final class ArticleCardBinding5 implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView playIcon;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final AppCompatImageView optionsIcon;

  @NonNull
  public final TimeInfoView timeInfo;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView title;

  public ArticleCardBinding5(@NonNull View rootView, @NonNull Guideline guideline,
      @NonNull AppCompatImageView playIcon, @NonNull ShapeableImageView image,
      @NonNull AppCompatImageView optionsIcon, @NonNull TimeInfoView timeInfo,
      @NonNull TextView category, @NonNull TextView title) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.playIcon = playIcon;
    this.image = image;
    this.optionsIcon = optionsIcon;
    this.timeInfo = timeInfo;
    this.category = category;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleCardBinding5 bind(@NonNull View rootView) {
    // id always holds the most recently tried required ID. When a lookup fails and control breaks
    // out of the block, id still names the view that was missing, and later IDs are never
    // searched.
    int id;
    missingId: {
      id = R.id.guideline_top;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ic_play;
      AppCompatImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_options;
      AppCompatImageView optionsIcon = ViewBindings.findChildViewById(rootView, id);
      if (optionsIcon == null) {
        break missingId;
      }

      id = R.id.time_info_view;
      TimeInfoView timeInfo = ViewBindings.findChildViewById(rootView, id);
      if (timeInfo == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ArticleCardBinding5(rootView, guideline, playIcon, image, optionsIcon, timeInfo,
          category, title);
    }
    // Reached only through a break. The numeric ID is turned into its full resource name for the
    // message, e.g. a missing tv_title gives a name ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
