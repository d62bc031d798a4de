/*
 * Holds typed references to a hero item's guideline, image and title, found under a
 * ConstraintLayout root by the static bind. bind checks the three ids in order and throws a
 * NullPointerException naming the first one that is missing; the root is cast to ConstraintLayout
 * only after all three are found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sg.mc.android.itoday.R;

public final class HeroItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  public HeroItemBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guidelineTop,
      @NonNull ShapeableImageView ivImage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.guidelineTop = guidelineTop;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeroItemBinding bind(@NonNull View rootView) {
    // Keeps the id under lookup so the error after a break names the view that was not found.
    int id;
    missingId: {
      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HeroItemBinding((ConstraintLayout) rootView, guidelineTop, ivImage, tvTitle);
    }
    // Only reached via break; e.g. a missing title gives a message ending in
    // "<package>:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
