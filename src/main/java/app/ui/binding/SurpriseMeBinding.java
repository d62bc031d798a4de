/*
 * Binds a screen with a ConstraintLayout root: a banner wrapper and label, a button-like TextView,
 * a loading container, a sticker image, a MotionLayout, a swipe-refresh layout, a component list
 * and two nested bindings. bind checks ten ids in alphabetical order, from banner_wrapper to
 * toolbar. For font_resizer and toolbar it wraps the found view in ScrollContainerBinding and
 * ToolbarBinding2. The first missing id ends bind with a NullPointerException naming it; otherwise
 * every field is filled in one constructor call.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public final class SurpriseMeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundRectView bannerWrapper;

  @NonNull
  public final TextView btSurpriseMe;

  /**
   * A plain View, so any view class under discover_loading_container is accepted.
   */
  @NonNull
  public final View discoverLoadingContainer;

  /**
   * A nested binding built from the font_resizer view, not the view itself.
   */
  @NonNull
  public final ScrollContainerBinding fontResizer;

  @NonNull
  public final TextView labelBanner;

  @NonNull
  public final RecyclerView rvComponent;

  @NonNull
  public final AppCompatImageView sticker;

  @NonNull
  public final MotionLayout surpriseMeMotion;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Also a nested binding, built from the view found under the toolbar id.
   */
  @NonNull
  public final ToolbarBinding2 toolbar;

  public SurpriseMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundRectView bannerWrapper, @NonNull TextView btSurpriseMe,
      @NonNull View discoverLoadingContainer, @NonNull ScrollContainerBinding fontResizer,
      @NonNull TextView labelBanner, @NonNull RecyclerView rvComponent,
      @NonNull AppCompatImageView sticker, @NonNull MotionLayout surpriseMeMotion,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ToolbarBinding2 toolbar) {
    this.rootView = rootView;
    this.bannerWrapper = bannerWrapper;
    this.btSurpriseMe = btSurpriseMe;
    this.discoverLoadingContainer = discoverLoadingContainer;
    this.fontResizer = fontResizer;
    this.labelBanner = labelBanner;
    this.rvComponent = rvComponent;
    this.sticker = sticker;
    this.surpriseMeMotion = surpriseMeMotion;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurpriseMeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.banner_wrapper;
      RoundRectView bannerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (bannerWrapper == null) {
        break missingId;
      }

      id = R.id.bt_surprise_me;
      TextView btSurpriseMe = ViewBindings.findChildViewById(rootView, id);
      if (btSurpriseMe == null) {
        break missingId;
      }

      id = R.id.discover_loading_container;
      View discoverLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (discoverLoadingContainer == null) {
        break missingId;
      }

      id = R.id.font_resizer;
      // Looked up as a plain View because it only feeds the nested bind call on the next line.
      View fontResizer = ViewBindings.findChildViewById(rootView, id);
      if (fontResizer == null) {
        break missingId;
      }
      // Runs before label_banner and the later ids are checked. An exception from
      // ScrollContainerBinding.bind propagates out uncaught and takes precedence over any later
      // missing view.
      ScrollContainerBinding binding_fontResizer = ScrollContainerBinding.bind(fontResizer);

      id = R.id.label_banner;
      TextView labelBanner = ViewBindings.findChildViewById(rootView, id);
      if (labelBanner == null) {
        break missingId;
      }

      id = R.id.rv_component;
      RecyclerView rvComponent = ViewBindings.findChildViewById(rootView, id);
      if (rvComponent == null) {
        break missingId;
      }

      id = R.id.sticker;
      AppCompatImageView sticker = ViewBindings.findChildViewById(rootView, id);
      if (sticker == null) {
        break missingId;
      }

      id = R.id.surprise_me_motion;
      MotionLayout surpriseMeMotion = ViewBindings.findChildViewById(rootView, id);
      if (surpriseMeMotion == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The last step before construction. An exception from ToolbarBinding2.bind propagates
      // uncaught, even though all other children were found.
      ToolbarBinding2 binding_toolbar = ToolbarBinding2.bind(toolbar);

      // fontResizer and toolbar receive the nested bindings, while the other arguments are the
      // views found above, in constructor order.
      return new SurpriseMeBinding((ConstraintLayout) rootView, bannerWrapper, btSurpriseMe,
          discoverLoadingContainer, binding_fontResizer, labelBanner, rvComponent, sticker,
          surpriseMeMotion, swipeRefreshLayout, binding_toolbar);
    }
    // Example: if only sticker is absent, the six earlier checks pass, including the font_resizer
    // nested bind. The message then names the sticker id, and toolbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
