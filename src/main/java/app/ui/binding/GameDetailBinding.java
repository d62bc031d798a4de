/*
 * Binds a game detail screen built on a LinearLayout root. It covers a container, an icon, a
 * difficulty RecyclerView, an ads view, four texts, and two nested sections reached through
 * GamesBinding and ToolbarBinding2. bind looks up each id in a fixed order, stops at the first
 * absent one, and throws with that id's resource name. For each nested section it first finds the
 * holder view, then hands it to that section's own bind. The outer binding therefore exposes the
 * nested bindings rather than the raw holder views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.TodayAdsView;

public final class GameDetailBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout container;

  /**
   * Holds the result of GamesBinding.bind on the game_app_bar view, not that view itself.
   */
  public final GamesBinding gameAppBar;

  public final ImageView iconImage;

  public final RecyclerView difficultyList;

  public final TodayAdsView adsView;

  /**
   * Likewise a nested binding, built from the toolbar view by ToolbarBinding2.bind.
   */
  public final ToolbarBinding2 toolbar;

  public final TextView descriptionText;

  public final TextView headingText;

  public final TextView titleText;

  public final TextView pickPuzzleText;

  public GameDetailBinding(LinearLayout rootView, LinearLayout container, GamesBinding gameAppBar,
      ImageView iconImage, RecyclerView difficultyList, TodayAdsView adsView,
      ToolbarBinding2 toolbar, TextView descriptionText, TextView headingText, TextView titleText,
      TextView pickPuzzleText) {
    this.rootView = rootView;
    this.container = container;
    this.gameAppBar = gameAppBar;
    this.iconImage = iconImage;
    this.difficultyList = difficultyList;
    this.adsView = adsView;
    this.toolbar = toolbar;
    this.descriptionText = descriptionText;
    this.headingText = headingText;
    this.titleText = titleText;
    this.pickPuzzleText = pickPuzzleText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Every one of the ten lookups is required, so the method either fills every field or throws. It
   * never returns a partly filled binding.
   */
  public static GameDetailBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.game_app_bar;
      // Checked for null before the nested bind is called, so an absent game_app_bar is reported
      // under its own id.
      View gameAppBar = ViewBindings.findChildViewById(rootView, id);
      if (gameAppBar == null) {
        break missingId;
      }
      GamesBinding binding_gameAppBar = GamesBinding.bind(gameAppBar);

      id = R.id.iv_game_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.rvDifficulty;
      RecyclerView difficultyList = ViewBindings.findChildViewById(rootView, id);
      if (difficultyList == null) {
        break missingId;
      }

      id = R.id.today_ads_view;
      TodayAdsView adsView = ViewBindings.findChildViewById(rootView, id);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the ads view check has passed, so a missing toolbar is reported only when
      // all earlier views were found.
      ToolbarBinding2 binding_toolbar = ToolbarBinding2.bind(toolbar);

      id = R.id.tv_game_description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tv_game_heading;
      TextView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = R.id.tv_game_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_pick_puzzle;
      TextView pickPuzzleText = ViewBindings.findChildViewById(rootView, id);
      if (pickPuzzleText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup. A root of another type
      // fails with ClassCastException instead of the missing-view message.
      return new GameDetailBinding((LinearLayout) rootView, container, binding_gameAppBar, iconImage,
          difficultyList, adsView, binding_toolbar, descriptionText, headingText, titleText,
          pickPuzzleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
