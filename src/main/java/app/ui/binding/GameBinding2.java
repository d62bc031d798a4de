/*
 * Binds the game screen layout, which has a LinearLayout root. bind looks up a container, level
 * views, an ads view, text views, a loading view and a GameWebview under the root. Two children
 * are wrapped in nested bindings: the game_app_bar view is passed to GamesBinding.bind and the
 * toolbar view to ToolbarBinding2.bind. All lookups are required; the first missing id is reported
 * in a NullPointerException, and the root is cast only after every lookup passes.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.GameWebview;
import com.galledex.ui.custom_view.TodayAdsView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for a layout.
 */
public final class GameBinding2 implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout. It is separate from the container field, which
   * is a child found by id.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * A child LinearLayout with id container, not the root.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * A nested binding built from the game_app_bar view, not the view itself.
   */
  @NonNull
  public final GamesBinding gameAppBar;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final LinearLayout llLevels;

  @NonNull
  public final TodayAdsView todayAdsView;

  /**
   * A nested binding of type ToolbarBinding2, built from the view with id toolbar.
   */
  @NonNull
  public final ToolbarBinding2 toolbar;

  @NonNull
  public final TextView tvGameDescription;

  @NonNull
  public final TextView tvGameHeading;

  @NonNull
  public final TextView tvGameTitle;

  @NonNull
  public final TextView tvLevel;

  /**
   * Typed as a plain View; bind only requires that v_loading exists.
   */
  @NonNull
  public final View vLoading;

  @NonNull
  public final GameWebview wvContent;

  /**
   * Assigns the references as given; bind is the path that checks each one is present.
   */
  public GameBinding2(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull GamesBinding gameAppBar, @NonNull ImageView ivLevel,
      @NonNull LinearLayout llLevels, @NonNull TodayAdsView todayAdsView,
      @NonNull ToolbarBinding2 toolbar, @NonNull TextView tvGameDescription,
      @NonNull TextView tvGameHeading, @NonNull TextView tvGameTitle, @NonNull TextView tvLevel,
      @NonNull View vLoading, @NonNull GameWebview wvContent) {
    this.rootView = rootView;
    this.container = container;
    this.gameAppBar = gameAppBar;
    this.ivLevel = ivLevel;
    this.llLevels = llLevels;
    this.todayAdsView = todayAdsView;
    this.toolbar = toolbar;
    this.tvGameDescription = tvGameDescription;
    this.tvGameHeading = tvGameHeading;
    this.tvGameTitle = tvGameTitle;
    this.tvLevel = tvLevel;
    this.vLoading = vLoading;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must contain every id below among its descendants, or bind throws.
   */
  @NonNull
  public static GameBinding2 bind(@NonNull View rootView) {
    // Records the id being looked up, so the throw after the block can name the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        break missingId;
      }

      id = R.id.game_app_bar;
      // Fetched as a plain View because it is used only as input to GamesBinding.bind.
      View gameAppBar = ViewBindings.findChildViewById(rootView, R.id.game_app_bar);
      if (gameAppBar == null) {
        break missingId;
      }
      // Runs only after the null check, so GamesBinding.bind always gets a found view.
      GamesBinding binding_gameAppBar = GamesBinding.bind(gameAppBar);

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, R.id.iv_level);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ll_levels;
      LinearLayout llLevels = ViewBindings.findChildViewById(rootView, R.id.ll_levels);
      if (llLevels == null) {
        break missingId;
      }

      id = R.id.today_ads_view;
      TodayAdsView todayAdsView = ViewBindings.findChildViewById(rootView, R.id.today_ads_view);
      if (todayAdsView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View and then handed to ToolbarBinding2.bind below.
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding2 binding_toolbar = ToolbarBinding2.bind(toolbar);

      id = R.id.tv_game_description;
      TextView tvGameDescription = ViewBindings.findChildViewById(rootView, R.id.tv_game_description);
      if (tvGameDescription == null) {
        break missingId;
      }

      id = R.id.tv_game_heading;
      TextView tvGameHeading = ViewBindings.findChildViewById(rootView, R.id.tv_game_heading);
      if (tvGameHeading == null) {
        break missingId;
      }

      id = R.id.tv_game_title;
      TextView tvGameTitle = ViewBindings.findChildViewById(rootView, R.id.tv_game_title);
      if (tvGameTitle == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, R.id.tv_level);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.v_loading;
      View vLoading = ViewBindings.findChildViewById(rootView, R.id.v_loading);
      if (vLoading == null) {
        break missingId;
      }

      id = R.id.wv_content;
      GameWebview wvContent = ViewBindings.findChildViewById(rootView, R.id.wv_content);
      if (wvContent == null) {
        break missingId;
      }

      // Casts the root to LinearLayout here; a root of another type throws ClassCastException, but
      // only after all lookups have succeeded.
      return new GameBinding2((LinearLayout) rootView, container, binding_gameAppBar, ivLevel,
          llLevels, todayAdsView, binding_toolbar, tvGameDescription, tvGameHeading, tvGameTitle,
          tvLevel, vLoading, wvContent);
    }
    // For example, a missing wv_content gives a message ending in "<package>:id/wv_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
