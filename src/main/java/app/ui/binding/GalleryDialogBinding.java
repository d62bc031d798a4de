/*
 * Binds the gallery dialog layout and can also inflate it. inflate loads R.layout.dialog_gallery
 * and always hands the result to bind. bind looks up the next and previous image buttons, the
 * gallery RecyclerView, a toolbar wrapped in HeaderBinding and a position view. It fails with a
 * NullPointerException that names the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class GalleryDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView nextButton;

  @NonNull
  public final AppCompatImageView prevButton;

  @NonNull
  public final RecyclerView gallery;

  @NonNull
  public final HeaderBinding toolbar;

  @NonNull
  public final View imagePosition;

  public GalleryDialogBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView nextButton, @NonNull AppCompatImageView prevButton,
      @NonNull RecyclerView gallery, @NonNull HeaderBinding toolbar, @NonNull View imagePosition) {
    this.root = root;
    this.nextButton = nextButton;
    this.prevButton = prevButton;
    this.gallery = gallery;
    this.toolbar = toolbar;
    this.imagePosition = imagePosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static GalleryDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_next;
      AppCompatImageView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.iv_prev;
      AppCompatImageView prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = R.id.rv_gallery;
      RecyclerView gallery = ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View and only checked for presence here.
      // HeaderBinding.bind then binds its inner views, and the v_image_position lookup after it
      // runs only once that call returns.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      HeaderBinding toolbarBinding = HeaderBinding.bind(toolbar);

      id = R.id.v_image_position;
      View imagePosition = ViewBindings.findChildViewById(rootView, id);
      if (imagePosition == null) {
        break missingId;
      }

      return new GalleryDialogBinding((ConstraintLayout) rootView, nextButton, prevButton, gallery,
          toolbarBinding, imagePosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static GalleryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent, so its own layout_
    // attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build parent-specific layout params
    // without attaching the view; attaching, if asked for, happens next. attachToParent true needs
    // a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
