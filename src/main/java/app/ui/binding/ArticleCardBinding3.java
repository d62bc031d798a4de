/*
 * Wraps one card layout with direct references to its image, three text views and two optional
 * views, so callers skip repeated view lookups. The static bind method searches the tree beneath a
 * given root and fills each field once. It returns a holder whose getRoot gives back that same
 * root. If a required view is missing, the search stops and bind throws an exception naming the
 * missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class ArticleCardBinding3 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * May be null: bind stores whatever the lookup returns for the barrier without checking it, so
   * callers must test it before use.
   */
  @Nullable
  public final Barrier barrierDown;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvCta;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Also unchecked by bind, so it is null when the bound layout has no view with the bottom id.
   */
  @Nullable
  public final View viewBottom;

  public ArticleCardBinding3(@NonNull ConstraintLayout rootView, @Nullable Barrier barrierDown,
      @NonNull ImageView ivImage, @NonNull TextView tvCta, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle, @Nullable View viewBottom) {
    this.rootView = rootView;
    this.barrierDown = barrierDown;
    this.ivImage = ivImage;
    this.tvCta = tvCta;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleCardBinding3 bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id. When a required view is absent, the break leaves the
    // block with id still naming that view. For example, a missing tv_cta skips the later lookups
    // and the message reports the tv_cta resource name.
    missingId: {
      // The barrier and the bottom view are optional in this layout.
      id = R.id.barrier_down;
      Barrier barrierDown = ViewBindings.findChildViewById(rootView, id);

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new ArticleCardBinding3((ConstraintLayout) rootView, barrierDown, ivImage, tvCta,
          tvDescription, tvTitle, viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
