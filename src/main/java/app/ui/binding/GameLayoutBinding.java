/*
 * Binds a game layout whose root is a LinearLayout holding a ConstraintLayout, an image view,
 * call-to-action and description texts, a barrier and a bottom view. bind looks up the six
 * children by id in declaration order and passes them to the constructor. A layout change that
 * drops or renames any of them surfaces as a NullPointerException at bind time.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class GameLayoutBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper, yet it is found by id and required exactly like the
   * visible views.
   */
  public final Barrier barrierDown;

  public final ConstraintLayout clGameLayout;

  /**
   * Declared as plain View, so callers must cast it to use any narrower widget API.
   */
  public final View ivImage;

  public final TextView tvCta;

  public final TextView tvDescription;

  public final View viewBottom;

  public GameLayoutBinding(LinearLayout rootView, Barrier barrierDown,
      ConstraintLayout clGameLayout, View ivImage, TextView tvCta,
      TextView tvDescription, View viewBottom) {
    this.rootView = rootView;
    this.barrierDown = barrierDown;
    this.clGameLayout = clGameLayout;
    this.ivImage = ivImage;
    this.tvCta = tvCta;
    this.tvDescription = tvDescription;
    this.viewBottom = viewBottom;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static GameLayoutBinding bind(View rootView) {
    // id tracks the lookup in progress so the throw after the block can name it; for example, a
    // layout that has the first three views but lacks tv_cta reports tv_cta.
    int id;
    missingId: {
      id = R.id.barrier_down;
      Barrier barrierDown = ViewBindings.findChildViewById(rootView, id);
      if (barrierDown == null) {
        break missingId;
      }

      id = R.id.cl_game_layout;
      ConstraintLayout clGameLayout = ViewBindings.findChildViewById(rootView, id);
      if (clGameLayout == null) {
        break missingId;
      }

      id = R.id.iv_image;
      View ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_cta;
      TextView tvCta = ViewBindings.findChildViewById(rootView, id);
      if (tvCta == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The LinearLayout cast runs only once every lookup has passed.
      return new GameLayoutBinding((LinearLayout) rootView, barrierDown, clGameLayout, ivImage,
          tvCta, tvDescription, viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
