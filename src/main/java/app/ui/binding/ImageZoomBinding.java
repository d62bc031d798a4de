/*
 * Binds a zoomable image screen whose ConstraintLayout root holds a ZoomImageView, an HTML caption
 * view and an included header bound through HeaderBinding. The inflate overloads build the view
 * tree from one fixed layout and pass its root to bind. bind resolves each child and throws with
 * the missing id's name when one is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.HtmlTextView;
import com.galledex.ui.custom_view.ZoomImageView;

public final class ImageZoomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ZoomImageView imageZoom;

  @NonNull
  public final HeaderBinding toolbar;

  @NonNull
  public final HtmlTextView tvCaption;

  public ImageZoomBinding(@NonNull ConstraintLayout rootView, @NonNull ZoomImageView imageZoom,
      @NonNull HeaderBinding toolbar, @NonNull HtmlTextView tvCaption) {
    this.rootView = rootView;
    this.imageZoom = imageZoom;
    this.toolbar = toolbar;
    this.tvCaption = tvCaption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageZoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the new root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the new root rather than the parent,
    // which bind needs. When a parent is given it still supplies layout params. Attaching is then
    // done by hand, so calling with attachToParent true and a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_minutcard_image_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageZoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_zoom;
      ZoomImageView imageZoom = ViewBindings.findChildViewById(rootView, id);
      if (imageZoom == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The header child is wrapped by HeaderBinding.bind, so its inner views are checked there,
      // before the caption is looked up.
      HeaderBinding binding_toolbar = HeaderBinding.bind(toolbar);

      id = R.id.tv_caption;
      HtmlTextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      return new ImageZoomBinding((ConstraintLayout) rootView, imageZoom, binding_toolbar, tvCaption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
