/*
 * Binds a FrameLayout whose only required child is the iv_spotlight ShapeableImageView, and
 * exposes both through public fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.sg.mc.android.itoday.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SpotlightBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final ShapeableImageView ivSpotlight;

  public SpotlightBinding(FrameLayout rootView, ShapeableImageView ivSpotlight) {
    this.rootView = rootView;
    this.ivSpotlight = ivSpotlight;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With one view to find, there is no labelled block. A failed lookup throws at once with the
   * iv_spotlight resource name, and only a found view leads to the FrameLayout cast and
   * construction.
   */
  public static SpotlightBinding bind(View rootView) {
    int id = R.id.iv_spotlight;
    ShapeableImageView ivSpotlight = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
    if (ivSpotlight == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new SpotlightBinding((FrameLayout) rootView, ivSpotlight);
  }
}
