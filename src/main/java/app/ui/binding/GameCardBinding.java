/*
 * Binds a game card on a ConstraintLayout root: an image, a call-to-action text, a description, a
 * nested game layout with its own title and description texts, a games text, a barrier and a
 * bottom view. bind looks up all nine children in declaration order and throws a
 * NullPointerException naming the first one it cannot find. ArticleCardBinding3 uses the same
 * barrier, image, text and bottom ids, but here every one of these views is required.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class GameCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Non-null by construction, because bind refuses to build the holder when the barrier is absent.
   */
  @NonNull
  public final Barrier barrierDown;

  @NonNull
  public final ConstraintLayout clGameLayout;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvCta;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvGameDescription;

  @NonNull
  public final TextView tvGameTitle;

  @NonNull
  public final TextView tvGames;

  @NonNull
  public final View viewBottom;

  public GameCardBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierDown,
      @NonNull ConstraintLayout clGameLayout, @NonNull ImageView ivImage, @NonNull TextView tvCta,
      @NonNull TextView tvDescription, @NonNull TextView tvGameDescription,
      @NonNull TextView tvGameTitle, @NonNull TextView tvGames, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.barrierDown = barrierDown;
    this.clGameLayout = clGameLayout;
    this.ivImage = ivImage;
    this.tvCta = tvCta;
    this.tvDescription = tvDescription;
    this.tvGameDescription = tvGameDescription;
    this.tvGameTitle = tvGameTitle;
    this.tvGames = tvGames;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.barrier_down;
      Barrier barrierDown = ViewBindings.findChildViewById(rootView, id);
      if (barrierDown == null) {
        break missingId;
      }

      // clGameLayout is only found, not wrapped in its own binding class. The game title and
      // description below are still searched from the root, not from this layout.
      id = R.id.cl_game_layout;
      ConstraintLayout clGameLayout = ViewBindings.findChildViewById(rootView, id);
      if (clGameLayout == null) {
        break missingId;
      }

      // Lookups run in the order barrier, game layout, image, call to action, description, game
      // description, game title, games, bottom. The exception therefore names the first absent
      // view in this order, not necessarily the only one.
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

      id = R.id.tv_game_description;
      TextView tvGameDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDescription == null) {
        break missingId;
      }

      id = R.id.tv_game_title;
      TextView tvGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTitle == null) {
        break missingId;
      }

      id = R.id.tv_games;
      TextView tvGames = ViewBindings.findChildViewById(rootView, id);
      if (tvGames == null) {
        break missingId;
      }

      // The bottom view is required here, so a layout without it makes bind throw even if the
      // other eight were found.
      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a missing child is reported before a wrong root
      // type would be.
      return new GameCardBinding((ConstraintLayout) rootView, barrierDown, clGameLayout, ivImage,
          tvCta, tvDescription, tvGameDescription, tvGameTitle, tvGames, viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
