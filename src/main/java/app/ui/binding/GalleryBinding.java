/*
 * Exposes a gallery layout: a RecyclerView of items, previous and next image buttons, a circle
 * page indicator and a Space view. bind finds all five beneath a ConstraintLayout root in field
 * order. It fails fast on the first absent one, reporting its resource name in a
 * NullPointerException. Nothing is optional, so any layout bound with this class must contain
 * every one of these views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

import me.relex.circleindicator.CircleIndicator2;

public final class GalleryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnNext;

  @NonNull
  public final AppCompatImageView btnPrevious;

  @NonNull
  public final CircleIndicator2 pagerIndicator;

  @NonNull
  public final RecyclerView rvGallery;

  @NonNull
  public final Space v169;

  public GalleryBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView btnNext,
      @NonNull AppCompatImageView btnPrevious, @NonNull CircleIndicator2 pagerIndicator,
      @NonNull RecyclerView rvGallery, @NonNull Space v169) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.pagerIndicator = pagerIndicator;
    this.rvGallery = rvGallery;
    this.v169 = v169;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_next;
      AppCompatImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_previous;
      AppCompatImageView btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.pager_indicator;
      // findChildViewById returns a generic type, so the cast to the declared class happens at
      // this assignment. A view that has this id but a different class fails here with
      // ClassCastException rather than coming back as null.
      CircleIndicator2 pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = R.id.rv_gallery;
      RecyclerView rvGallery = ViewBindings.findChildViewById(rootView, id);
      if (rvGallery == null) {
        break missingId;
      }

      // The Space is looked up last, so a layout lacking both it and an earlier view reports the
      // earlier one.
      id = R.id.v_16_9;
      Space v169 = ViewBindings.findChildViewById(rootView, id);
      if (v169 == null) {
        break missingId;
      }

      // Every child has been found by this point; only a root that is not a ConstraintLayout can
      // still fail, at the cast.
      return new GalleryBinding((ConstraintLayout) rootView, btnNext, btnPrevious, pagerIndicator,
          rvGallery, v169);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
