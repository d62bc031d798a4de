/*
 * Collects the views of a paged gallery whose root is a ConstraintLayout, among them the
 * RecyclerView that holds the items, its page indicator and the previous and next buttons. bind
 * resolves all eight children by id in field order and hands them to the constructor. The first
 * missing id stops bind with an exception that names it. The binding only holds the references and
 * attaches no listeners or adapters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

import me.relex.circleindicator.CircleIndicator2;

public final class GalleryPagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatImageView btnNext;

  @NonNull
  public final AppCompatImageView btnPrevious;

  @NonNull
  public final View divider;

  /**
   * Separate from pagerIndicator: this is a plain View bound from the id indicator.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final CircleIndicator2 pagerIndicator;

  @NonNull
  public final RecyclerView rvGallery;

  /**
   * Bound from the id v_16_9, so the field name and the layout id differ; search the layout for
   * v_16_9, not ratioSpace.
   */
  @NonNull
  public final Space ratioSpace;

  public GalleryPagerBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull AppCompatImageView btnNext, @NonNull AppCompatImageView btnPrevious,
      @NonNull View divider, @NonNull View indicator, @NonNull CircleIndicator2 pagerIndicator,
      @NonNull RecyclerView rvGallery, @NonNull Space ratioSpace) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.divider = divider;
    this.indicator = indicator;
    this.pagerIndicator = pagerIndicator;
    this.rvGallery = rvGallery;
    this.ratioSpace = ratioSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryPagerBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The block exits on the first null lookup and later views are never searched, so the message
    // names one missing id even when several are absent.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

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

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.pager_indicator;
      CircleIndicator2 pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = R.id.rv_gallery;
      RecyclerView rvGallery = ViewBindings.findChildViewById(rootView, id);
      if (rvGallery == null) {
        break missingId;
      }

      id = R.id.v_16_9;
      Space ratioSpace = ViewBindings.findChildViewById(rootView, id);
      if (ratioSpace == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several of them share a type (two
      // AppCompatImageView, two View), so a swap would still compile and bind the wrong views.
      return new GalleryPagerBinding((ConstraintLayout) rootView, barrier, btnNext, btnPrevious,
          divider, indicator, pagerIndicator, rvGallery, ratioSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
